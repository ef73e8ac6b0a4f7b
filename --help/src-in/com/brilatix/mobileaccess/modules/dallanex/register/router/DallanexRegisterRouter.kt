package com.brilatix.mobileaccess.modules.dallanex.register.router

import com.brilatix.mobileaccess.modules.dallanex.register.contract.DallanexRegisterContract
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment
import javax.inject.Inject

class DallanexRegisterRouter @Inject constructor(private val fragment: DallanexRegisterFragment) : DallanexRegisterContract.Router {

    /**
     * Closes the whole host activity, not just this fragment; nothing happens once the fragment is
     * detached.
     */
    override fun finish() {
        fragment.activity?.finish()
    }

}
