package com.brilatix.utils.extensions

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Patterns
import android.webkit.URLUtil
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.brilatix.BuildConfig
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.core.utils.extensions.runNotEmpty
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.utils.themeprovider.ThemeProviderFactory
import io.reactivex.Single
import timber.log.Timber

fun enableLocalLogger(sharedPreferences: SharedPreferences): Boolean {
    // The default compares two fixed literals, so it is always false and logging stays off until
    // the preference is stored.
    return sharedPreferences.getBoolean("IS_LOCAL_LOGGING_ENABLED", "null".equals("true", ignoreCase = true))
}

fun FirebaseMessaging.getTokenSingle() = Single.create<String> { emitter ->
    this.token.apply {
        // A failed task emits nothing here. The failure listener below delivers the error, so the
        // Single never gets two terminal events.
        addOnCompleteListener { task ->
            if (task.isSuccessful) emitter.onSuccess(task.result)
        }
        addOnFailureListener { exception ->
            Timber.e(exception, "Fetching FCM registration token failed")
            emitter.onError(exception)
        }
    }
}

fun Context.isBackgroundLocationPermissionGranted() = when {
    // Below Android Q background location is covered by the foreground grant, so it counts as
    // granted.
    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> true
    else -> ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
}

/**
 * Both checks must pass: URLUtil accepts only http or https, and WEB_URL must match the whole
 * string.
 */
fun isValidHttpUrlForDeeplink(url: String?): Boolean = when {
    url.isNullOrBlank() -> false
    else -> URLUtil.isNetworkUrl(url) && Patterns.WEB_URL.matcher(url).matches()
}

fun ThemeEntity.loadThemeImages(
    context: Context,
    callback: (Bitmap?, Bitmap?) -> Unit,
    isRefreshHomeScreenUiEnabled: Boolean = false
) = homeHeaderImageUrl?.runNotEmpty { imageUrl ->
    val themeProvider = ThemeProviderFactory(context, this)
    // The callback fires once per load. The first bitmap is the header image or null on
    // placeholder, and the second is the logo. Errors are ignored, so a failed load may never call
    // back. A null header URL calls back with two nulls at once.
    context.loadImageAsBitmap(
        imageUrl = "https://cdn.example/%s".format(imageUrl),
        onError = {},
        onResourceReady = { homeBitmap ->
            themeProvider.getLogoBitmap({ callback(homeBitmap, it) }, isRefreshHomeScreenUiEnabled)
        },
        onPlaceholder = { themeProvider.getLogoBitmap({ callback(null, it) }, isRefreshHomeScreenUiEnabled) }
    )
} ?: callback(null, null)

fun releaseMode(block: () -> Unit) = when {
    BuildConfig.DEBUG.not() -> block()
    else -> {}
}

fun Bitmap.tint(@ColorInt color: Int): Bitmap {
    val paint = Paint().apply {
        colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    // A new ARGB_8888 bitmap keeps the alpha needed for SRC_IN, which keeps the source shape
    // filled with the color.
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    Canvas(result).apply { drawBitmap(this@tint, 0f, 0f, paint) }
    // The receiver is recycled, so callers must not use the original bitmap after tinting.
    recycle()
    return result
}

fun Drawable.tint(@ColorInt color: Int): Drawable {
    colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
        color,
        BlendModeCompat.SRC_ATOP
    )
    // This mutates the drawable in place and shares its state unless it was mutated first.
    return this
}

fun debugMode(block: () -> Unit) = when {
    BuildConfig.DEBUG -> block()
    else -> {}
}
