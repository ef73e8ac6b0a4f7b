package com.brilatix.miniappsdk.entities

import com.brilatix.miniappsdk.data.api.entities.AttendanceRequestPriority

data class AttendanceRequestPriorityEntity(
    var id: Long?,
    var uuid: String?,
    var description: String?,
    var name: String?
) {
    /**
     * Copies each field unchanged into the API type; nulls pass through as nulls and nothing is
     * validated or defaulted.
     */
    fun toDataEntity(): AttendanceRequestPriority =
        AttendanceRequestPriority(id = id, uuid = uuid, description = description, name = name)
}
