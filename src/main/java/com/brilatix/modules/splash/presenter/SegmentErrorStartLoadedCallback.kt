package com.brilatix.modules.splash.presenter

class SegmentErrorStartLoadedCallback(
    private val presenter: SplashPresenter,
    private val isFirstLoad: Boolean,
) : () -> Unit {
    /**
     * Same body as SegmentDataStartLoadedCallback, and it passes isFirstLoad through.
     */
    override fun invoke() =
        presenter.onStartLoaded(isFirstLoad)
}
