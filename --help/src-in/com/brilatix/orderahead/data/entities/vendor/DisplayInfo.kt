package com.brilatix.orderahead.data.entities.vendor

import com.brilatix.orderahead.entities.vendor.DisplayInfoEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * All fields default to null, so any subset of keys, including an empty object, deserializes
 * without error.
 */
@JsonClass(generateAdapter = true)
data class DisplayInfo(
        @Json(name = "title") val title: String? = null,
        @Json(name = "description_1") val description1: String? = null,
        @Json(name = "description_2") val description2: String? = null,
        @Json(name = "image_1") val image1: String? = null,
        @Json(name = "image_2") val image2: String? = null
): Serializable {

    /**
     * Passes fields positionally, so reordering either constructor's parameters silently swaps
     * values.
     */
    fun toDomainEntity(): DisplayInfoEntity {
        return DisplayInfoEntity(title, description1, description2, image1, image2)
    }
}
