package com.brilatix.mobileaccess.modules.card.view

import android.os.Handler
import android.os.Looper
import com.brilatix.macmanager.entities.CardState

class CardFragmentPostStateRunnable(
    private val fragment: CardFragment,
    private val state: CardState
): Runnable {

    override fun run() {
        // Re-posts the state update to the main looper, so whichever thread runs this, the
        // fragment is touched on the UI thread.
        Handler(Looper.getMainLooper()).post(CardFragmentStateRunnable(fragment, state))
    }
}
