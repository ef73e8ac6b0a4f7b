/*
 * Provides shared helpers for the mobile-access module, covering reader-status checks on MAC
 * responses, caching of the default building uuid and building local-logger entries. The building
 * uuid flows one way: getBuildingId subscribes to the provider and writes the emitted value under
 * the "Building" preference key. Later reads of that key in the same preferences file then see it.
 * Several helpers call getBuildingId first and read the key right after, then attach the value to
 * a LocalLoggerDataEntity passed to the logger listener.
 */
package com.brilatix.mobileaccess.utils

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import androidx.fragment.app.Fragment

import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.microsoft.appcenter.utils.HandlerUtils

import io.reactivex.Single

import java.util.Date

/**
 * Counts the reader as set up once the SDK has answered at all: either a status reply, or a fatal
 * error caused only by Bluetooth being off.
 */
fun isReaderSetup(macResponse: MACResponse): Boolean {
    return isSdkStatus(macResponse) || isSdkBleError(macResponse)
}

fun isSdkStatus(macResponse: MACResponse): Boolean {
    return (macResponse.type == MACResponseType.IS_SETUP && macResponse.params.first == "status")
}

fun isSdkBleError(macResponse: MACResponse): Boolean {
    return (macResponse.type == MACResponseType.FATAL_ERROR && macResponse.params.second == "Bluetooth not enabled")
}

// Stores the default building uuid in the preferences under "Building".
fun getBuildingId(defaultBuildingUuidProvider: DefaultBuildingUuidProvider, sharedPreferences: SharedPreferences) {
    // The write happens inside the subscriber, so it lands only when the provider's Single emits,
    // not necessarily before this function returns.
    defaultBuildingUuidProvider.getDefaultBuildingUuid.subscribe { buildingId: String ->
        sharedPreferences.edit().putString("Building", buildingId).apply()
    }
}

inline fun isCfConcierge(
    defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    sharedPreferences: SharedPreferences,
    context: Context
): Boolean {
    getBuildingId(defaultBuildingUuidProvider, sharedPreferences)
    // A missing key reads as "", which matches only if the array itself holds an empty entry; the
    // read sees whatever uuid is stored at this moment.
    return context.resources.getStringArray(R.array.cf_portfolio_uuid)
        .contains(sharedPreferences.getString("Building", ""))
}

inline fun setTrackEventTypeName(macManager: MACManager): String =
    setTrackEventType(macManager).displayName

fun setTrackEventType(macManager: MACManager): TrackEventType {
    // Any implementation other than STID or OPENPATH, including ones added later, falls back to
    // HID_LOG.
    return when (macManager.macImplementation()) {
        MacImplementation.STID -> TrackEventType.STID_LOG
        MacImplementation.OPENPATH -> TrackEventType.OPENPATH_LOG
        else -> TrackEventType.HID_LOG
    }
}

inline fun sendLocalLoggerEvent(
    localLoggerListener: LocalLoggerListener,
    sharedPreferences: SharedPreferences,
    sdkName: String,
    message: String,
    isEnabled: Boolean,
    e: Throwable? = null,
    type: TrackEventType? = null,
    map: Map<String, Any?>? = null,
    isRemote: Boolean = false
) {
    // If a null was stored under the key, toString turns it into the text "null" rather than "".
    val buildingId = sharedPreferences.getString("Building", "").toString()
    localLoggerListener.log(
        LocalLoggerDataEntity(
            sdkName = sdkName,
            message = message,
            buildingUuid = buildingId,
            bleStatus = isEnabled,
            time = Date(),
            error = e,
            properties = map as Map<String, Any>?,
            eventType = type,
        ),
        isRemote
    )
}

/**
 * The message string is reused as a property key, so a message "Reader ready" with value true
 * yields properties {"Reader ready": true, "Building": uuid}.
 */
inline fun sendLocalLoggerServicesEvent(
    value: Boolean,
    message: String,
    defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    sharedPreferences: SharedPreferences,
    localLogger: LocalLoggerListener,
    trackEventType: TrackEventType?,
    isRemote: Boolean = false
) {
    getBuildingId(defaultBuildingUuidProvider, sharedPreferences)
    val buildingId = sharedPreferences.getString("Building", "") ?: ""
    localLogger.log(
        LocalLoggerDataEntity(
            sdkName = trackEventType?.displayName.orEmpty(),
            message = message,
            buildingUuid = buildingId,
            bleStatus = value,
            time = Date(),
            error = null,
            properties = mapOf(
                message to value, "Building" to buildingId
            ),
            eventType = trackEventType,
        ),
        isRemote
    )
}

/**
 * Logs with an empty message and carries the Bluetooth state, building and reader status only as
 * properties.
 */
inline fun sendOpenDoorEvent(
    isBluetoothEnabled: Boolean,
    readerStatus: String,
    defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    sharedPreferences: SharedPreferences,
    localLogger: LocalLoggerListener,
    trackEventType: TrackEventType?,
    isRemote: Boolean = false
) {
    getBuildingId(defaultBuildingUuidProvider, sharedPreferences)
    val buildingId = sharedPreferences.getString("Building", "") ?: ""
    localLogger.log(
        LocalLoggerDataEntity(
            sdkName = trackEventType?.displayName.orEmpty(),
            message = "",
            buildingUuid = buildingId,
            bleStatus = isBluetoothEnabled,
            time = Date(),
            error = null,
            properties = mapOf(
                "Bluetooth" to isBluetoothEnabled, "Building" to buildingId, "Reader status" to readerStatus
            ),
            eventType = trackEventType,
        ),
        isRemote
    )
}

inline fun isBluetoothEnabled(): Boolean {
    // Returns false when the device has no Bluetooth adapter.
    return BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false
}

inline fun showDialogEnableBluetooth(fragment: Fragment) {
    fragment.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
}

/**
 * Only a String second parameter can give true, compared case-insensitively: "TRUE" gives true,
 * while "yes" or a non-String value gives false.
 */
fun macResponseParam(macResponse: MACResponse): Boolean =
    when (val status = macResponse.params.second) {
        is String -> status.toBoolean()
        else -> false
    }

/**
 * The callback is noinline because it is captured in a lambda handed to another function instead
 * of being inlined.
 */
inline fun runOnUiThread(noinline callback: () -> Unit) {
    HandlerUtils.runOnUiThread { callback() }
}

inline fun getBuildingCardStatus(
    defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    mobileAccessRepository: MobileAccessRepository
): Single<CardStatusResponseEntity> {
    // The card-status request starts only after the default uuid is emitted, and an error from
    // either step fails the returned Single.
    return defaultBuildingUuidProvider.getDefaultBuildingUuid
        .flatMap { mobileAccessRepository.getCardStatus(it) }
}
