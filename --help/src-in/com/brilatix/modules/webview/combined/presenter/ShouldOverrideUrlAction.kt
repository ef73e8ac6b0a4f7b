package com.brilatix.modules.webview.combined.presenter

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.brilatix.core.utils.extensions.linkForPdf

internal class ShouldOverrideUrlAction(
    private val request: WebResourceRequest,
    private val webView: WebView?
) :
    () -> Unit {

    override fun invoke() {
        request.url?.let {
            webView?.loadUrl(it.toString().linkForPdf())
        }
    }
}
