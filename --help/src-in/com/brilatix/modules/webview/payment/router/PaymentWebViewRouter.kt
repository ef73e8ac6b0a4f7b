package com.brilatix.modules.webview.payment.router

import com.brilatix.modules.webview.payment.contract.PaymentWebViewContract
import com.brilatix.modules.webview.payment.view.PaymentWebViewFragment
import javax.inject.Inject

class PaymentWebViewRouter @Inject constructor(
    private val fragment: PaymentWebViewFragment
) : PaymentWebViewContract.Router {

    /**
     * Intentionally does nothing for this screen.
     */
    override fun openWebPage() {
    }

    override fun finish() {
        // A detached fragment has no activity, so finishing is skipped then.
        fragment.activity?.finish()
    }
}
