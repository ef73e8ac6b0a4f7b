/*
 * Runs the splash theme load as an RxJava Action: it takes the preloaded theme or one loaded by
 * uuid and passes the result, with the navigation arguments, to ThemedContentLoadConsumer.
 */
package com.brilatix.modules.splash.presenter

import android.view.View
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.PreloadedHomeData
import io.reactivex.Observable
import io.reactivex.functions.Action
import timber.log.Timber

class DefaultBuildingThemeLoadAction(
    val data: PreloadedHomeData?,
    val presenter: SplashPresenter,
    val uuid: String,
    val sharedElements: Map<View, String>,
    val deeplinkParams: String?,
    val isFirstLoad: Boolean
) : Action {

    /**
     * Subscribes at once when run; a stream error goes only to the Timber log, so the consumer
     * never sees it and no content load starts from it.
     */
    override fun run() {
        // A preloaded theme wins over loading it from the repository
        val preloadedTheme = data?.theme?.let { Observable.just(Resource.success(it)) }
        (preloadedTheme ?: presenter.themeRepository.loadTheme(uuid))
            .subscribe(
                ThemedContentLoadConsumer(
                    presenter,
                    sharedElements,
                    deeplinkParams,
                    isFirstLoad,
                    data
                ),
                { Timber.e(it) }
            )
    }
}
