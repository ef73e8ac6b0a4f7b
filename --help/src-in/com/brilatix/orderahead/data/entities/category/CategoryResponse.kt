package com.brilatix.orderahead.data.entities.category

import com.brilatix.orderahead.entities.category.CategoryResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Top-level wrapper for the category response, whose payload sits under the "data" key.
 */
@JsonClass(generateAdapter = true)
data class CategoryResponse(
    @Json(name = "data")
    val categoryResponseData: CategoryResponseData? = null
) : Serializable {
    /**
     * A missing or null data object yields an entity with null data rather than failing.
     */
    fun toDomainEntity(): CategoryResponseEntity {
        return CategoryResponseEntity(
            categoryResponseData = categoryResponseData?.toDomainEntity()
        )
    }
}
