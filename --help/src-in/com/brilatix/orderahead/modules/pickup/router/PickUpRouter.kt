package com.brilatix.orderahead.modules.pickup.router

import com.brilatix.orderahead.modules.pickup.contract.PickUpContract
import com.brilatix.orderahead.modules.pickup.view.PickUpFragment
import javax.inject.Inject

class PickUpRouter @Inject constructor(
    private val fragment: PickUpFragment
) : PickUpContract.Router {

    /**
     * If the fragment is detached and has no activity, nothing is finished.
     */
    override fun finish() {
        fragment.activity?.finish()
    }
}
