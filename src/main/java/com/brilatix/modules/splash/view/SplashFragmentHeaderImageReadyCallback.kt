/*
 * When the header bitmap arrives, the fragment decides whether to hide the default image and then
 * sets the bitmap as the background.
 */
package com.brilatix.modules.splash.view

import android.graphics.Bitmap

class SplashFragmentHeaderImageReadyCallback(
    private val fragment: SplashFragment
) : (Bitmap) -> Unit
{
    override fun invoke(bitmap: Bitmap)
    {
        fragment.canHideDefaultSplashImage(SplashFragmentSplashBackgroundCallback(fragment, bitmap))
    }
}
