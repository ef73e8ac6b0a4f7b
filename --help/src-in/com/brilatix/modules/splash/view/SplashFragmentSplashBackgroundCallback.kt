package com.brilatix.modules.splash.view

import android.graphics.Bitmap

class SplashFragmentSplashBackgroundCallback(
    private val fragment: SplashFragment,
    private val bitmap: Bitmap
) : (Boolean) -> Unit
{
    override fun invoke(hideDefaultSplashImage: Boolean)
    {
        // A null binding passes a null ImageView through to setSplashBackground.
        fragment.setSplashBackground(fragment.unsafeBinding?.splashBgImage, bitmap, hideDefaultSplashImage)
    }
}
