package com.brilatix.modules.splash.presenter

/**
 * Tells the presenter loading started, passing whether this is the first load.
 */
internal class LoadInfoStartedAction(
    private val presenter: SplashPresenter,
    private val isFirstLoad: Boolean,
) : () -> Unit {

    override fun invoke() {
        presenter.onStartLoaded(isFirstLoad)
    }
}
