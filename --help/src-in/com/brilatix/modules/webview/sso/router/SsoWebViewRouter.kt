package com.brilatix.modules.webview.sso.router

import com.brilatix.modules.webview.sso.contract.SsoWebViewContract
import com.brilatix.modules.webview.sso.view.SsoWebViewFragment
import javax.inject.Inject

class SsoWebViewRouter @Inject constructor(private val fragment: SsoWebViewFragment) : SsoWebViewContract.Router {

    /**
     * Pages open inside the web view, so this router has no separate page to open.
     */
    override fun openWebPage() = Unit

    override fun finish() {
        fragment.activity?.finish()
    }
}
