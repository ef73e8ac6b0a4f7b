/*
 * Error callback that logs a failed cache read of home content, then loads the content remotely
 * with the same success and error callbacks. A null building UUID is passed on as an empty string.
 */
package com.brilatix.modules.splash.presenter

import com.brilatix.entities.homecontent.PreloadedHomeData
import timber.log.Timber

class CacheLoadErrorHandler(
    private val presenter: SplashPresenter,
    private val buildingUuid: String?,
    private val preloadedHomeData: PreloadedHomeData?,
    private val onSuccess: (SplashPresenter.HomeScreenData) -> Unit,
    private val onError: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Unable to load home content from cache, loading from remote")
        presenter.loadRemoteHomeScreenContent(buildingUuid.orEmpty(), preloadedHomeData, onSuccess, onError)
    }
}
