package com.brilatix.app.data.auth.entities

import com.brilatix.entities.auth.PermissionEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Wire model for one permission; JSON keys are snake_case except "PermissionRole", which must
 * match exactly. Only id is required.
 */
@JsonClass(generateAdapter = true)
data class Permission(
        @Json(name = "id")
        var id: Long,
        @Json(name = "name")
        var name: String?,
        @Json(name = "display_name")
        var displayName: String?,
        @Json(name = "description")
        var description: String?,
        @Json(name = "created_at")
        var createdAt: String?,
        @Json(name = "updated_at")
        var updatedAt: String?,
        @Json(name = "deleted_at")
        var deletedAt: String?,
        @Json(name = "PermissionRole")
        var permissionRole: PermissionRole?
) : Serializable {

    /**
     * Maps to the domain entity field by field; a missing role stays null instead of failing.
     */
    fun toDomainEntity() = PermissionEntity(
            id,
            name,
            displayName,
            description,
            createdAt,
            updatedAt,
            deletedAt,
            permissionRole?.toDomainEntity()
    )
}
