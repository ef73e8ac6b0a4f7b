package com.brilatix.app.data.officecapacity.entities

import com.brilatix.entities.officecapacity.OfficeApprovalStatusEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OfficeApprovalStatus(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "name") val name: String? = null
): Serializable {
    /**
     * Copies all four fields one to one, keeping nulls, into the domain entity.
     */
    fun toDomainEntity() = OfficeApprovalStatusEntity(
        id = id,
        uuid = uuid,
        description = description,
        name = name
    )
}
