package com.brilatix.app.data.officecapacity.entities

import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a JSON object with any subset of these keys
 * still parses.
 */
@JsonClass(generateAdapter = true)
data class OfficePriority(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "name") val name: String? = null
) : Serializable {

    fun toDomainEntity() = OfficePriorityEntity(
        id = id,
        uuid = uuid,
        description = description,
        name = name
    )

}
