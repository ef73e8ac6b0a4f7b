package com.brilatix.app.data.farms.entities

import com.brilatix.entities.farm.FarmEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Farm(
        @Json(name = "url") val url: String? = "",
        @Json(name = "description") val description: String? = ""
) : Serializable {

    /**
     * Both fields pass through unchanged, so a JSON null stays null in the domain entity; only
     * absent keys become "".
     */
    fun toDomainEntity(): FarmEntity {
        return FarmEntity(url = url, description = description)
    }
}
