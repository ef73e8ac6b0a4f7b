/*
 * Creates a Completable source that shows the GIF container and has Glide load the logo URL as a
 * GIF into the logo view. The emitter is handed to the request listener, which ends it.
 */
package com.brilatix.modules.splash.view

import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class SplashFragmentGifLogoOnSubscribe(
    private val fragment: SplashFragment,
    private val logoUrl: String,
    private val hideCustomSplashWhenFinished: Boolean
) : CompletableOnSubscribe
{
    override fun subscribe(emitter: CompletableEmitter)
    {
        // With no binding, the emitter is never signalled and the Completable stays pending.
        fragment.unsafeBinding?.run {
            gifLayout?.visibility = View.VISIBLE

            Glide.with(fragment.requireActivity())
                .asGif()
                .load(logoUrl)
                .addListener(
                    SplashFragmentGifRequestListener(
                        emitter,
                        hideCustomSplashWhenFinished,
                        this
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(logo)
        }
    }
}
