package com.brilatix.app.data.buildings.entities

import com.brilatix.core.entities.building.ShuttleJsonEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Optional keys fall back to "" and 0 only when absent; explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class ShuttleJson(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String? = "",
        @Json(name = "public_building_id")
        val publicBuildingId: Long? = 0
): Serializable {
    fun toDomainEntity(): ShuttleJsonEntity =
            ShuttleJsonEntity(id, name, publicBuildingId)
}
