package com.brilatix.mobileaccess.modules.dallanex.card.view

import com.brilatix.macmanager.entities.CardState
import io.reactivex.functions.Action

/**
 * Runs after a card tap has started an unlock: the card of [id] shows the unlock in progress until
 * the next reader update sets its state again.
 */
class ScheduledUnlockRunnable(
    private val fragment: DallanexCardFragment,
    private val loadingState: DallanexLoadingState,
    private val id: String
) : Action {

    override fun run() {
        when (loadingState) {
            DallanexLoadingState.UNLOCK -> fragment.adapter.updateCardState(id, CardState.ACTIVE)
        }
    }
}
