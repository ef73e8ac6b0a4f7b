package com.brilatix.utils.extensions

import android.graphics.drawable.Drawable
import com.google.android.gms.tasks.OnFailureListener
import io.reactivex.SingleEmitter
import timber.log.Timber

/**
 * The load-started handler of theme image loads: the screens show their own placeholder, so it
 * does nothing.
 */
val loadThemeImagesCallback: (Drawable?) -> Unit = ThemeImageLoadCallback

/**
 * Load-started handler of a theme image load; does nothing.
 */
object ThemeImageLoadCallback : (Drawable?) -> Unit {
    override fun invoke(placeholder: Drawable?) = Unit
}

/**
 * Load-started handler of the splash's theme image load; does nothing.
 */
class GeneralExtensionsKtLoadThemeImagesLambda : (Drawable?) -> Unit {
    override fun invoke(placeholder: Drawable?) = Unit

    companion object {
        @JvmField
        val INSTANCE = GeneralExtensionsKtLoadThemeImagesLambda()
    }
}

/**
 * Failure listener of the push token request: logs the failure and ends the Single with it.
 */
class GeneralExtensionsKtLambda0(private val emitter: SingleEmitter<*>) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Timber.e(exception, "Fetching FCM registration token failed")
        emitter.onError(exception)
    }
}
