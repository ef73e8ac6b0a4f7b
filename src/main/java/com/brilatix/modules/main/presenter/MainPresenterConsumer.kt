/*
 * Groups RxJava callbacks for presenters. One passes a loaded theme to the main view when loading
 * ends. The other recovers from a failed segment lookup by starting analytics with whatever
 * segment data is already known.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.splash.presenter.SplashPresenter
import com.brilatix.modules.splash.presenter.SegmentErrorStartLoadedCallback

import io.reactivex.functions.Consumer

import org.json.JSONObject

import timber.log.Timber

class MainPresenterConsumer {

    class LoadThemeImagesConsumer(private val presenter: MainPresenter,
                                  private val createForumPushPostIntent: Boolean,
                                  private val forumBundle: JSONObject?) : Consumer<Resource<*>> {
        override fun accept(response: Resource<*>) {
            when (response.status) {
                // ERROR is handled like SUCCESS, so response.data may be null and the view then
                // gets a null theme. No call is made while presenter.view is null.
                Status.SUCCESS, Status.ERROR -> presenter.view?.loadThemeImages(response.data as ThemeEntity?,
                    createForumPushPostIntent, forumBundle)
                else -> Unit
            }
        }
    }
    
    class SegmentOnErrorConsumer(private val presenter: SplashPresenter,
                                 private val segmentData: SplashPresenter.SegmentData?,
                                 private val segmentSent: Boolean) : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Timber.e(error)
            // If segmentData is null, each of its fields becomes null here. The two other
            // arguments are always null, and segmentSent goes on to the callback.
            presenter.initLaunchDarklyAndSegmentAnalytics(
                    segmentData?.userInfoEntity,
                    segmentData?.defaultBuildingEntity,
                    null,
                    segmentData?.buildings,
                    null,
                    SegmentErrorStartLoadedCallback(presenter, segmentSent))
        }
    }
}
