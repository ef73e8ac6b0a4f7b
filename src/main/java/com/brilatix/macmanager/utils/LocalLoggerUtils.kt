package com.brilatix.macmanager.utils

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.mobileaccess.utils.isBluetoothEnabled

/**
 * Opens an email client addressed to [addresses]; false when no app on the device can send it.
 */
fun sendEmail(activity: Activity, addresses: Array<String>): Boolean {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_EMAIL, addresses)
    if (intent.resolveActivity(activity.packageManager) == null) return false
    activity.startActivity(intent)
    return true
}

fun sendLocalLoggerEvent(
    localLoggerListener: LocalLoggerListener,
    sharedPreferences: SharedPreferences,
    implementation: String,
    eventData: String,
    bluetoothState: Boolean
) = com.brilatix.mobileaccess.utils.sendLocalLoggerEvent(
    localLoggerListener, sharedPreferences, implementation, eventData, bluetoothState
)

fun LocalLoggerListener.sendLocalLoggerEvent(
    sharedPreferences: SharedPreferences,
    implementation: String,
    response: String,
    bluetoothEnabled: Boolean,
    data: Map<String, Any?>? = null,
    throwable: Throwable? = null,
    eventType: TrackEventType? = null
) = com.brilatix.mobileaccess.utils.sendLocalLoggerEvent(
    this, sharedPreferences, implementation, response, bluetoothEnabled, throwable, eventType, data
)

/**
 * Logs [message] with the device's properties (maker, model, Android version, Bluetooth state).
 */
fun sendLocalLoggerEventProps(
    localLoggerListener: LocalLoggerListener,
    sharedPreferences: SharedPreferences,
    message: String,
    implementation: String,
    throwable: Throwable? = null
) = com.brilatix.mobileaccess.utils.sendLocalLoggerEvent(
    localLoggerListener, sharedPreferences, implementation, message, isBluetoothEnabled(), throwable,
    map = mapOf(
        "manufacturer" to Build.MANUFACTURER,
        "model" to Build.MODEL,
        "osVersion" to Build.VERSION.RELEASE,
        "bluetoothEnabled" to isBluetoothEnabled()
    )
)

fun sendLocalLoggerEventProps(
    localLoggerListener: LocalLoggerListener,
    sharedPreferences: SharedPreferences,
    implementation: String
) = sendLocalLoggerEventProps(localLoggerListener, sharedPreferences, "", implementation)

@JvmName("sendLocalLoggerEventPropsTo")
fun LocalLoggerListener.sendLocalLoggerEventProps(
    sharedPreferences: SharedPreferences,
    engine: String?,
    implementation: String,
    throwable: Throwable?
) = sendLocalLoggerEventProps(this, sharedPreferences, engine.orEmpty(), implementation, throwable)
