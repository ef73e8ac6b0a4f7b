package com.brilatix.app.data.webidentity.entities

import com.brilatix.entities.webidentity.SessionRequestEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
Request for a web service session for the given building.
 */
@JsonClass(generateAdapter = true)
data class SessionRequest(
    @Json(name = "building_uuid")
    val buildingUuid: String? = null
) : Serializable {
    /**
     * Maps to the domain request, passing buildingUuid through unchanged, even when null.
     */
    fun toDomainEntity(): SessionRequestEntity {
        return SessionRequestEntity(
            buildingUuid = buildingUuid
        )
    }
}
