package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.Path
import java.io.Serializable

data class PathEntity(
    val stops: List<StopEntity>?,
    val id: String?,
    val name: String?,
    val routeId: String?,
    val active: Boolean?,
    val schedule: String?,
    val hideDetails: Boolean?,
    val customSchedule: Any?
): Serializable {

    fun toDataEntity(): Path {
        return Path(
            stops = this.stops?.map { it.toDataEntity() },
            id = this.id,
            name = this.name,
            routeId = this.routeId,
            active = this.active,
            schedule = this.schedule,
            hideDetails = this.hideDetails,
            customSchedule =  this.customSchedule
        )
    }
}
