package com.brilatix.core.entities.localogger

import com.brilatix.core.entities.track.TrackEventType
import java.io.Serializable
import java.util.Date

/**
 * Serializable requires every properties value and the error to be serializable too. Otherwise
 * writing the entry fails at runtime.
 */
data class LocalLoggerDataEntity(
    var sdkName: String,
    var message: String,
    var buildingUuid: String,
    var bleStatus: Boolean,
    var time: Date = Date(),
    var error: Throwable? = null,
    var properties: Map<String, Any>? = null,
    val eventType: TrackEventType? = TrackEventType.MAC_EVENT
) : Serializable
