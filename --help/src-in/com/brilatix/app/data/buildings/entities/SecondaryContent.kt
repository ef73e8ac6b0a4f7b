package com.brilatix.app.data.buildings.entities

import com.brilatix.core.entities.building.SecondaryContentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Defaults apply only when a key is absent; an explicit JSON null keeps null, so name, imageUrl
 * and publicBuildingId may be null.
 */
@JsonClass(generateAdapter = true)
data class SecondaryContent(
    @Json(name = "uuid")
    val uuid: String,
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "image_url")
    val imageUrl: String? = "",
    @Json(name = "public_building_id")
    val publicBuildingId: Long? = 0
) : Serializable {
    /**
     * Fields pass through unchanged, so nulls read from JSON reach the domain entity as nulls.
     */
    fun toDomainEntity(): SecondaryContentEntity =
        SecondaryContentEntity(uuid, name, imageUrl, publicBuildingId)
}
