package com.brilatix.macmanager.entities

/**
 * params holds one key with an untyped value, so readers must cast it.
 */
data class MACResponse(val type: MACResponseType, val params: Pair<String, Any>)
