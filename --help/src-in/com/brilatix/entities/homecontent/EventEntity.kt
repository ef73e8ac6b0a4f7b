package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.Event
import java.io.Serializable

data class EventEntity(
    val data: EventPostEntity?
) : Serializable {

    /**
     * A null data maps to an Event wrapping null rather than failing.
     */
    fun toDataEntity() = Event(
        data?.toDataEntity()
    )
}
