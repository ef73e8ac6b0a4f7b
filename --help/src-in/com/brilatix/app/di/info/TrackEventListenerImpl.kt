package com.brilatix.app.di.info

import android.content.SharedPreferences

import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.entities.track.TrackEntity
import com.brilatix.services.TrackRepository

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class TrackEventListenerImpl @Inject constructor(private val trackRepository: TrackRepository,
                                                 private val sharedPreferences: SharedPreferences) : TrackEventListener {

    override fun sendEvent(track: TrackEntity): Completable {
        // The core TrackEntity is copied into the services TrackEntity that the repository
        // expects, carrying event type and properties.
        return trackRepository.sendHelixEvent(com.brilatix.entities.track.TrackEntity(track.eventType, track.properties))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun sendHelixEvent(track: TrackEntity) {
        // Events are sent only when the "SEND_ACCESS_ANALYTICS_TO_HELIX" preference is true; a
        // missing key counts as false.
        if (sharedPreferences.getBoolean("SEND_ACCESS_ANALYTICS_TO_HELIX", false)) {
            // Fire-and-forget: the disposable is dropped, and errors only go to Timber so a failed
            // send never reaches the caller.
            sendEvent(track)
                    .subscribe(
                            { /*no op*/ },
                            { error -> Timber.e(error) }
                    )
        }
    }
}
