package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is optional, so an empty JSON object parses.
 */
@JsonClass(generateAdapter = true)
data class CardStatusResponse(
    @Json(name = "data")
    val data: Data? = null
):Serializable{
    /**
     * A missing or null data field maps to a domain entity with null data.
     */
    fun toDomainEntity() = CardStatusResponseEntity(data = data?.toDomainEntity())
}
