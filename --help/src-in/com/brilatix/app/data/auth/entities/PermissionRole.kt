package com.brilatix.app.data.auth.entities

import com.brilatix.entities.auth.PermissionRoleEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Both ids are optional; an empty object yields a PermissionRole with two nulls.
 */
@JsonClass(generateAdapter = true)
data class PermissionRole(
        @Json(name = "permission_id")
        var permissionId: Long?,
        @Json(name = "role_id")
        var roleId: Long?
) : Serializable {

        /**
         * Passes the ids through unchanged, nulls included.
         */
        fun toDomainEntity() = PermissionRoleEntity(permissionId, roleId)
}
