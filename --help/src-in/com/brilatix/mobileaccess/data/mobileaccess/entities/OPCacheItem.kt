package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.brilatix.macmanager.entities.CardState
import java.io.Serializable

/**
 * Every field defaults to an empty string or false, not null. The state field starts as null.
 */
data class OPCacheItem(
    var id: String? = "",
    var cardNumber: String? = "",
    var type: String? = ""
) : Serializable {
    var state: CardState? = null
    var inRange: Boolean? = false
}
