/*
 * Drives a web view screen. It keeps a history of visited URLs for back navigation and builds the
 * chrome and page clients for the WebView. It adds language parameters to URLs, hands links with
 * non-standard schemes to other apps, and builds a script that gives page properties to the
 * JavaScript. The view must be bound with bindView before calls reach it. After unbindView every
 * view call does nothing. The last script and flag passed to loadWebPage are stored and reused for
 * back navigation and for PDF links opened from new-window requests.
 */
package com.brilatix.modules.webview.combined.presenter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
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
import androidx.annotation.VisibleForTesting
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDK
import com.brilatix.core.modules.miniappsdkjscallback.MiniappSdkJSCallback
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.utils.extensions.addOrReplaceParameter
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.core.utils.extensions.linkForPdf
import com.brilatix.modules.webview.combined.contract.CombinedWebViewContract
import com.brilatix.modules.webview.combined.webinterface.MiniappSdkWrapper
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import java.net.URISyntaxException
import java.util.Locale
import javax.inject.Inject

class CombinedWebViewPresenter @Inject constructor(
    internal val context: Context,
    internal val sharedPreferences: SharedPreferences,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    internal val tokenProvider: TokenProvider,
    private val miniAppWebSDK: MiniAppWebSDK,
    internal val router: CombinedWebViewContract.Router,
    private val userInfoRepository: UserInfoRepository,
) : CombinedWebViewContract.Presenter {

    /**
     * Nullable because every call goes through a safe call, so events that arrive after unbindView
     * are dropped without effect.
     */
    internal var view: CombinedWebViewContract.View? = null
    /**
     * Back navigation is allowed only while more than one entry exists; the last entry is the page
     * currently shown.
     */
    internal val history = mutableListOf<String>()
    @VisibleForTesting
    var customScript : String? = null
    @VisibleForTesting
    var needDefaultScript: Boolean = false
    /**
     * One-shot action; callRedirectAction runs it at most once and then clears it.
     */
    internal var redirectAction: (() -> Unit)? = null
    @VisibleForTesting
    var isBackPressed = false
    /**
     * Set to true by handleBackPressed just before the previous page reloads.
     */
    @VisibleForTesting
    var isReload: Boolean = false
    /**
     * The lambda looks up the WebView on each call, so the wrapper sees the currently bound view,
     * or null after unbindView.
     */
    private val miniappSdkWrapper: MiniappSdkWrapper = MiniappSdkWrapper(context, miniAppWebSDK) { view?.getWebView() }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract's View is cast to null, which leaves the
        // presenter with no view.
        this.view = view as? CombinedWebViewContract.View
    }

    override fun canGoBack(): Boolean = history.size > 1

    override val miniAppWebSDKWrapper: MiniappSdkJSCallback
        get() = miniappSdkWrapper

    override fun getWebChromeClient(
        isMicroFrontend: Boolean
    ): WebChromeClient =
        object : WebChromeClient() {

            // For link, image, geo, email or phone hits, reads the focused node's href and sends
            // non-standard schemes to another app. For a hit whose extra maps to a PDF link, it
            // loads that link in this view. It then returns the default result, so no new window
            // is created here.
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                view?.setInitialScale(1)
                var href = ""
                if (HIT_TYPES.any { it == view?.hitTestResult?.type }) {
                    // The href is read from the message's "url" key; if that key is missing, href
                    // stays empty and no external hand-off happens.
                    val handler = Looper.myLooper()?.let { Handler(it) }
                    val message = handler?.obtainMessage()
                    view?.requestFocusNodeHref(message)
                    message?.data?.getString("url")?.let {
                        href = it
                    }
                    // Blank pages and ordinary http links fall through, so only schemes listed in
                    // NONSTANDARD_URL_SCHEMES go to handleIntentUrlAction.
                    if (href.isNotEmpty() && href != "about:blank" && isNonStandardUrlScheme(href)) {
                        return handleIntentUrlAction(view, href)
                    }
                }
                val hitTestResult = view?.hitTestResult as WebView.HitTestResult
                hitTestResult.extra?.let {
                    val pdfLink = it.linkForPdf()
                    if (pdfLink != null) {
                        this@CombinedWebViewPresenter.view?.showLoading()
                        // When the PDF link looks like an image URL, href is passed instead.
                        // Micro-frontend pages get no custom script and no default script.
                        this@CombinedWebViewPresenter.view?.loadWebPage(
                            getIfOrElse(isIconUrl(pdfLink), href, pdfLink),
                            getIfOrElse(
                                isMicroFrontend,
                                null,
                                customScript
                            ),
                            getIfOrElse(isMicroFrontend,
                                false,
                                needDefaultScript
                            )
                        )
                    }
                }
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }

            override fun onReceivedTitle(webView: WebView?, title: String?) {
                super.onReceivedTitle(webView, title)
                title?.let {
                    view?.setTitle(it)
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Mode 1 is multiple selection. Returning true means the view now owns
                // filePathCallback and must complete it.
                if (fileChooserParams?.mode == 1) {
                    view?.showMultipleFilesChooser(
                        filePathCallback,
                        "*/*"
                    )
                } else {
                    view?.showFileChooser(
                        filePathCallback,
                        "*/*"
                    )
                }
                return true
            }
        }

    /**
     * The client receives this presenter along with this call's own script and flag, not the
     * values stored in the fields.
     */
    override fun getWebViewClient(
        url: String,
        isMicroFrontend: Boolean,
        scriptToLoad: String?,
        needDefaultScript: Boolean
    ): WebViewClient = CombinedWebViewClient(this, isMicroFrontend, needDefaultScript, scriptToLoad, url)

    /**
     * Example: with history [a, b], b is dropped and a reloads, leaving one entry. The next back
     * press closes the view.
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

    override fun handleFinish() {
        router.finish()
    }

    override fun onViewCreated() { }

    override fun onViewDestroyed() { }

    /**
     * For micro-frontends, loading waits until the default building and the first non-null user
     * info have both been emitted. The zipped value is discarded, and errors are only printed.
     */
    override fun handleUrl(url: String, scriptToLoad: String?, needDefaultScript: Boolean,  isMicroFrontend: Boolean) {
        if (isMicroFrontend){
            buildingsPublicRepository.defaultBuilding.toObservable().zipWith(
                userInfoRepository.loadUserInfo().skipWhile { it == null }
            ) { building, _ -> building }
                .subscribe({ view?.loadWebPage(url, scriptToLoad, needDefaultScript) }) { it.printStackTrace() }
        }
        else {
            view?.loadWebPage(url, scriptToLoad, needDefaultScript)
        }
    }

    /**
     * Keeps the script and flag so later back navigation and PDF loads reuse them. Only this path
     * adds the language parameters.
     */
    override fun loadWebPage(url: String, customScript: String?, needDefaultScript: Boolean) {
        this.customScript = customScript
        this.needDefaultScript = needDefaultScript
        view?.loadWebPage(prepareUrl(url), customScript, needDefaultScript)
    }

    /**
     * Example: a selected language code "de" gives lang=de and locale=de. With nothing selected
     * and a default locale of en-US, it gives lang=en-us and locale=en-US.
     */
    override fun prepareUrl(urlString: String): String {
        val languageTag: String = sharedPreferences.getSelectedLanguage()?.languageCode ?: Locale.getDefault().toLanguageTag()
        return Uri.parse(urlString)
            .addOrReplaceParameter("lang", languageTag.lowercase(Locale.getDefault()))
            .addOrReplaceParameter("locale", languageTag)
            .toString()
    }

    override fun unbindView() {
        view = null
    }

    override fun loadLocalization(languages: List<String>?) { }

    /**
     * Shows loading before running the pending action. A second call without a new action only
     * shows loading.
     */
    internal fun callRedirectAction() {
        view?.showLoading()
        redirectAction?.invoke()
        redirectAction = null
    }

    // Builds the script that exposes the web view properties to the page as window.webViewProps
    internal fun getDefaultScript(apiUrl: String?): String {
        // The LinkedHashMap keeps insertion order, so the output looks like
        // {'buildingUuid':'u','apiUrl':'a','locale':'en','appBrand':'state75','authToken':'t'}.
        // buildingUuid and apiUrl are left out when null. A null token is formatted as 'null'.
        val builder = StringBuilder()
        val props = LinkedHashMap<String, String?>()
        buildingsPublicRepository.blockingDefaultBuildingUuid?.let {
            props["buildingUuid"] = it
        }
        apiUrl?.let {
            props["apiUrl"] = it
        }
        props["locale"] = sharedPreferences.getSelectedLanguage()?.languageCode
            ?: Locale.getDefault().toLanguageTag()
        props["appBrand"] = "state75"
        props["authToken"] = tokenProvider.getToken()
        for ((key, value) in props) {
            // A comma goes before every entry except the first, so the object has no trailing
            // comma.
            if (builder.isNotEmpty()) {
                builder.append(",")
            }
            builder.append("'%s'".format(key))
            builder.append(":")
            builder.append("'%s'".format(value))
        }
        return "(function() { window.webViewProps={%s}; })();".format(builder)
    }

    internal fun handleIntentUrlAction(webView: WebView?, url: String?): Boolean {
        try {
            val intent = when {
                // URLs containing "intent:" are parsed as intent URIs. Anything else becomes a
                // plain VIEW intent on the parsed URL.
                url?.contains("intent:") == true -> Intent.parseUri(
                    url, Intent.URI_INTENT_SCHEME
                ).apply {
                    // Clearing these means the parsed intent is resolved by its action, data and
                    // categories rather than by a component named in the URL.
                    component = null
                    selector = null
                }
                else -> Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
            // Geo and maps URLs are pinned to the maps app package. If that app is not installed,
            // resolution fails and the fallback path runs.
            if ((url?.contains("geo:") == true || url?.contains("google.com/maps") == true) && intent != null) {
                intent.setPackage("com.google.android.apps.maps")
            }

            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (intent != null && intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                return true
            }
            // Only intent URIs can carry this extra. A plain VIEW intent with no resolving app
            // therefore returns false.
            val fallbackUrl = intent?.getStringExtra("browser_fallback_url")
            if (fallbackUrl != null) {
                webView?.loadUrl(fallbackUrl)
                return true
            }
        } catch (_: URISyntaxException) {
        }
        // False when the URI cannot be parsed or nothing can handle it, so the caller continues
        // with default handling.
        return false
    }

    private fun isIconUrl(url: String?): Boolean =
        !url.isNullOrBlank() && URLUtil.isValidUrl(url) && IMAGE_FILE_EXTENSIONS.any { ext -> url.endsWith(ext) }

    internal fun isNonStandardUrlScheme(url: String?): Boolean =
        NONSTANDARD_URL_SCHEMES.any { scheme -> url?.contains(scheme) == true }

    /**
     * Google redirect links are kept out of history.
     */
    internal fun isValidForHistory(url: String): Boolean =
        !url.contains("https://www.google.com/url?sa=D&q=")

    // Shows an offline page when there is no connection, otherwise runs the given action
    internal fun onReceivedErrorAction(webView: WebView?, url: String?, action: () -> Unit) {
        // With no connection, the localized offline page is loaded as HTML with the URL filled in
        // twice and loading is hidden. The given action is skipped.
        if (!context.hasConnection()) {
            webView?.loadDataWithBaseURL(
                null,
                Sydalio.getStringNoDefaultValue(context, R.string.webview_no_connection, url, url),
                "text/html",
                "UTF-8",
                null
            )
            view?.hideLoading()
        } else {
            action()
        }
    }

    private companion object {
        /**
         * Plain substrings, not parsed schemes, which is why "google.com/maps" can appear here.
         */
        val NONSTANDARD_URL_SCHEMES = arrayOf("tel:", "sms:", "mailto:", "smsto:", "intent:", "geo:", "google.com/maps")
        val IMAGE_FILE_EXTENSIONS = arrayOf(
            ".apng", ".avif", ".gif", ".jpg", ".jpeg", ".jfif", ".pjpeg", ".pjp", ".png", ".svg", ".webp",
            ".bmp", ".ico", ".cur", ".tif", ".tiff"
        )

        /**
         * Only these hit kinds trigger the href lookup in onCreateWindow. Other hits go straight
         * to the PDF check.
         */
        val HIT_TYPES = arrayOf(
            WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE,
            WebView.HitTestResult.GEO_TYPE,
            WebView.HitTestResult.EMAIL_TYPE,
            WebView.HitTestResult.PHONE_TYPE,
            WebView.HitTestResult.SRC_ANCHOR_TYPE,
        )
    }
}
