package com.brilatix.app.data.webidentity.entities

import com.brilatix.entities.webidentity.SessionEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Session(
    @Json(name = "token")
    val token: String? = null
) : Serializable {

    /**
     * Maps to the domain entity, passing the token through unchanged, including null.
     */
    fun toDomainEntity(): SessionEntity {
        return SessionEntity(
            token = token
        )
    }
}
