/*
 * Collects amenity details from a flow; each emitted value, inside the presenter's inMain block,
 * hides loading and opens that amenity's details.
 */
package com.brilatix.modules.articleview.universal.presenter

import com.brilatix.entities.amenities.AmenityDetailsEntity
import com.brilatix.entities.amenities.AmenityEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class AmenityDetailsCollector(private val presenter: UniversalArticleViewPresenter,
                              private val scope: CoroutineScope) : FlowCollector<AmenityDetailsEntity> {

    override suspend fun emit(value: AmenityDetailsEntity) {
        with(presenter) {
            inMain(scope) {
                presenter.view?.hideLoading()
                // Only uuid, name, description and image_url are copied; the seven other
                // AmenityEntity arguments are null.
                presenter.router.openAmenityDetails(AmenityEntity(value.uuid, value.name, value.description,
                        value.image_url, null, null, null, null, null, null, null))
            }
        }
    }
}
