package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.miniappsdk.entities.AttendanceTermEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The snake_case name is_required matches the JSON key directly, and every field is nullable.
 */
@JsonClass(generateAdapter = true)
data class AttendanceTerm(
    @field:Json(name = "uuid") var uuid: String?,
    @field:Json(name = "description") var description: String?,
    @field:Json(name = "is_required") var is_required: Boolean?,
    @field:Json(name = "type") var type: String?,
) : Serializable {
    fun toDomainEntity(): AttendanceTermEntity =
        AttendanceTermEntity(uuid, description, is_required, type)
}
