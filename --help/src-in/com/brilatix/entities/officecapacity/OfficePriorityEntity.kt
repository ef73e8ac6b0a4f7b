package com.brilatix.entities.officecapacity

import com.brilatix.app.data.officecapacity.entities.OfficePriority
import java.io.Serializable

/**
 * Data class for the office priority
 * @param id Office Priority ID
 * @param uuid Unique Office Priority identifier
 * @param description Office Priority Description
 * @param name Office Priority Name
 */

data class OfficePriorityEntity (
    val id: Int?,
    val uuid: String?,
    val description: String?,
    val name: String?,
) : Serializable {
    /**
     * Converts the [OfficePriorityEntity] to an [OfficePriority] data entity
     */
    fun toDataEntity(): OfficePriority {
        // Fields map one to one with nulls kept, so the data entity never gains a default value.
        // Any field added to either class must be mapped here as well.
        return OfficePriority(
            id = id,
            uuid = uuid,
            description = description,
            name = name,
        )
    }
}
