package com.ixtarex.stidcontroller.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi uses the generated UUIDResponseJsonAdapter; JSON keys are capitalised, unlike the Kotlin
 * names.
 */
@JsonClass(generateAdapter = true)
data class UUIDResponse(

    @Json(name = "UUID")
    val uuid: String,

    @Json(name = "ServerName")
    val serverName: String = ""
) : Serializable {

    /**
     * Copies both fields unchanged into the domain type.
     */
    fun toDomainEntity() = UUIDResponseEntity(
        uuid = this.uuid,
        serverName = this.serverName
    )
}
