/*
 * Loads the home config, maps it to audience content via SplashPresenterContentMapper with classId
 * 0, and emits it as an Observable, with an empty list on any failure.
 */
package com.brilatix.modules.splash.presenter

import com.brilatix.entities.homecontent.config.HomeContentConfigEntity

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class RemoteAudienceContentLoader(
    private val presenter: SplashPresenter,
    private val buildingUuid: String,
) : () -> Any {
    /**
     * A null mapper result also becomes an error, so it too ends as an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any =
        presenter.homeScreenConfigProvider.loadConfig()
            .flatMap(SplashPresenterContentMapper(presenter, buildingUuid, 0) as Function<HomeContentConfigEntity, SingleSource<Any>>)
            .onErrorReturn { emptyList<Any>() }
            .toObservable()
}
