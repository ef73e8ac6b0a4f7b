package com.brilatix.mobileaccess.entities.shared

/**
 * Pairs a MACResponseType with exactly two string parameters; their meaning depends on the type.
 */
data class MACResponse(
    val type: MACResponseType,
    val params: Pair<String, String>
)
