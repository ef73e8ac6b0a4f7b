package com.brilatix.core.entities.building

import java.io.Serializable

/**
 * Implements Serializable so it can be passed inside a Bundle or Intent; every field must stay
 * serializable.
 */
data class SecondaryContentEntity(
    val uuid: String,
    val name: String?,
    val imageUrl: String?,
    val publicBuildingId: Long?,
) : Serializable
