/*
 * Reacts to a failed segment analytics load as an RxJava error Consumer. It keeps the arguments it
 * needs to start the load again.
 */
package com.brilatix.modules.splash.presenter

import com.brilatix.entities.homecontent.PreloadedHomeData

import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * On error, logs it and restarts the segment analytics load with ThemeBackgroundRetryAction as its
 * callback.
 */
class SegmentAnalyticsErrorConsumer(private val presenter: SplashPresenter,
                                    private val shouldClearData : Boolean,
                                    private val preLoadedHomeData: PreloadedHomeData,
                                    private val shouldInitializeLaunchDarkly : Boolean) : Consumer<Throwable> {
    override fun accept(error : Throwable?) {
        Timber.e(error)
        // Each error received starts one more load with the same inputs this consumer was built
        // with.
        presenter.loadInfoForSegmentAnalytics(shouldClearData, preLoadedHomeData,
        ThemeBackgroundRetryAction(shouldInitializeLaunchDarkly, presenter, preLoadedHomeData))
    }
}
