package com.brilatix.modules.splash.view

import android.graphics.drawable.Drawable

/**
 * Supplies no drawable, used when the default app background applies.
 */
object SplashFragmentNullDrawable : () -> Drawable?
{
    override fun invoke(): Drawable?
    {
        return null
    }
}
