package com.brilatix.modules.webview.combined.presenter

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

/**
 * Error action of CombinedWebViewClient's standard flow, run by the presenter once a connection is
 * known to exist: an unknown url scheme leaves the screen, any other error gets the default
 * handling, which reports main-frame errors through the client's four-argument callback.
 */
internal class CombinedWebViewOnReceivedError(
    private val error: WebResourceError?,
    private val presenter: CombinedWebViewPresenter,
    private val client: CombinedWebViewClient,
    private val webView: WebView?,
    private val request: WebResourceRequest?
) : () -> Unit {

    override fun invoke() {
        if (error?.description == "net::ERR_UNKNOWN_URL_SCHEME") {
            presenter.router.goBack()
        } else if (error != null && request?.isForMainFrame == true) {
            @Suppress("DEPRECATION")
            client.onReceivedError(webView, error.errorCode, error.description.toString(), request.url.toString())
        }
    }
}
