/*
 * Connects the sign-in WebView to the SSO screen and router. Page start and finish show and hide
 * the loading indicator, and page titles are passed to the view's title. A navigation whose URL
 * begins with the success URL calls the router's onAuthSuccessful. Every view call goes through an
 * `as?` cast, so it is skipped when the view is null or is not an SsoAuthContract.View.
 */
package com.brilatix.orderahead.modules.ssoauth.presenter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brilatix.core.modules.webview.presenter.BaseWebViewPresenter
import com.brilatix.orderahead.modules.ssoauth.contract.SsoAuthContract
import javax.inject.Inject

class SsoAuthPresenter @Inject constructor(
    context: Context,
    sharedPreferences: SharedPreferences,
    private val router: SsoAuthContract.Router
) : BaseWebViewPresenter(context, sharedPreferences), SsoAuthContract.Presenter {
    override fun onWebPageTitleReceived(webPageTitle: String) {
        (view as? SsoAuthContract.View)?.setTitle(webPageTitle)
    }

    /**
     * The client holds on to successUrl. When it is null, success is never detected and every
     * navigation loads normally.
     */
    override fun getWebViewClient(successUrl: String?): WebViewClient? = object : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            (this@SsoAuthPresenter.view as? SsoAuthContract.View)?.showLoading()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            (this@SsoAuthPresenter.view as? SsoAuthContract.View)?.hideLoading()
        }

        // Loading is never intercepted; reaching the success URL only notifies the router.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val successUrl = successUrl ?: return false
            val url = request?.url?.toString() ?: return false
            // This is a prefix match, so a success URL followed by extra path segments or a query
            // string still counts as success.
            if (url.startsWith(successUrl)) {
                router.onAuthSuccessful()
            }
            return false
        }
    }

    /**
     * The fragment installs this client, so page titles reach onWebPageTitleReceived.
     */
    override fun getWebChromeClient(): WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // Null titles are dropped, so the view is never given a null.
            title?.let { onWebPageTitleReceived(it) }
        }
    }
}
