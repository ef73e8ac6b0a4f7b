/*
 * Handles both outcomes of a cache refresh subscription: id 0 receives the refreshed
 * HomeScreenContentData and any other id receives the error. Either branch first disposes the
 * Disposable it was built with, which ends that subscription. It then touches the cache banner
 * only if the presenter currently has a view.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.modules.home.contract.HomeContract
import com.brilatix.modules.home.contract.HomeScreenContentData
import com.brilatix.modules.home.contract.UpdateCachedDataStatus
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber

// classId selects which of the merged consumers runs.
class CacheRefreshConsumer(
    @JvmField val disposable: Disposable,
    @JvmField val homePresenter: HomePresenter,
    @JvmField val classId: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (classId) {
            0 -> {
                val homeScreenContentData = value as HomeScreenContentData
                Timber.d("cache updated")
                disposable.dispose()
                val view: HomeContract.View? = homePresenter.view
                if (view != null) {
                    view.hideCacheBanner()
                }
                // Runs even when the view is null, unlike the banner update above, so the
                // presenter still receives the refreshed data.
                homePresenter.setHomeScreenData(homeScreenContentData)
                return
            }
            else -> {
                val throwable = value as Throwable
                Timber.e(throwable, "unable to update cache")
                disposable.dispose()
                val view: HomeContract.View? = homePresenter.view
                if (view != null) {
                    // On failure no data reaches the presenter; the banner is shown with WARNING
                    // status instead.
                    view.showCacheBanner(UpdateCachedDataStatus.WARNING)
                }
                return
            }
        }
    }
}
