package com.brilatix.modules.home.presenter

import io.reactivex.Observable

/**
 * Loads the home screen config, then lets ConfigFlatMapper turn it into an Observable.
 */
internal class UpdatedPromotedContentSource(
    private val presenter: HomePresenter,
    private val buildingUuid: String
): () -> Observable<*> {
    override fun invoke(): Observable<*> = presenter.homeScreenConfigProvider.loadConfig()
        .flatMapObservable(
            ConfigFlatMapper(presenter, buildingUuid)
        )
}
