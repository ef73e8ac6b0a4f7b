package com.brilatix.modules.splash.view

import android.graphics.drawable.Drawable
import android.view.View

import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.brilatix.databinding.FragmentSplashBinding

import io.reactivex.CompletableEmitter

class SplashFragmentLogoAnimationCallback(
    private val hideCustomSplashWhenFinished: Boolean,
    private val binding: FragmentSplashBinding,
    private val emitter: CompletableEmitter
) : Animatable2Compat.AnimationCallback()
{
    override fun onAnimationEnd(drawable: Drawable?)
    {
        super.onAnimationEnd(drawable)

        // When false the GIF stays on screen on its last frame.
        if (hideCustomSplashWhenFinished)
        {
            binding.gifLayout?.visibility = View.GONE
        }
        // Completes only after the single animation loop finishes, so subscribers wait for the
        // whole GIF.
        emitter.onComplete()
    }
}
