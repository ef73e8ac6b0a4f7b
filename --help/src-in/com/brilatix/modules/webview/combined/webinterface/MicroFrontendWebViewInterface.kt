package com.brilatix.modules.webview.combined.webinterface

import android.webkit.JavascriptInterface

/**
 * Bridge for the micro-frontend page; each method runs on a WebView background thread, not the
 * main thread.
 */
class MicroFrontendWebViewInterface(private val callback: MicroFrontendWebViewInterfaceCallback) {

    companion object {
        private const val NAVIGATION_STATE_CHANGE = "navigationStateChange"
    }

    @JavascriptInterface
    fun finish(payload: String?) {
        callback.finish()
    }

    @JavascriptInterface
    fun postMessage(payload: String?) {
        // Only the exact string "navigationStateChange" is acted on; any other payload, including
        // null, is ignored.
        when (payload) {
            NAVIGATION_STATE_CHANGE -> callback.onNavigationStateChanged()
        }
    }

    @JavascriptInterface
    fun hideBottomNavigationBar(payload: String?) {
        callback.hideBottomNavigationBar()
    }
}
