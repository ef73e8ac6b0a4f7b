/*
 * Provides an RxJava Function whose behaviour is chosen by an integer id and which reads
 * repositories from the HomePresenter it holds. Id 0 turns home screen content into an Observable
 * of that same object with its default building filled in. Any other id maps a BuildingEntity to
 * the result of getCardStatus.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.modules.home.contract.HomeScreenContentData

import io.reactivex.functions.Function

import java.util.Optional

class HomePresenterMapper(
    private val presenter: HomePresenter,
    private val classId: Int
) :
    Function<Any?, Any?> {

    /**
     * The input must match the id: HomeScreenContentData for 0, BuildingEntity otherwise, or the
     * cast throws.
     */
    override fun apply(input: Any): Any? {
        return when (classId) {
            0 -> {
                val data = input as HomeScreenContentData
                // Attach the default building to the home screen data; a failed lookup yields no building
                presenter.buildingsPublicRepository.defaultBuilding
                    .map { Optional.of(it) }
                    .onErrorReturn { Optional.empty() }
                    .toObservable()
                    .map { buildingEntity ->
                        data.defaultBuilding = Resource.success(buildingEntity.orElse(null))
                        // The same instance that came in is emitted, changed in place; a failed
                        // lookup still gives success wrapping null.
                        data
                    }
            }
            else -> {
                // A null uuid is passed on as an empty string.
                presenter.mobileAccessRepository.getCardStatus((input as BuildingEntity).uuid ?: "")
            }
        }
    }
}
