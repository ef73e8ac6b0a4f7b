package com.brilatix.mobileaccess.entities.mobileaccess

import java.io.Serializable

/**
 * Held as text, so compare permissions as strings, never parse them as numbers.
 */
data class PermissionEntity(
    // this is not a numeric value but a string!
    val permission: String,
    val description: String? = null
) : Serializable {
    companion object {
        // The phone-state and activity-recognition permissions, asked for together.
        const val PHONE_AND_PHYSICAL_ACTIVITY = "phone_and_physical_activity"
    }
}
