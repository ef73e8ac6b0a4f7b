package com.brilatix.macmanager.entities

import java.io.Serializable

/**
 * Serializable so it can be passed in a Bundle or Intent extra; state is var so it can change in
 * place while id and cardNumber stay fixed.
 */
data class CardEntity(
    val id: String,
    val cardNumber: String,
    var state: CardState
) : Serializable
