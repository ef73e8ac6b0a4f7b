package com.brilatix.orderahead.entities.category

import com.brilatix.orderahead.data.entities.category.CategoryResponseData
import java.io.Serializable

/**
 * A null categories list maps to null, not to an empty list.
 */
data class CategoryResponseDataEntity (
    val categories: List<CategoryEntity>?,
    val checksum: String?
): Serializable {
    /**
     * Checksum is copied unchanged alongside the mapped categories.
     */
    fun toDataEntity() = CategoryResponseData (
        categories = categories?.map { it.toDataEntity() },
        checksum = checksum
    )
}
