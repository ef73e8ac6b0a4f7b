package com.brilatix.core.entities.track

import java.io.Serializable

/**
 * Serializable so it can travel in a Bundle or Intent; properties is var and nullable.
 */
data class TrackEntity(
    val eventType: TrackEventType?,
    var properties: Map<String, Any>?
): Serializable
