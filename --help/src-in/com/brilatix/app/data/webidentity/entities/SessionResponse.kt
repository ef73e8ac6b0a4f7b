package com.brilatix.app.data.webidentity.entities

import com.brilatix.entities.webidentity.SessionResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SessionResponse(
    @Json(name = "data") val sessionData: SessionData? = null
) : Serializable {
    /**
     * A missing "data" object maps to a domain entity with null session data rather than failing.
     */
    fun toDomainEntity() = SessionResponseEntity(sessionData = sessionData?.toDomainEntity())
}
