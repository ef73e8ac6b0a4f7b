package com.brilatix.modules.splash.presenter

import io.reactivex.Completable

/**
 * Start step taken when no cache is available: as in [SplashPresenter.onStartLoaded], the base URL
 * is loaded only on a first load. The token check result is handed in but does not change the step.
 */
class OnStartLoadedSecondCallback(
    private val presenter: SplashPresenter,
    private val isFirstLoad: Boolean,
    @Suppress("UNUSED_PARAMETER") isAuthTokenExists: Boolean
) : () -> Completable {
    override fun invoke(): Completable =
        if (isFirstLoad) presenter.whitelabelBaseUrlRepository.loadBaseUrl() else Completable.complete()
}
