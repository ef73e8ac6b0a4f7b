package com.brilatix.orderahead.data.entities

/**
 * Availability of a category, menu item, addon group or addon; an INACTIVE addon can't be chosen.
 */
enum class MenuStatus {
    ACTIVE,
    INACTIVE
}
