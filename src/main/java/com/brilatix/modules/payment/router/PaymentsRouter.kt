/*
 * Turns payment-screen navigation requests into moves from the hosting PaymentsFragment. finish
 * closes its activity. addNewPayment pushes the in-app card form onto the back stack when no URL
 * is given, and otherwise opens the URL in PaymentWebViewActivity.
 */
package com.brilatix.modules.payment.router

import com.brilatix.modules.addpayment.view.AddPaymentFragment
import androidx.core.os.bundleOf
import com.brilatix.modules.payment.contract.PaymentsContract
import com.brilatix.modules.payment.view.PaymentsFragment
import com.brilatix.modules.webview.payment.view.PaymentWebViewActivity
import javax.inject.Inject

class PaymentsRouter @Inject constructor(
    private val fragment: PaymentsFragment
): PaymentsContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun addNewPayment(url: String, title: String, script: String?) {
        // Without a payments page the card is added on the app's own screen.
        if (url.isBlank()) return fragment.navigateToFragment(AddPaymentFragment.getInstance(), addToBackStack = true)
        // The extras keys are literal strings that must match what the web view screens read; a
        // null script is stored as a null extra.
        PaymentWebViewActivity.navigate(
            fragment.activity,
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD" to script,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title
            )
        )
    }
}
