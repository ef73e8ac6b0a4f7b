package com.brilatix.app.data.theme.entities

import com.brilatix.entities.theme.FontEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Both fields default to an empty string when the key is absent, but an explicit JSON null stays
 * null.
 */
@JsonClass(generateAdapter = true)
data class Font(
    @Json(name = "url") val url: String? = "",
    @Json(name = "font_family") val fontFamily: String? = ""
) : Serializable {
    /**
     * Passes both values through unchanged, nulls included.
     */
    fun toDomainEntity(): FontEntity {
        return FontEntity(
            url = url,
            fontFamily = fontFamily
        )
    }
}
