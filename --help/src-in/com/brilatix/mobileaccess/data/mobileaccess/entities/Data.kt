package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.brilatix.mobileaccess.entities.mobileaccess.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "state")
    val state: CardStatus? = null,
) : Serializable {
    /**
     * Copies the card state as-is into the domain entity, null included.
     */
    fun toDomainEntity() = DataEntity(
        state = state,
    )
}
