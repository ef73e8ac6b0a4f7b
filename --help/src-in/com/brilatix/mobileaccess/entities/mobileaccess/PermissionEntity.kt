package com.brilatix.mobileaccess.entities.mobileaccess

import java.io.Serializable

/**
 * Held as text, so compare permissions as strings, never parse them as numbers.
 */
data class PermissionEntity(
    // this is not a numeric value but a string!
    val permission: String
) : Serializable
