package com.brilatix.modules.addpayment.router

import com.brilatix.modules.addpayment.contract.AddPaymentContract
import com.brilatix.modules.addpayment.view.AddPaymentFragment

import javax.inject.Inject

class AddPaymentRouter @Inject internal constructor(private val fragment: AddPaymentFragment) : AddPaymentContract.Router {

    override fun finish() {
        // Does nothing if the fragment is no longer attached to an activity.
        fragment.activity?.finish()
    }
}
