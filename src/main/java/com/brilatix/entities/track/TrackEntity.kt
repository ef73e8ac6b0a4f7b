/*
 * Holds an analytics event type with its properties and maps both into the data-layer Track.
 */
package com.brilatix.entities.track

import com.brilatix.app.data.track.entities.Track
import com.brilatix.core.entities.track.TrackEventType

import java.io.Serializable

data class TrackEntity(
    val eventType: TrackEventType?,
    var properties: Map<String, Any>?
) : Serializable {
    internal fun toDataEntity(): Track {
        // A null event type passes a null display name through.
        return Track(
            eventType?.displayName,
            properties
        )
    }
}
