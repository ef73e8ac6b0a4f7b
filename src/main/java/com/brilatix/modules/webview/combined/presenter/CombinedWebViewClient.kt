/*
 * Drives a WebView in one of two modes chosen at construction. Micro-frontend pages only toggle
 * the loading indicator, run the navigation script from assets and show an offline page on errors.
 * Regular pages also keep the presenter's history, retry a blank page once and inject scripts when
 * loading finishes. The callbacks share state on the presenter: onPageStarted consumes the
 * isBackPressed and isReload flags, onPageFinished sets isReload, and shouldOverrideUrlLoading
 * stores a redirect action that onPageFinished runs whenever it is set.
 */
package com.brilatix.modules.webview.combined.presenter

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.core.utils.extensions.loadStringFromAssets

/**
 * The constructor url is read only by onReceivedError to build the offline page. In onPageFinished
 * and onPageStarted it is shadowed by the callback's own url parameter.
 */
class CombinedWebViewClient(private val presenter: CombinedWebViewPresenter,
                            private val isMicroFrontend: Boolean,
                            private val needDefaultScript: Boolean,
                            private val customScript: String?,
                            private val url: String?)
    : WebViewClient() {

    /**
     * Allows one automatic reload per blank page. It is set when a blank finish triggers a reload
     * and cleared by the next finish that does not reload. A page that is still blank after the
     * retry is left as it is, and a later blank finish may reload again.
     */
    private var blankReloaded = false

    override fun onPageFinished(view: WebView?, url: String?) {
        if (isMicroFrontend) {
            if (presenter.redirectAction != null) {
                presenter.callRedirectAction()
            }
            // Loading is hidden before the navigation script runs; the script is evaluated only
            // when the asset loads to a non-null string.
            presenter.view?.hideLoading()
            presenter.context.loadStringFromAssets("micro_front_end_navigation_script.js")?.let {
                view?.evaluateJavascript(it, null)
            }
        } else {
            // Reload the page once if it finished with no content and the view allows it
            if (view?.contentHeight == 0 && presenter.view?.canReloadPage() == true && !blankReloaded) {
                blankReloaded = true
                view.reload()
                // Marks the coming start as a reload, so onPageStarted does not add the same url
                // to history again.
                presenter.isReload = true
            } else {
                blankReloaded = false
            }

            // The steps run in a fixed order: the default script built for the finished url, then
            // customScript, then any pending redirect action.
            if (needDefaultScript) {
                view?.evaluateJavascript(presenter.getDefaultScript(url), null)
            }
            customScript?.let {
                view?.evaluateJavascript(it, null)
            }
            if (presenter.redirectAction != null) {
                presenter.callRedirectAction()
            }
            // view.url is the WebView's current address, compared with this callback's url
            // parameter; when they differ, the indicator stays up.
            if (view?.url != url) {
                presenter.view?.showLoading()
                // the view shows another page than the finished one, so load the requested url
                url?.let { view?.loadUrl(it) }
            } else {
                presenter.view?.hideLoading()
            }
            super.onPageFinished(view, url)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        if (isMicroFrontend) {
            // A start at about:blank never shows the indicator, and nothing is added to history in
            // this mode.
            if (url != "about:blank") {
                presenter.view?.showLoading()
            }
        } else {
            // record the page in history unless it comes from a back press or a reload
            if (url != "about:blank" && url != null) {
                if (presenter.isValidForHistory(url)) {
                    // Example: after a back press sets isBackPressed, the next valid start is not
                    // recorded and both flags are cleared, so the start after it is recorded
                    // again. Starts rejected by isValidForHistory leave the flags set.
                    if (!presenter.isBackPressed && !presenter.isReload) {
                        presenter.history.add(url)
                    } else {
                        presenter.isBackPressed = false
                        presenter.isReload = false
                    }
                }
            }
            super.onPageStarted(view, url, favicon)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (isMicroFrontend) {
            when {
                // With no connection, the webview_no_connection string is requested with the
                // constructor url passed twice and loaded as HTML with no base URL; otherwise the
                // default handling runs.
                !presenter.context.hasConnection() -> {
                    view?.loadDataWithBaseURL(null, Sydalio.getStringNoDefaultValue(presenter.context, R.string.webview_no_connection, url,
                            url), "text/html", "UTF-8", null)
                    presenter.view?.hideLoading()
                }
                else -> {
                    super.onReceivedError(view, request, error)
                }
            }
        } else {
            // Regular pages get no default handling here; the presenter receives a wrapper holding
            // the error, presenter, this client, view and request.
            presenter.onReceivedErrorAction(view, url, CombinedWebViewOnReceivedError(error, presenter, this@CombinedWebViewClient, view, request))
        }
    }

    /**
     * The suffix match is exact and case-sensitive: ".../a.pdf" is caught, while ".../a.PDF" or
     * ".../a.pdf?x=1" fall through to the scheme check.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Open PDF links that are not already opened in the Google Docs viewer there
        if (request?.url?.toString()?.takeLast(4) == ".pdf" && request.url?.toString()?.contains(DOCS_GOOGLE_PDF_VIEWER_URL) == false) {
            // The load is cancelled and the PDF is opened in the viewer at once.
            presenter.redirectAction = ShouldOverrideUrlAction(request, view)
            // Returning true keeps the WebView from loading the link itself.
            presenter.callRedirectAction()
            return true
        }

        // Hand links with non-standard url schemes to the intent handler
        if (presenter.isNonStandardUrlScheme(request?.url?.toString())) {
            // The handler's return value decides whether the WebView skips the link.
            return presenter.handleIntentUrlAction(view, request?.url?.toString())
        }

        // false lets the WebView load the link itself.
        return false
    }

    companion object {
        /**
         * This is matched with contains, so a link with any scheme or host prefix before this text
         * still counts as already in the viewer.
         */
        private const val DOCS_GOOGLE_PDF_VIEWER_URL = "docs.google.com/gview?embedded=true&url="
    }
}
