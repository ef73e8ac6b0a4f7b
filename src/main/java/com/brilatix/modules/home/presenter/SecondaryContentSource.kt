/*
 * A deferred source that, on each invoke, requests secondary home content for the stored building
 * with fixed numeric arguments and converts the result to an Observable.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.entities.homecontent.CategoryTypeEntity
import io.reactivex.Observable

internal class SecondaryContentSource(
    private val presenter: HomePresenter,
    private val buildingUuid: String
): () -> Observable<*> {
    override fun invoke(): Observable<*> =
        presenter.homeScreenContentRepository.loadHomeContent(
            buildingUuid,
            CategoryTypeEntity.SecondaryContent,
            10,
            0,
            4,
            0
        ).toObservable()
}
