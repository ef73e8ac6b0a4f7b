package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.macmanager.entities.CardEntity

import java.io.Serializable

/**
 * The list itself may be null, which is distinct from an empty list of cards.
 */
data class CardList(
    var cardList: List<CardEntity>?
) : Serializable
