package com.brilatix.miniappsdk.entities

import com.brilatix.miniappsdk.data.api.entities.AttendanceTerm

data class AttendanceTermEntity(
    var uuid: String?,
    var description: String?,
    var is_required: Boolean?,
    var type: String?
) {
    /**
     * The snake_case is_required field is passed as it stands, and any field may be null.
     */
    fun toDataEntity(): AttendanceTerm =
        AttendanceTerm(uuid = uuid, description = description, is_required = is_required, type = type)

}
