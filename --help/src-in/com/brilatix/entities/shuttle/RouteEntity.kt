package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.Route
import java.io.Serializable

data class RouteEntity(
    val paths: List<PathEntity>?,
    val id: String?,
    val name: String?,
    val description: String?,
    val status: Int?
    ): Serializable {

    /**
     * Maps each path in order; a null paths list stays null. Status is copied as is.
     */
    fun toDataEntity(): Route {
        return Route(
            paths = this.paths?.map { it.toDataEntity() },
            id = this.id,
            name = this.name,
            description = this.description,
            status = this.status
        )
    }
}
