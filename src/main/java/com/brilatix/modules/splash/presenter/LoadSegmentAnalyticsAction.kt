/*
 * Wraps one deferred call to the presenter's segment analytics load as an RxJava Action. It holds
 * the clear-data flag, the preloaded home data and the initialisation flag until run.
 */
package com.brilatix.modules.splash.presenter

import com.brilatix.entities.homecontent.PreloadedHomeData

import io.reactivex.functions.Action

/**
 * Starts the segment analytics load with ThemeBackgroundLoadAction as its callback.
 */
class LoadSegmentAnalyticsAction(private val presenter : SplashPresenter,
                                 private val shouldClearData : Boolean,
                                 private val preLoadedHomeData: PreloadedHomeData,
                                 private val shouldInitializeLaunchDarkly : Boolean) : Action{

    override fun run() {
        // Each run builds a fresh callback from the same presenter and preloaded data.
        presenter.loadInfoForSegmentAnalytics(shouldClearData, preLoadedHomeData,
            ThemeBackgroundLoadAction(shouldInitializeLaunchDarkly, presenter, preLoadedHomeData))
    }
}
