/*
 * Finishes splash view setup once it is known whether the app background is the default one. It
 * picks the null or the default drawable provider for the background view by that flag. It then
 * reads launch arguments into the fragment's fields and starts the presenter's analytics load. A
 * background bitmap from the arguments is used in preference to checkSavedImage.
 */
package com.brilatix.modules.splash.view

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import com.brilatix.R
import com.brilatix.core.utils.extensions.resolveIfOrElse

import timber.log.Timber

class SplashFragmentViewSetupCallback(
    private val rootView: View?,
    private val fragment: SplashFragment
) : (Boolean) -> Unit
{
    override fun invoke(isDefaultAppBackground: Boolean)
    {
        // Failures while setting the drawable are only logged, so the argument handling below
        // still runs.
        try
        {
            rootView?.let {
                it.findViewById<ImageView?>(R.id.splash_bg_image)
                    ?.setImageDrawable(
                        isDefaultAppBackground.resolveIfOrElse(
                            SplashFragmentNullDrawable,
                            SplashFragmentDefaultDrawable(fragment)
                        )
                    )
            }
        }
        catch(t: Throwable)
        {
            Timber.e(t, "Unable to set image drawable")
        }


        fragment.apply {
            // The let ends with an assignment and so yields Unit, never null. The fallback below
            // therefore runs only when arguments are null.
            if (arguments?.let {
                    val backgroundImage = it.getParcelable<Bitmap>("backroundBitmap")

                    backgroundImage?.let { bitmap ->
                        rootView?.findViewById<ImageView>(R.id.splash_bg_image)?.let { imageView ->
                            setSplashBackground(imageView, bitmap, false)
                        }
                    } ?: checkSavedImage(rootView, isDefaultAppBackground)
                    val logoImage = it.getParcelable<Bitmap>("logoBitmap")

                    logoImage?.let {
                        setSplashBottomLogo(it)
                    }

                    isFirstLoad = it.getBoolean("isFirstLoad", false)
                    deeplinkParams = arguments?.getString("deeplink_params")
                } == null)
            {
                checkSavedImage(rootView, isDefaultAppBackground)
            }
            preloadedHomeData = arguments?.getParcelable("preloaded_home_data")
            isManualBuildingSwitch = arguments?.getBoolean("extra_manual_building_switch") ?: false
            // This must come after the argument reads, because it passes the values just set.
            presenter.startLoadInfoForSegmentAnalytics(isFirstLoad, needLoadTheme, deeplinkParams, preloadedHomeData)
            // Clearing the arguments leaves any later read of them empty.
            arguments?.clear()
        }
    }
}
