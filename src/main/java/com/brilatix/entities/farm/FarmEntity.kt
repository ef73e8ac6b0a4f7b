package com.brilatix.entities.farm

import java.io.Serializable

/**
 * A server farm the app can be pointed at: its base URL and a label to show.
 */
data class FarmEntity(
    val url: String?,
    val description: String?
) : Serializable
