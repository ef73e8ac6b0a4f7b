/*
 * Loads the home config and maps it to promoted content via SplashPresenterContentMapper with
 * classId 1, producing an Observable.
 */
package com.brilatix.modules.splash.presenter

import com.brilatix.entities.homecontent.config.HomeContentConfigEntity

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class RemotePromotedContentLoader(
    private val presenter: SplashPresenter,
    private val buildingUuid: String,
) : () -> Any {
    /**
     * Unlike the audience loader, load errors and a missing promoted-content entry reach the
     * subscriber.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any =
        presenter.homeScreenConfigProvider.loadConfig()
            .flatMapObservable(SplashPresenterContentMapper(presenter, buildingUuid, 1) as Function<HomeContentConfigEntity, ObservableSource<Any>>)
}
