package com.brilatix.mobileaccess.modules.dallanex.card.view

/**
 * The action a reader card is busy with after a tap.
 */
enum class DallanexLoadingState {
    UNLOCK
}
