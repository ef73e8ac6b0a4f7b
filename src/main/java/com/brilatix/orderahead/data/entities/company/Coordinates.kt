package com.brilatix.orderahead.data.entities.company

import com.brilatix.orderahead.entities.company.CoordinatesEntity
import com.squareup.moshi.Json
import java.io.Serializable

data class Coordinates(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "coordinates")
    val coordinates: List<Double>? = null
) : Serializable {
    fun toDomainEntity() = CoordinatesEntity(type, coordinates)
}
