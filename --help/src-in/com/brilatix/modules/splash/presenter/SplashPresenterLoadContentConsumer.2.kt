package com.brilatix.modules.splash.presenter

import android.graphics.Bitmap
import android.view.View
import com.brilatix.entities.homecontent.PreloadedHomeData
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Decides, after loading, whether to open the home screen or the code entry screen. The emitted
 * string is ignored; only the arrival of a value matters.
 */
internal class SplashPresenterLoadContentConsumer(
    private val presenter: SplashPresenter,
    private val sharedElements: Map<View, String>,
    private val backgroundBitmap: Bitmap?,
    private val deeplinkParams: String?,
    private val isManualBuildingSwitch: Boolean,
    private val isFirstLoad: Boolean,
    private val preloadedHomeData: PreloadedHomeData?,
) : Consumer<String> {
    override fun accept(unused: String) {
        // Counts as registered if the segment user is confirmed (1) or a verified code flag was
        // stored. Null segment data falls back to the flag.
        val isRegistered = with(presenter) {
            currentSegmentData?.userInfoEntity?.confirmed == 1
        } || presenter.sharedPreferences.getBoolean("verifiedCode", false)

        if (isRegistered) {
            Timber.d("Token found. Open main screen")
            presenter.loadHomeScreenContent(sharedElements, backgroundBitmap, deeplinkParams, isManualBuildingSwitch, isFirstLoad, preloadedHomeData)
        } else {
            presenter.router.openEnterCode()
        }
    }
}
