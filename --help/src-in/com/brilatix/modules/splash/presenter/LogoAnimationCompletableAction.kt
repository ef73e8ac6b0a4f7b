package com.brilatix.modules.splash.presenter

import io.reactivex.Completable

internal class LogoAnimationCompletableAction(
    private val presenter: SplashPresenter,
    private val isFirstLoad: Boolean,
    private val hideCustomSplashWhenFinished: Boolean,
) : () -> Completable {

    /**
     * The custom splash is shown only on first load. With no view attached, this completes at once
     * instead of waiting.
     */
    override fun invoke(): Completable {
        return presenter.view?.getLogoAnimationCompletable(
            presenter.defaultModuleCustomizationsProvider.getCustomSplashGifUrl,
            presenter.defaultModuleCustomizationsProvider.hasCustomSplash && isFirstLoad,
            hideCustomSplashWhenFinished
        ) ?: Completable.complete()
    }
}
