package com.brilatix.mobileaccess.modules.dallanex.card.router

import com.brilatix.mobileaccess.modules.dallanex.card.contract.DallanexCardContract
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import javax.inject.Inject

class DallanexCardRouter @Inject constructor(
    @JvmField val fragment: DallanexCardFragment,
): DallanexCardContract.Router {
    override fun finish() {
        // activity is null once the fragment is detached; then nothing is finished and no
        // exception is thrown.
        fragment.activity?.finish()
    }
}
