package com.brilatix.mobileaccess.entities.mobileaccess

/**
 * Params is exactly one key-value pair; type decides how to read it.
 */
data class ProxySDKResponse(
    val type: ProxySDKResponseType,
    val params: Pair<String, String>
)
