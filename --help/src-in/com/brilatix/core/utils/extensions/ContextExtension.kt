package com.brilatix.core.utils.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.annotation.ColorInt
import androidx.annotation.IntegerRes
import androidx.core.content.ContextCompat
import com.brilatix.core.R
import com.brilatix.core.ui.fontsawesome.FontsAwesomeDrawable
import io.reactivex.Single
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.charset.Charset
import kotlin.io.use

/**
 * The ripple mask is null, so the ripple is bounded by the rounded content drawable.
 */
fun Context.getRippleDrawable(color: Int) = RippleDrawable(
        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.ripple)),
        getCornerDrawable(R.dimen.default_corners_radius, color),
        null
)

fun Context.getCornerDrawable(cornerRadiusRes: Int, color: Int, alpha: Int = 255) = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    val cornerRadius = resources.getDimension(cornerRadiusRes)
    // Eight values give x and y radii for each of the four corners, all equal here.
    cornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
    setColor(color)
    // Alpha ranges from 0 to 255; the default 255 is fully opaque.
    this.alpha = alpha
}

fun Resources.getLong(@IntegerRes id: Int) = getInteger(id).toLong()

fun Context.getFontsAwesomeIcon(
    iconName: String,
    @ColorInt color: Int = Color.BLACK
) = FontsAwesomeDrawable.getDrawable(
        context = this,
        iconName = iconName,
        color = color
)

fun Context.saveBitmapToInternalStorage(bitmapImage: Bitmap, imageFileName: String): String {
    // PNG is lossless, so the quality value 100 is ignored; an existing file of the same name is
    // overwritten.
    openFileOutput(imageFileName, Context.MODE_PRIVATE).use { outputStream ->
        bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
    }

    // Returns the directory path, not the file path; join it with imageFileName to locate the
    // image.
    return filesDir.absolutePath
}

fun Context.getBitmapFromInternalStorage(imageFileName: String) : Bitmap? {
    val file = File(filesDir, imageFileName)
    // Returns null when the file is missing, and also when the data cannot be decoded.
    if (file.exists()) return BitmapFactory.decodeStream(FileInputStream(file))
    return null
}

fun Context.deleteFileFromInternalStorage(imageFileName: String): Boolean {
    val file = File(filesDir, imageFileName)
    return file.delete()
}

fun Context.getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    // A missing resource gives an id of 0, so the height falls back to 0.
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

/**
 * check if [permission] is granted
 */
fun Context.isPermissionGranted(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun Context.loadStringFromAssets(fileName: String): String? {
    return try {
        val inputStream = assets.open(fileName)
        // available() is used as the full length, and a single read fills the buffer, which works
        // for asset streams of known size.
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        String(buffer, Charset.forName("UTF-8"))
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

/**
 * Get font from assets folder
 * returns null when the font can't be loaded
 */
fun Context.getFont(fontName: String) = runCatching { Typeface.createFromAsset(assets, fontName) }.getOrNull()

fun Context.getConnectivitySingle(): Single<Boolean> = Single.create { emitter ->
    if (hasConnection()) {
        emitter.onSuccess(true)
    } else {
        // Lack of connection is signalled as an IOException error, not as a false value.
        emitter.onError(IOException())
    }
}

fun Context.hasConnection(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Only wifi, cellular or ethernet transports count; no active network or no capabilities gives
    // false.
    connectivityManager.activeNetwork?.let { network ->
        connectivityManager.getNetworkCapabilities(network)?.let { networkCapabilities ->
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
    }

    return false
}
