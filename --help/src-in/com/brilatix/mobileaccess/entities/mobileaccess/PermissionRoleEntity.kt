package com.brilatix.mobileaccess.entities.mobileaccess

import java.io.Serializable

/**
 * Both ids are nullable, so a link may lack either side.
 */
data class PermissionRoleEntity(
    val permissionId: Long?,
    val roleId: Long?
) : Serializable
