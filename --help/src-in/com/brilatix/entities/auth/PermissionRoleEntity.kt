package com.brilatix.entities.auth

import com.brilatix.app.data.auth.entities.PermissionRole

import java.io.Serializable

data class PermissionRoleEntity(
        val permissionId: Long?,
        val roleId: Long?
) : Serializable {
    /**
     * Both ids may be null and pass through unchecked, in this order.
     */
    fun toDataEntity() =
            PermissionRole(
                    permissionId, roleId
            )
}
