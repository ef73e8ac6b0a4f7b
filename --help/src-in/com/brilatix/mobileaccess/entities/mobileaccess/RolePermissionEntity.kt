package com.brilatix.mobileaccess.entities.mobileaccess

import java.io.Serializable

/**
 * Implements Serializable, so every property type, including PermissionRoleEntity, must also be
 * serializable for instances to be written.
 */
data class RolePermissionEntity(
    val id: Long,
    val name: String?,
    val displayName: String?,
    val description: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?,
    val permissionRole: PermissionRoleEntity?
) : Serializable
