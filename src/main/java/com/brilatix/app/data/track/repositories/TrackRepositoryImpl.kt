/*
 * Sends analytics events either to the backend tracking endpoint through TrackApiService or to the
 * Pendo SDK. The result is a Completable that runs the work on the IO scheduler and reports
 * completion on the main thread. Two SharedPreferences flags can redirect non-pendo destinations
 * to the backend endpoint.
 */
package com.brilatix.app.data.track.repositories

import android.content.SharedPreferences
import com.brilatix.app.data.track.services.TrackApiService
import com.brilatix.entities.track.TrackEntity
import com.brilatix.services.TrackRepository
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import sdk.pendo.io.Pendo

class TrackRepositoryImpl @Inject constructor(
    private val service: TrackApiService,
    private val sharedPreferences: SharedPreferences
) : TrackRepository {

    override fun sendHelixEvent(event: TrackEntity): Completable =
        sendEvent(event, "helix")

    override fun sendPendoEvent(event: TrackEntity): Completable =
        sendEvent(event, "pendo")

    /**
     * Branches are tried in order, so a set flag sends even an unknown destination such as "foo"
     * to the backend instead of the error. "pendo" bypasses both flags.
     */
    override fun sendEvent(event: TrackEntity, destination: String): Completable =
        when {
            sharedPreferences.getBoolean("track-to-old-tracking-endpoint", false)
                    && destination != "pendo" -> service.sendTrackEvent(event.toDataEntity())
            sharedPreferences.getBoolean("track_to_helix", false)
                    && destination != "pendo" -> service.sendTrackEvent(event.toDataEntity())
            destination == "helix" -> service.sendTrackEvent(event.toDataEntity())
            // Pendo receives the event type's string form in lower case, along with the unchanged
            // properties map.
            destination == "pendo" -> Completable.fromAction { Pendo.track(event.eventType.toString().lowercase(), event.properties) }
            else -> Completable.error(UnsupportedOperationException("Invalid destination $destination"))
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
