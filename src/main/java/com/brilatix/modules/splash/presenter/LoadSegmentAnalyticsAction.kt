package com.brilatix.modules.splash.presenter

import com.brilatix.entities.homecontent.PreloadedHomeData

import io.reactivex.functions.Action

/**
 * Starts the segment analytics load using the presenter's first callback variant.
 */
class LoadSegmentAnalyticsAction(private val presenter : SplashPresenter,
                                 private val shouldClearData : Boolean,
                                 private val preLoadedHomeData: PreloadedHomeData,
                                 private val shouldInitializeLaunchDarkly : Boolean) : Action{

    override fun run() {
        presenter.loadInfoForSegmentAnalytics(shouldClearData, preLoadedHomeData,
            LoadSegmentBackgroundAction1(shouldInitializeLaunchDarkly, presenter, preLoadedHomeData))
    }
}
