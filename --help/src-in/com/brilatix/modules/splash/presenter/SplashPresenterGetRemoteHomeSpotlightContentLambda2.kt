package com.brilatix.modules.splash.presenter

import com.brilatix.modules.home.presenter.SpotlightItemsErrorFallback

class SplashPresenterGetRemoteHomeSpotlightContentLambda2(
    private val presenter: SplashPresenter,
    private val buildingUuid: String,
) : () -> Any {
    override fun invoke(): Any =
        presenter.homeScreenContentRepository.loadSpotlightItems(buildingUuid)
            .onErrorReturn(SpotlightItemsErrorFallback)
            .toObservable()
}
