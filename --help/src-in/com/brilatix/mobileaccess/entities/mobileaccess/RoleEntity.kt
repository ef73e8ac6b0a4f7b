package com.brilatix.mobileaccess.entities.mobileaccess

import java.io.Serializable

/**
 * Id is the only required field; timestamps are kept as raw strings, unparsed.
 */
data class RoleEntity(
    val id: Long,
    val uuid: String?,
    val name: String?,
    val displayName: String?,
    val description: String?,
    val global: Boolean?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?,
    val permissions: List<RolePermissionEntity>?
) : Serializable
