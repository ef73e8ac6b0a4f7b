package com.brilatix.modules.splash.presenter

import com.brilatix.modules.home.presenter.FirstHomeContentErrorFallback

class SplashPresenterGetRemoteHomeContentLambda2(
    private val presenter: SplashPresenter,
    private val buildingUuid: String,
) : () -> Any {
    /**
     * A failed first-content load emits FirstHomeContentErrorFallback instead of an error.
     */
    override fun invoke(): Any =
        presenter.homeScreenContentRepository.loadFirstHomeScreenContent(buildingUuid)
            .onErrorReturn(FirstHomeContentErrorFallback)
            .toObservable()
}
