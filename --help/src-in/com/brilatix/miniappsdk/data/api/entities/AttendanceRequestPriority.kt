package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.miniappsdk.entities.AttendanceRequestPriorityEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable, so a partial or empty object still parses.
 */
@JsonClass(generateAdapter = true)
data class AttendanceRequestPriority(
    @field:Json(name = "id") var id: Long?,
    @field:Json(name = "uuid") var uuid: String?,
    @field:Json(name = "description") var description: String?,
    @field:Json(name = "name") var name: String?,
) : Serializable {
    /**
     * Copies the four fields unchanged into the domain entity, passing nulls through as they are.
     */
    fun toDomainEntity(): AttendanceRequestPriorityEntity =
        AttendanceRequestPriorityEntity(id, uuid, description, name)
}
