package com.brilatix.mobileaccess.modules.dallanex.pin.router

import com.brilatix.mobileaccess.modules.dallanex.pin.contract.DallanexPinContract
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment

import javax.inject.Inject

class DallanexPinRouter @Inject constructor(
    private val fragment: DallanexPinFragment
): DallanexPinContract.Router{

    /**
     * Closes the whole hosting activity, not just this fragment; does nothing if the fragment is
     * detached.
     */
    override fun finish() {
        fragment.activity?.finish()
    }
}
