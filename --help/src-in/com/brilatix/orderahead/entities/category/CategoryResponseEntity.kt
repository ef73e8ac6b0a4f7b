package com.brilatix.orderahead.entities.category

import com.brilatix.orderahead.data.entities.category.CategoryResponse
import java.io.Serializable

/**
 * Serializable along with its nested entity; a null categoryResponseData yields a response with
 * null data.
 */
data class CategoryResponseEntity (
    val categoryResponseData: CategoryResponseDataEntity?
): Serializable {
    fun toDataEntity() = CategoryResponse (
        data = categoryResponseData?.toDataEntity()
    )
}
