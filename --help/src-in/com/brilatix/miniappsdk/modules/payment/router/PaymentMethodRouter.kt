package com.brilatix.miniappsdk.modules.payment.router

import com.brilatix.miniappsdk.entities.PaymentEntity
import com.brilatix.miniappsdk.modules.payment.contract.PaymentMethodContract
import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment
import javax.inject.Inject

/**
 * [PaymentMethodContract.Router] for the [com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment]
 */
internal class PaymentMethodRouter @Inject constructor(private val fragment: PaymentMethodFragment)
    : PaymentMethodContract.Router {

    override fun finish() {
        fragment.dismiss()
    }

    override fun onPaymentTypeSelected(payment: PaymentEntity) {
        // The selection is forwarded to the fragment's callback before dismissing, so the listener
        // runs while the dialog still exists.
        fragment.onPaymentTypeSelected(payment)
        finish()
    }
}
