package com.brilatix.modules.splash.view

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brilatix.databinding.FragmentSplashBinding

import io.reactivex.CompletableEmitter

class SplashFragmentGifRequestListener(
    private val emitter: CompletableEmitter,
    private val hideCustomSplashWhenFinished: Boolean,
    private val binding: FragmentSplashBinding
) : RequestListener<GifDrawable>
{
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>?,
        isFirstResource: Boolean
    ): Boolean
    {
        // A null exception is replaced so onError always gets a non-null Throwable.
        emitter.onError(e ?: GlideException("Unable to load GIF"))
        // Returning true tells Glide the failure is handled, so no error drawable is set on the
        // target.
        return true
    }

    override fun onResourceReady(
        resource: GifDrawable?,
        model: Any?,
        target: Target<GifDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean
    {
        // One loop only; with infinite looping onAnimationEnd would never fire and the emitter
        // would never complete.
        resource?.setLoopCount(1)
        resource?.registerAnimationCallback(
            SplashFragmentLogoAnimationCallback(
                hideCustomSplashWhenFinished,
                binding,
                emitter
            )
        )
        // False lets Glide still place the drawable into the ImageView.
        return false
    }
}
