package com.brilatix.services

import com.brilatix.entities.track.TrackEntity
import io.reactivex.Completable

/**
 * What the screens ask of the Track data; TrackRepositoryImpl implements it.
 */
interface TrackRepository {
    fun sendHelixEvent(event: TrackEntity): Completable

    fun sendPendoEvent(event: TrackEntity): Completable

    fun sendEvent(event: TrackEntity, destination: String): Completable
}
