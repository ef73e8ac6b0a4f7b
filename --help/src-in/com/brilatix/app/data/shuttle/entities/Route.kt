package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.RouteEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * All fields are nullable with null defaults, so missing keys parse without error.
 */
@JsonClass(generateAdapter = true)
data class Route(
    @Json(name = "paths")
    val paths: List<Path>? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "status")
    val status: Int? = null
) : Serializable {
    fun toDomainEntity(): RouteEntity {
        return RouteEntity(
            paths = paths?.map { it.toDomainEntity() },
            id = id,
            name = name,
            description = description,
            status = status
        )
    }
}
