package com.brilatix.orderahead.modules.inperson.router

import com.brilatix.orderahead.modules.inperson.contract.InPersonContract
import com.brilatix.orderahead.modules.inperson.view.InPersonFragment
import javax.inject.Inject

class InPersonRouter @Inject constructor(val fragment: InPersonFragment):
        InPersonContract.Router {

    /**
     * Safe-call: if the fragment is already detached, there is no activity and nothing is
     * finished.
     */
    override fun finish() {
        fragment.activity?.finish()
    }
}
