package com.brilatix.modules.webview.combined.router

import com.brilatix.modules.webview.combined.contract.CombinedWebViewContract
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment

import javax.inject.Inject

class CombinedWebViewRouter @Inject constructor(private val fragment: CombinedWebViewFragment) : CombinedWebViewContract.Router {

    /**
     * Left empty; the router only finishes or goes back.
     */
    override fun openWebPage() {
    }

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun goBack() {
        // Routes through the activity's back handling rather than the WebView history.
        fragment.activity?.onBackPressed()
    }

}
