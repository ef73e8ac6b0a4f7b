/*
 * Drives the SSO web view through a WebViewClient that watches page loads for the redirect URL,
 * records visited pages in the inherited history, and shows or hides the bound view's loader. When
 * a page starting with the redirect prefix begins loading, the web view is hidden and the view
 * receives that URL to end the flow. The isBackPressed and isReload flags, shared with the base
 * presenter, keep one page start out of history and are cleared by that start. Load errors while
 * offline are replaced by a no-connection page.
 */
package com.brilatix.modules.webview.sso.presenter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.webview.presenter.BaseWebViewPresenter
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.modules.webview.sso.contract.SsoWebViewContract
import javax.inject.Inject

class SsoWebViewPresenter @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
) : BaseWebViewPresenter(context, sharedPreferences), SsoWebViewContract.Presenter {

    override fun getParametersMap(url: String?) = emptyMap<String, String>()

    override fun getWebViewClient(url: String, redirectUrl: String?) = object : WebViewClient() {
        private val presenter = this@SsoWebViewPresenter
        // Tracks a pending blank-page reload so an empty page is reloaded at most once in a row.
        private var blankReloaded = false

        override fun onPageFinished(view: WebView?, url : String?) {
            view?.let {
                // A page with zero content height is treated as blank and reloaded once until a
                // page with content finishes; isReload stops that reload from being added to history.
                if (it.contentHeight == 0) {
                    if (!blankReloaded) {
                        blankReloaded = true
                        it.reload()
                        isReload = true
                    }
                } else {
                    blankReloaded = false
                }
            }
            presenter.view?.hideLoading()
        }

        override fun onPageStarted(view: WebView?, loadedUrl : String?, favicon: Bitmap?) {
            // A load whose URL begins with the redirect prefix ends the flow: the web view is
            // hidden and the whole loaded URL is handed to the view.
            redirectUrl?.let { redirectUrl ->
                if (loadedUrl?.startsWith(redirectUrl) == true) {
                    view?.visibility = View.GONE
                    (presenter.view as SsoWebViewContract.View?)?.handleRedirectUrl(loadedUrl)
                }
            }

            // about:blank is neither recorded in history nor shown with the loader.
            if (loadedUrl != "about:blank") {
                loadedUrl?.let {
                    presenter.apply {
                        if (isValidForHistory(it)) {
                            // A start caused by a back navigation or a reload is not recorded and
                            // clears both flags instead, so the next start is recorded again; the
                            // flags stay set if the URL is not valid for history.
                            if (isBackPressed.not() && isReload.not()) {
                                presenter.history.add(it)
                            } else {
                                presenter.isBackPressed = false
                                presenter.isReload = false
                            }
                        }
                    }
                }
                presenter.view?.showLoading()
            }


            super.onPageStarted(view, loadedUrl, favicon)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            // The offline page is built from the URL given to getWebViewClient, not from the
            // failing request's URL.
            presenter.onReceivedErrorAction(view, url) {
                super.onReceivedError(view, request, error)
            }
        }

        // Returning false lets the WebView load every URL itself, so onPageStarted still sees the
        // redirect and reports it; this method only hides the view early.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            redirectUrl?.let {
                if (request?.url?.toString()?.startsWith(redirectUrl) == true) {
                    view?.visibility = View.GONE
                }
            }
            return false
        }
    }

    override fun onReceivedErrorAction(view: WebView?, url: String, defaultImplementation: () -> Unit) {
        if (context.hasConnection().not()) {
            // The no-connection HTML is built from the string resource and the URL and loaded in
            // place of the failed page, with the loader hidden because no page start follows for
            // it.
            view?.loadDataWithBaseURL(null, Sydalio.getStringNoDefaultValue(context, R.string.webview_no_connection, url, url), "text/html", "UTF-8", null)
            this.view?.hideLoading()
        } else {
            defaultImplementation()
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // Every cookie is removed when the view is created, so the web view starts without a
        // stored session; flush writes the removal to storage.
        CookieManager.getInstance().apply {
            removeAllCookies(null)
            flush()
        }
    }

    override fun unbindView() {
        this.view = null
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that is not an SsoWebViewContract.View is bound as null.
        this.view = view as? SsoWebViewContract.View
    }
}
