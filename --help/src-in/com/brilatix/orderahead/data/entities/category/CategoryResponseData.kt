package com.brilatix.orderahead.data.entities.category

import com.brilatix.orderahead.entities.category.CategoryResponseDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Payload of the category response, holding the category list and its checksum string.
 */
@JsonClass(generateAdapter = true)
data class CategoryResponseData(
    @Json(name = "categories")
    val categories: List<Category>? = null,
    @Json(name = "checksum")
    val checksum: String? = null
) : Serializable {
    /**
     * Converts each category in order; a null list stays null and an empty list stays empty.
     */
    fun toDomainEntity(): CategoryResponseDataEntity {
        return CategoryResponseDataEntity(
            categories = categories?.map { category -> category.toDomainEntity() },
            checksum = checksum
        )
    }
}
