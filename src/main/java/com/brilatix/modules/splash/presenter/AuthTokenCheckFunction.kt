/*
 * Asks the auth repository whether an auth token exists and flat-maps that Boolean through a
 * SegmentAnalyticsCompletableFunction built with the incoming cache flag, producing a completable.
 */
package com.brilatix.modules.splash.presenter

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class AuthTokenCheckFunction(private val presenter: SplashPresenter,
                             private val shouldClearData : Boolean) : Function<Boolean, CompletableSource> {
    override fun apply(isCacheAvailable: Boolean): CompletableSource {
        // shouldClearData is passed into the function's cache-flag constructor as its third
        // argument.
        return  presenter.authRepository.isAuthTokenExists()
            .flatMapCompletable(SegmentAnalyticsCompletableFunction(isCacheAvailable,
                presenter, shouldClearData) as Function<Boolean, CompletableSource>)
    }

}
