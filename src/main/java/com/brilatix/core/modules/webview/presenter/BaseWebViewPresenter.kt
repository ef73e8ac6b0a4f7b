/*
 * Drives a WebView screen: it builds each page URL with language parameters, keeps its own
 * back-navigation history, and supplies the WebViewClient and WebChromeClient whose callbacks fill
 * that history, inject scripts, and hand non-web links to other apps. Every call to the bound view
 * goes through a nullable reference, so each one does nothing until bindView succeeds and after
 * unbindView. loadWebPage stores the script settings that later back and popup loads reuse. The
 * isBackPressed and isReload flags are set around programmatic loads so that the next
 * onPageStarted skips adding a history entry and clears them. Subclasses supply page parameters,
 * error handling and title handling by overriding the open hooks.
 */
package com.brilatix.core.modules.webview.presenter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.webview.contract.BaseWebViewContract
import com.brilatix.core.utils.extensions.addOrReplaceParameter
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.linkForPdf
import com.brilatix.core.utils.extensions.selectedLanguage

import java.net.URISyntaxException
import java.util.Locale

import javax.inject.Inject

open class BaseWebViewPresenter @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) :
    BaseWebViewContract.Presenter {

    /**
     * Stored by loadWebPage and reused by handleBackPressed and onCreateWindow; the WebViewClient
     * reads the same-named parameters of getWebViewClient instead, which shadow these fields.
     */
    private var customScript: String? = null
    private var needDefaultScript: Boolean = false
    /**
     * One-shot action: callRedirectAction runs it and then sets it to null, and onPageFinished
     * runs it only while it is set.
     */
    var redirectAction: (() -> Unit)? = null

    var view: BaseWebViewContract.View? = null
    /**
     * URLs are appended in onPageStarted; the last element is the current page.
     */
    val history: MutableList<String> = mutableListOf()

    /**
     * Each is cleared by the next onPageStarted for a URL that passes isValidForHistory; a URL
     * that fails that check leaves them set.
     */
    var isBackPressed: Boolean = false
    var isReload: Boolean = false

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract leaves view null.
        this.view = view as? BaseWebViewContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
    }

    override fun loadWebPage(url: String, customScript: String?, needDefaultScript: Boolean) {
        this.customScript = customScript
        this.needDefaultScript = needDefaultScript
        view?.loadWebPage(prepareUrl(url), customScript, needDefaultScript)
    }

    override fun loadLocalization(localizationsRemoteKeys: List<String>?) {
    }

    /**
     * With history [A, B, C], C is removed and B is loaded, leaving [A, B]; isBackPressed stops
     * onPageStarted from adding B again.
     */
    override fun handleBackPressed() {
        if (!canGoBack()) {
            view?.close()
            return
        }
        history.removeLast()
        view?.showLoading()
        isBackPressed = true
        view?.loadWebPage(history.last(), customScript, needDefaultScript)
    }

    /**
     * Needs two entries because the last one is the page being shown; with one entry, back closes
     * the view.
     */
    override fun canGoBack(): Boolean = history.size > 1

    override fun getWebViewClient(
        url: String,
        customScript: String?,
        needDefaultScript: Boolean
    ): WebViewClient =
        object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // about:blank, null and Google redirect URLs never enter history.
                if (url != EMPTY_URL && url != null) {
                    if (isValidForHistory(url)) {
                        if (!isBackPressed && !isReload) history.add(url) else {
                            isBackPressed = false
                            isReload = false
                        }
                    }
                }
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // This url is the one passed to getWebViewClient, not the URL of the failed
                // request.
                onReceivedErrorAction(view, url) { super.onReceivedError(view, request, error) }
            }

            override fun onPageFinished(view: WebView?, url: String?) {

                // A page with zero content height is reloaded, and isReload stops the reload's
                // onPageStarted from adding a duplicate history entry.
                if (view?.contentHeight == 0) {
                    view?.reload()
                    isReload = true
                }

                // needDefaultScript and customScript here are the getWebViewClient parameters.
                if (needDefaultScript) {
                    view?.evaluateJavascript(getDefaultScript(url), null)
                }

                customScript?.let {
                    view?.evaluateJavascript(it, null)
                }
                redirectAction?.let {
                    callRedirectAction()
                }
                // When the WebView reports a different current URL from the one that finished,
                // that URL is loaded again with the spinner shown; otherwise loading has ended.
                if (view?.url != url) {
                    this@BaseWebViewPresenter.view?.showLoading()
                    url?.let { view?.loadUrl(it) }
                } else {
                    this@BaseWebViewPresenter.view?.hideLoading()
                }


                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A direct link such as ".../doc.pdf" is cancelled and reloaded through
                // linkForPdf; links already in the gview viewer pass through, so the rewritten
                // load is not intercepted again. The match is case-sensitive.
                if (request?.url?.toString()?.takeLast(4) == ".pdf" && request.url?.toString()
                        ?.contains("docs.google.com/gview?embedded=true&url=") == false
                ) {
                    redirectAction = {
                        request.url?.let {
                            view?.loadUrl(it.toString().linkForPdf())
                        }
                    }
                    // Running the action at once clears it, so onPageFinished finds nothing left
                    // to run.
                    callRedirectAction()
                    return true
                }
                val targetUrl = request?.url?.toString()
                // Returning false lets the WebView load the URL itself.
                if (isNonStandardUrlScheme(targetUrl))
                    return handleIntentUrlAction(view, targetUrl)

                return false
            }
        }

    override fun getWebChromeClient(): WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            title?.let { onWebPageTitleReceived(it) }
        }

        override fun onCreateWindow(
            view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?
        ): Boolean {
            // The popup is not opened as a new window; its target is loaded in this same view.
            var url = ""
            view?.setInitialScale(1)
            if (HIT_TYPES.any { view?.hitTestResult?.type == it }) {
                // The link target is delivered in the "url" entry of this message's data
                val handler = Looper.myLooper()?.let {
                    Handler(it).obtainMessage()
                }
                view?.requestFocusNodeHref(handler)

                // Empty when the message has no "url" entry, so the scheme check below is skipped.
                url = handler?.data?.getString("url").orEmpty()
                if (url.isNotEmpty() && url != EMPTY_URL
                    && isNonStandardUrlScheme(url)
                ) {
                    return handleIntentUrlAction(view, url)
                }
            }

            (view?.hitTestResult as WebView.HitTestResult).extra?.linkForPdf()?.let { data ->
                this@BaseWebViewPresenter.view?.showLoading()
                // isIconUrl(data) chooses between the anchor url read above and the
                // linkForPdf-converted extra; isIconUrl checks the converted value, so an extra
                // such as ".../a.png" can select the anchor.
                this@BaseWebViewPresenter.view?.loadWebPage(
                    isIconUrl(data).getIfOrElse(url, data),
                    customScript,
                    needDefaultScript
                )
            }
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }

        override fun onShowFileChooser(
            view: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Both choosers accept any MIME type; returning true means the bound view must answer
            // filePathCallback.
            if (fileChooserParams?.mode == FileChooserParams.MODE_OPEN_MULTIPLE) {
                this@BaseWebViewPresenter.view?.showMultipleFilesChooser(
                    filePathCallback,
                    "*/*"
                )
            } else {
                this@BaseWebViewPresenter.view?.showFileChooser(
                    filePathCallback,
                    "*/*"
                )
            }

            return true
        }
    }

    /**
     * A map {a=1, b=2} gives "(function() { window.webViewProps={'a':'1','b':'2'}; })();"; an
     * empty map gives webViewProps={}.
     */
    fun getDefaultScript(url: String?): String {
        val builder = StringBuilder()
        getParametersMap(url).entries.forEach {
            if (builder.isNotEmpty()) builder.append(",")
            builder.append("""'%s'""".format(it.key))
            builder.append(":")
            builder.append("""'%s'""".format(it.value))
        }
        return """(function() { window.webViewProps={%s}; })();""".format(builder)
    }

    /**
     * The default map is empty, so the injected script sets an empty object.
     */
    open fun getParametersMap(url: String?): Map<String, String> = emptyMap()
    /**
     * The default does nothing and never calls defaultImplementation; overrides decide whether to
     * invoke it.
     */
    open fun onReceivedErrorAction(
        view: WebView?,
        url: String,
        defaultImplementation: () -> Unit
    ) {
    }

    open fun onWebPageTitleReceived(webPageTitle: String) {}

    /**
     * Without a stored language, a default tag "en-US" gives lang=en-us and locale=en-US.
     */
    override fun prepareUrl(urlString: String): String {
        val languageTag =
            sharedPreferences.selectedLanguage?.languageCode ?: Locale.getDefault().toLanguageTag()

        return Uri.parse(urlString).addOrReplaceParameter(
            "lang",
            languageTag.lowercase(Locale.getDefault())
        ).addOrReplaceParameter("locale", languageTag).toString()
    }

    /**
     * The spinner is shown before the action runs, and clearing afterwards keeps the action to one
     * run.
     */
    fun callRedirectAction() {
        view?.showLoading()
        redirectAction?.invoke()
        redirectAction = null
    }

    /**
     * Returns true when the URL was handed to another app or replaced by a fallback, and false
     * when the WebView should load it normally.
     */
    fun handleIntentUrlAction(
        view: WebView?,
        targetUrl: String?
    ): Boolean {
        try {
            val intent: Intent?
            if (targetUrl?.contains("intent:") == true) {
                // intent: URIs keep only the browsable category for matching, because the
                // component and selector are cleared below.
                intent = Intent.parseUri(targetUrl, Intent.URI_INTENT_SCHEME)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
            } else {
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl))
            }
            if ((targetUrl?.contains(
                    "geo:"
                ) == true ||
                        targetUrl?.contains("google.com/maps") == true) && intent != null
            )
                // Map links are pinned to the Google Maps package, so resolveActivity fails when
                // that app is not installed.
                intent.setPackage("com.google.android.apps.maps")
            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Only parsed intent: URIs can carry browser_fallback_url; an unresolved ACTION_VIEW
            // intent returns false.
            if (intent == null || intent.resolveActivity(context.packageManager) == null) {
                val fallbackUrl = intent?.getStringExtra("browser_fallback_url")
                    ?: return false
                view?.loadUrl(fallbackUrl)
                return true
            } else context.startActivity(intent)
            return true
        } catch (e: URISyntaxException) {
            return false
        }
    }

    fun isNonStandardUrlScheme(targetUrl: String?) =
        NONSTANDARD_URL_SCHEMES.any { targetUrl?.contains(it) == true }

    /**
     * Blank, invalid or null URLs are never treated as images; the extension check is
     * case-sensitive.
     */
    private fun isIconUrl(url: String?): Boolean {
        return url?.let {
            !it.isBlank()
                    && URLUtil.isValidUrl(it)
                    && IMAGE_FILE_EXTENSIONS.any { extension ->
                it.endsWith(
                    extension
                )
            }
        } ?: false
    }

    /**
     * URLs containing this Google redirect prefix are loaded but never recorded, so back skips
     * over them.
     */
    fun isValidForHistory(string: String): Boolean =
        !string.contains("https://www.google.com/url?sa=D&q=")

    companion object {
        const val EMPTY_URL = "about:blank"
        private val NONSTANDARD_URL_SCHEMES =
            arrayOf("tel:", "sms:", "mailto:", "smsto:", "intent:", "geo:", "google.com/maps")
        private val IMAGE_FILE_EXTENSIONS = arrayOf(
            ".apng",
            ".avif",
            ".gif",
            ".jpg",
            ".jpeg",
            ".jfif",
            ".pjpeg",
            ".pjp",
            ".png",
            ".svg",
            ".webp",
            ".bmp",
            ".ico",
            ".cur",
            ".tif",
            ".tiff"
        )
        // Hit types whose focused link href is read in onCreateWindow.
        private val HIT_TYPES = arrayOf(
            WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE,
            WebView.HitTestResult.GEO_TYPE,
            WebView.HitTestResult.EMAIL_TYPE,
            WebView.HitTestResult.PHONE_TYPE,
            WebView.HitTestResult.SRC_ANCHOR_TYPE
        )
    }
}
