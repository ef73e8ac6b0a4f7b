package com.brilatix.core.entities.building

import java.io.Serializable

/**
 * id is non-null while name and publicBuildingId may be absent.
 */
data class ShuttleJsonEntity(
    val id: Long,
    val name: String?,
    val publicBuildingId: Long?,
) : Serializable
