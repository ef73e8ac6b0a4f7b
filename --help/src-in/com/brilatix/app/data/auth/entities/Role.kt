package com.brilatix.app.data.auth.entities

import com.brilatix.entities.auth.RoleEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only id is non-null, so a payload without "id" fails to parse while every other field may be
 * absent or null.
 */
@JsonClass(generateAdapter = true)
data class Role(
        @field:Json(name = "id") var id: Long,
        @field:Json(name = "uuid") var uuid: String?,
        @field:Json(name = "name") var name: String?,
        @field:Json(name = "display_name") var displayName: String?,
        @field:Json(name = "description") var description: String?,
        @field:Json(name = "global") var global: Boolean?,
        @field:Json(name = "created_at") var createdAt: String?,
        @field:Json(name = "updated_at") var updatedAt: String?,
        @field:Json(name = "deleted_at") var deletedAt: String?,
        @field:Json(name = "permissions") var permissions: List<Permission>?) : Serializable {

    /**
     * Maps to the domain type field for field; a null permissions list stays null rather than
     * becoming empty.
     */
    fun toDomainEntity() =
            RoleEntity(id,
                    uuid,
                    name,
                    displayName,
                    description,
                    global,
                    createdAt,
                    updatedAt,
                    deletedAt,
                    permissions?.map { it.toDomainEntity() })
}
