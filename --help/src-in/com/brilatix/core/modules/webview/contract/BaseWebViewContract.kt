package com.brilatix.core.modules.webview.contract

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView

class BaseWebViewContract {

    interface View: BaseView {

        fun getWebView(): WebView
        fun loadWebPage(url: String, referrer: String?, shouldPrepare: Boolean = true)
        /**
         * The callback may be null; when given, it must receive a result or null so the web page
         * can choose files again.
         */
        fun showFileChooser(filePathCallback: ValueCallback<Array<Uri>>?, acceptType: String?)
        fun showMultipleFilesChooser(filePathCallback: ValueCallback<Array<Uri>>?, acceptType: String?)
        fun close()
    }

    interface Presenter: BasePresenter {

        /**
         * With shouldPrepare, the url is passed through prepareUrl before loading.
         */
        fun loadWebPage(url: String, referrer: String?, shouldPrepare: Boolean = true)
        fun prepareUrl(url: String): String
        /**
         * Returning null lets the view keep its default client.
         */
        fun getWebViewClient(url: String, referrer: String?, shouldPrepare: Boolean = true): WebViewClient?
        fun getWebChromeClient(): WebChromeClient?
        fun canGoBack(): Boolean
        /**
         * Expected to navigate back in the web history when canGoBack is true, otherwise close the
         * view.
         */
        fun handleBackPressed()
    }
}
