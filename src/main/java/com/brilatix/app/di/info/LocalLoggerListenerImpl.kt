/*
 * Keeps every logged entry in memory and forwards each one to Embrace, and optionally to Helix
 * through the track repository. Two SharedPreferences flags gate the outputs: Embrace defaults on
 * and Helix defaults off.
 */
package com.brilatix.app.di.info

import android.content.SharedPreferences

import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.entities.track.TrackEntity
import com.brilatix.services.TrackRepository

import io.embrace.android.embracesdk.Embrace

import timber.log.Timber

import javax.inject.Inject

class LocalLoggerListenerImpl @Inject constructor(
    private val trackRepository: TrackRepository,
    private val sharedPreferences: SharedPreferences,
) : LocalLoggerListener {

    /**
     * Holds only the latest entry passed to log and is overwritten on every call.
     */
    private var locaLoggerData: LocalLoggerDataEntity? = null

    // Starts out empty; entries are appended by log
    private var locaLoggerDataList = arrayListOf<LocalLoggerDataEntity?>()

    override fun log(locaLoggerData: LocalLoggerDataEntity, sendToHelix: Boolean) {
        this.locaLoggerData = locaLoggerData
        locaLoggerDataList.add(locaLoggerData)

        // An entry with an error becomes an Embrace warning carrying its stack trace text; one
        // without an error becomes an info log. The ?.let/?: chain picks the branch by whether
        // error is null.
        if (getEnableEmbrace()) locaLoggerData.let { data ->
            data.error?.let {
                Embrace.getInstance().logWarning(
                    data.message,
                    data.properties,
                    false,
                    it.stackTraceToString()
                )
            }
                ?: Embrace.getInstance().logInfo(data.message, data.properties)
        }

        // Helix needs both the caller's sendToHelix and the preference, and an entry with neither
        // eventType nor properties is skipped.
        if (sendToHelix && getEnableHelix()) locaLoggerData.let { data ->
            if ((data.eventType != null || data.properties != null) && getEnableHelix()) {
                // Subscribing starts the send; a failure is written to Timber and not rethrown to
                // the caller.
                trackRepository.sendHelixEvent(TrackEntity(data.eventType, data.properties))
                    .subscribe(
                        { },
                        { error -> Timber.e(error, "Unable to send helix event") }
                    )
            }
        }
    }

    /**
     * The returned list holds only logged entries and is the live list, so later calls to log show
     * up in it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getLogs(): List<LocalLoggerDataEntity> = locaLoggerDataList as List<LocalLoggerDataEntity>

    override fun clearLogs() {}

    /**
     * True when the key has never been written.
     */
    override fun getEnableEmbrace(): Boolean =
        sharedPreferences.getBoolean("flag_enable_embrace", true)

    /**
     * False until the key is stored as true, so Helix stays off by default.
     */
    override fun getEnableHelix(): Boolean =
        sharedPreferences.getBoolean("SEND_ACCESS_ANALYTICS_TO_HELIX", false)

    override fun exportLogs(logType: String): String = ""
}
