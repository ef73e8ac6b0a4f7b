package com.brilatix.modules.splash.view

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.brilatix.R

class SplashFragmentDefaultDrawable(private val fragment: SplashFragment) : () -> Drawable?
{
    override fun invoke(): Drawable?
    {
        // Uses requireContext, which throws if the fragment is detached.
        return ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_default_app_bg)
    }
}
