package com.brilatix.modules.home.presenter

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Loads the home screen config, then lets HomePresenterRequestFunction turn it into an Observable.
 */
internal class UpdatedPromotedContentSource(
    private val presenter: HomePresenter,
    private val buildingUuid: String
): () -> Observable<*> {
    override fun invoke(): Observable<*> = presenter.homeScreenConfigProvider.loadConfig()
        .flatMapObservable(
            HomePresenterRequestFunction(presenter, buildingUuid) as Function<Any, ObservableSource<Any>>
        )
}
