package com.ixtarex.stidcontroller.entities.shared

/**
 * Pairs a response type with two string parameters; what each string holds depends on the type.
 */
data class MACResponse(val type: MACResponseType, val params: Pair<String, String>)
