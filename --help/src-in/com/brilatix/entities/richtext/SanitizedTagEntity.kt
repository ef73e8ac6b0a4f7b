package com.brilatix.entities.richtext

import java.io.Serializable

/**
 * Both fields are nullable; this entity has no conversion to a data-layer type.
 */
data class SanitizedTagEntity(
    val uuid: String?,
    val tag: String?
) : Serializable
