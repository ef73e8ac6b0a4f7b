/*
 * Ignores a failed header load and discards the drawable argument.
 */
package com.brilatix.modules.splash.view

import android.graphics.drawable.Drawable

object SplashFragmentHeaderLoadFailedCallback : (Drawable?) -> Unit
{
    override fun invoke(drawable: Drawable?)
    {
    }
}
