package com.brilatix.modules.splash.presenter

class SegmentDataStartLoadedCallback(
    private val presenter: SplashPresenter,
    private val isFirstLoad: Boolean,
) : () -> Unit {
    /**
     * Same body as SegmentErrorStartLoadedCallback, and it passes isFirstLoad through.
     */
    override fun invoke() =
        presenter.onStartLoaded(isFirstLoad)
}
