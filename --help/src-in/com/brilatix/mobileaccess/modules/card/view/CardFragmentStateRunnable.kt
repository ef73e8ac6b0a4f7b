package com.brilatix.mobileaccess.modules.card.view

import com.brilatix.macmanager.entities.CardState

class CardFragmentStateRunnable(
    private val fragment: CardFragment,
    private val state: CardState
): Runnable {

    override fun run() {
        // The state is stored first because handleCardState reads fragment.cardState.
        fragment.cardState = state
        fragment.handleCardState()
    }
}
