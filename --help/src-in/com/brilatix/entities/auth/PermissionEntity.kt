package com.brilatix.entities.auth

import com.brilatix.app.data.auth.entities.Permission

import java.io.Serializable

data class PermissionEntity(
        val id: Long,
        val name: String?,
        val displayName: String?,
        val description: String?,
        val createdAt: String?,
        val updatedAt: String?,
        val deletedAt: String?,
        val permissionRole: PermissionRoleEntity?
) : Serializable {
    /**
     * Arguments go by position in Permission's order; timestamps stay strings, and a null
     * permissionRole stays null.
     */
    fun toDataEntity() =
            Permission(
                    id, name, displayName, description, createdAt, updatedAt, deletedAt, permissionRole?.toDataEntity()
            )
}
