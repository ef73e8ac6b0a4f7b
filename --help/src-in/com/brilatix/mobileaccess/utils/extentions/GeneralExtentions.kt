package com.brilatix.mobileaccess.utils.extentions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Returns a [GradientDrawable] with rounded corners and [color] as background color.
 *
 * @param radiusRes resource id of corners' radius.
 * @param color background color.
 */
fun Context.getCornerDrawable(@DimenRes radiusRes: Int, @ColorInt color: Int): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    val radii = resources.getDimension(radiusRes)
    // cornerRadii takes eight values, an x and y radius for each of the four corners, so one
    // repeated value gives equal circular corners.
    drawable.cornerRadii = floatArrayOf(radii, radii, radii, radii, radii, radii, radii, radii)
    drawable.setColor(color)
    return drawable
}

/**
 * Indicates of background location permission is granted
 */
fun Context.isBackgroundLocationPermissionGranted(): Boolean {
    // ACCESS_BACKGROUND_LOCATION exists only from API 29, so on older versions this always reports
    // it as granted.
    return if (Build.VERSION.SDK_INT >= 29) {
        val backgroundLocationPermission = Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ContextCompat.checkSelfPermission(this, backgroundLocationPermission) == PackageManager.PERMISSION_GRANTED
    } else true
}

/**
 * Indicates of ACCESS_FINE_LOCATION permission is granted
 */
fun Context.isFineLocationPermissionGranted(): Boolean {
    val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION
    return ContextCompat.checkSelfPermission(this, locationPermission) == PackageManager.PERMISSION_GRANTED
}

/**
 * Open app settings for a given fragment.
 * Should be used for permissions selection.
 */
fun Context.openAppSettings(fragment: Fragment) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // The "package" scheme with this app's package name opens the details page of this app
        // rather than a generic settings list.
        data = Uri.fromParts("package", packageName, null)
    }
    fragment.startActivity(intent)
}
