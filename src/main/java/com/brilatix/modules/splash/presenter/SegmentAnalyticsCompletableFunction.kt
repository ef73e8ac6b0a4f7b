/*
 * An RxJava Function whose behaviour depends on which constructor built it. Built with preloaded
 * home data, it ignores its input and returns an Observable of SegmentData, read either from
 * cached buildings and user info or from the presenter's remote load. Built with a cache flag, it
 * treats its input as a Boolean and returns the result of resolveIfOrElse on that flag.
 */
package com.brilatix.modules.splash.presenter

import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.entities.homecontent.PreloadedHomeData

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

class SegmentAnalyticsCompletableFunction: Function<Any, Any?> {

    private val presenter: SplashPresenter
    private val shouldClearData: Boolean
    private val preLoadedHomeData: PreloadedHomeData?
    private val isCacheAvailable: Boolean?

    constructor(presenter: SplashPresenter, shouldClearData: Boolean, preLoadedHomeData: PreloadedHomeData?) {
        this.presenter = presenter
        this.shouldClearData = shouldClearData
        this.preLoadedHomeData = preLoadedHomeData
        isCacheAvailable = null
    }

    constructor(
        isCacheAvailable: Boolean,
        presenter: SplashPresenter,
        shouldInitializeWithApplicationMode: Boolean
    ) {
        this.preLoadedHomeData = null
        this.isCacheAvailable = isCacheAvailable
        this.presenter = presenter
        // The third argument lands in shouldClearData, so in this mode it is only forwarded to
        // OnStartLoadedSecondCallback along with the input Boolean.
        this.shouldClearData = shouldInitializeWithApplicationMode
    }

    override fun apply(value : Any): Any? {
        // Without a cache flag this instance loads the segment analytics info
        return if (isCacheAvailable == null) {
            if (shouldClearData) {
                val zippedSingle = Single.zip(
                    presenter.buildingsPublicRepository.loadCachedBuildings(),
                    presenter.userInfoRepository.loadCachedUserInfo(),
                    // Cached buildings and user info make SegmentData with no payments or company.
                    { buildings, userInfo -> SplashPresenter.SegmentData(userInfo, null, buildings, null, null, false, true) }
                )
                // If either cached read fails, the chain falls back to
                // SplashPreloadedDataFunction, which receives the preloaded home data.
                zippedSingle.toObservable()
                    .onErrorResumeNext(SplashPreloadedDataFunction(presenter, preLoadedHomeData) as Function<Throwable, Observable<SplashPresenter.SegmentData>>)
            } else {
                // preLoadedHomeData can be null here when the cache-flag constructor was used.
                presenter.loadRemoteInfoForSegmentAnalytics(preLoadedHomeData)
            }
        }
        else isCacheAvailable.resolveIfOrElse({ Completable.complete() },
            OnStartLoadedSecondCallback(presenter, shouldClearData, value as Boolean))
    }
}
