/*
 * A deferred source that, on each invoke, loads spotlight items for the stored building and
 * converts the result to an Observable.
 */
package com.brilatix.modules.home.presenter

import io.reactivex.Observable

internal class SpotlightItemsSource(
    private val presenter: HomePresenter,
    private val buildingUuid: String
): () -> Observable<*> {
    override fun invoke(): Observable<*> =
        presenter.homeScreenContentRepository.loadSpotlightItems(buildingUuid).toObservable()
}
