package com.brilatix.mobileaccess.modules.card.router

import com.brilatix.mobileaccess.modules.card.contract.CardContract
import com.brilatix.mobileaccess.modules.card.view.CardFragment
import javax.inject.Inject

class CardRouter @Inject constructor(
    private val fragment: CardFragment
) : CardContract.Router {

    override fun finish() {
        // Finishes the hosting activity; does nothing if the fragment is no longer attached.
        fragment.activity?.finish()
    }
}
