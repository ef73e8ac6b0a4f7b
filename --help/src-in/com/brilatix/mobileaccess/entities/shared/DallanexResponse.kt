package com.brilatix.mobileaccess.entities.shared

/**
 * Pairs a DallanexResponseType with exactly two string parameters; their meaning depends on the
 * type.
 */
data class DallanexResponse(
    val type: DallanexResponseType,
    val params: Pair<String, String>
)
