package com.brilatix.modules.splash.presenter

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.brilatix.entities.homecontent.PreloadedHomeData
import timber.log.Timber

/**
 * On failure the screen still opens, with a bundle that holds only the bitmap, deeplink, preloaded
 * data and switch flag, and no content keys.
 */
class HomeScreenFailureBundler(
    private val presenter: SplashPresenter,
    private val sharedElements: Map<View, String>,
    private val backgroundBitmap: Bitmap?,
    private val deeplinkParams: String?,
    private val preloadedHomeData: PreloadedHomeData?,
    private val isManualBuildingSwitch: Boolean,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
        val bundle = Bundle()
        bundle.putParcelable("backroundBitmap", backgroundBitmap)
        bundle.putString("deeplink_params", deeplinkParams)
        bundle.putParcelable("preloaded_home_data", preloadedHomeData)
        bundle.putBoolean("extra_manual_building_switch", isManualBuildingSwitch)
        // Same callback as the success path, so readers must treat the content keys as optional.
        presenter.onContentLoaded(sharedElements, bundle)
    }
}
