package com.brilatix.orderahead.entities.company

import com.brilatix.orderahead.data.entities.company.Coordinates
import java.io.Serializable

/**
 * Every field is nullable and passed through unchanged, so a missing type or coordinate list stays
 * null in the data layer.
 */
data class CoordinatesEntity(
    val type: String?,
    val coordinates: List<Double>?
) : Serializable {
    fun toDataEntity() = Coordinates(type, coordinates)
}
