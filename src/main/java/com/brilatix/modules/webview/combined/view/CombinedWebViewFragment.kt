/*
 * Hosts a WebView in a toolbar screen and configures it from the fragment arguments: a title, a
 * URL, an optional script, the micro-frontend mode and an optional back/forward footer. onCreate
 * registers the file pickers. onViewCreated validates the URL and hands it to the presenter, and
 * loadWebPage applies the settings, installs two JavaScript bridges and loads the page. Bridge
 * calls arrive off the main thread, so UI changes go through scheduleInUiThread. The header
 * callback writes miniAppTitle, headerIcon, headerUrl and workMode. setTitle,
 * updateBackButtonIcon, the home button and back-press handling all read that shared state.
 */
package com.brilatix.modules.webview.combined.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.webkit.URLUtil
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getDefaultToolbarHeight
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.core.utils.extensions.getOrFallback
import com.brilatix.core.utils.extensions.linkForPdf
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentMicroFrontendBinding
import com.brilatix.modules.webview.combined.contract.CombinedWebViewContract
import com.brilatix.modules.webview.combined.di.DaggerCombinedWebViewComponent
import com.brilatix.modules.webview.combined.presenter.CombinedWebViewPresenter
import com.brilatix.modules.webview.combined.webinterface.HeaderPayloadWorkMode
import com.brilatix.modules.webview.combined.webinterface.MicroFrontendWebViewInterface
import com.brilatix.modules.webview.combined.webinterface.MicroFrontendWebViewInterfaceCallback
import com.brilatix.modules.webview.combined.webinterface.MiniappSdkWebViewAppInterface
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import timber.log.Timber

class CombinedWebViewFragment : BaseToolbarFragment<CombinedWebViewPresenter, CombinedWebViewContract.View,
    FragmentMicroFrontendBinding>(), CombinedWebViewContract.View {

    /**
     * Built lazily on the first injectDependencies call, so the fragment must already be attached
     * to an activity whose application is HqoApplication.
     */
    private val component by lazy {
        DaggerCombinedWebViewComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this
        )
    }

    /**
     * Holds the WebView's pending file-chooser callback between openFileChooser and the picker
     * result. Both result handlers null it after one delivery, so each callback is answered at
     * most once.
     */
    internal var fileChooserPathCallback: ValueCallback<Array<Uri>>? = null
    private lateinit var contentResultLauncher: ActivityResultLauncher<String>
    private lateinit var multipleContentResultLauncher: ActivityResultLauncher<String>
    private val updateNavigationStateDisposable = CompositeDisposable()
    /**
     * Re-read from the arguments on every access, and empty when the key or the whole bundle is
     * missing.
     */
    private val title get() = arguments?.getOrFallback(ARGUMENT_TOOLBAR_TITLE, "") ?: ""
    /**
     * Set by the mini-app header callback. While it is non-blank, setTitle leaves the toolbar text
     * alone.
     */
    internal var miniAppTitle: String? = null
    internal var headerIcon: String? = null
    internal var headerUrl: String? = null
    /**
     * Compared with HeaderPayloadWorkMode.CLOSE.workMode. When they match, back and home close the
     * activity instead of walking history.
     */
    internal var workMode: String? = null

    /**
     * Kept so that a new header animation can cancel the one still running.
     */
    private var toolbarAnimator: ValueAnimator? = null

    override val bindingInflater: (layoutInflater: LayoutInflater,
                                    container: ViewGroup?,
                                    attachToRoot: Boolean) -> FragmentMicroFrontendBinding
        get() = FragmentMicroFrontendBinding::inflate

    override val backIconResId: Int
        get() = R.drawable.ic_close_black

    override val toolbarId: Int
        get() = R.id.toolbar

    override val viewForBind: CombinedWebViewContract.View
        get() = this

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(binding.toolbar.webViewToolbarTitle)
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.toolbar.webViewToolbarTitle)
        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    override fun getLocalizationKeys(): List<String> {
        return emptyList()
    }

    override fun setLocalization(texts: Map<String, String>) {
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun goBack() {
        binding.webViewHost.goBack()
    }

    override fun goForward() {
        binding.webViewHost.goForward()
    }

    /**
     * Reloading is allowed only while the fragment is visible, resumed and flagged as visible to
     * the user.
     */
    override fun canReloadPage() = isVisible && isResumed && userVisibleHint

    override fun getWebView() = binding.webViewHost

    override fun close() {
        requireActivity().finish()
    }

    /**
     * A page title appears only when neither the argument title nor a mini-app header title is
     * set. For example, with the argument title "News", every page title is ignored.
     */
    override fun setTitle(webPageTitle: String) {
        if (title.isBlank()) {
            if (miniAppTitle.isNullOrBlank()) {
                binding.toolbar.webViewToolbarTitle?.let { Sydalio.setText(it, webPageTitle) }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun loadWebPage(url: String, scriptToLoad: String?, needDefaultScript: Boolean) {
        // The check is case-sensitive and looks only at the last four characters. A URL ending in
        // ".pdf" goes through linkForPdf unless it already contains the embedded viewer prefix,
        // while "a.PDF" is loaded unchanged.
        val urlToLoad = if (url.takeLast(4) == ".pdf" && !url.contains("docs.google.com/gview?embedded=true&url=")) {
            url.linkForPdf()
        } else {
            url
        }
        val webView = getWebView()
        // All settings are applied before loadUrl so that the first load already uses them.
        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(true)
        webView.settings.domStorageEnabled = true
        webView.settings.displayZoomControls = false
        webView.settings.builtInZoomControls = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.allowContentAccess = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.allowFileAccess = true

        //Field to open different links target="_blank"
        webView.settings.setSupportMultipleWindows(true)
        // The user agent is replaced only in micro-frontend mode; other pages keep the WebView
        // default.
        if (isMicroFrontend) {
            webView.settings.userAgentString = MFE_USER_AGENT
        }
        // A null client from the presenter leaves the WebView's current client in place.
        presenter.getWebViewClient(
            url = urlToLoad,
            isMicroFrontend = isMicroFrontend,
            scriptToLoad = scriptToLoad,
            needDefaultScript = needDefaultScript
        )?.let {
            webView.webViewClient = it
        }
        presenter.getWebChromeClient(isMicroFrontend)?.let {
            webView.webChromeClient = it
        }
        // Exposed to page scripts under MFE_JAVASCRIPT_INTERFACE. Its callbacks forward navigation
        // changes, finish requests and footer hiding to this fragment and the presenter.
        webView.addJavascriptInterface(
            MicroFrontendWebViewInterface(object : MicroFrontendWebViewInterfaceCallback {
                override fun onNavigationStateChanged() {
                    updateNavigationState()
                }

                override fun finish() {
                    presenter.handleFinish()
                }

                override fun hideBottomNavigationBar() {
                    handleHideBottomNavigationBar()
                }

            }),
            MFE_JAVASCRIPT_INTERFACE
        )

        // Most SDK calls are delegated to presenter.miniAppWebSDKWrapper. The header callbacks
        // touch views, so they post their work to the main thread.
        val miniAppSDKInterface = MiniappSdkWebViewAppInterface(
            initCallback = { presenter.miniAppWebSDKWrapper.handleInit(it) },
            getJwtCallback = { presenter.miniAppWebSDKWrapper.handleGetJwt() },
            getUserCallback = { presenter.miniAppWebSDKWrapper.handleGetUser() },
            getBuildingCallback = { presenter.miniAppWebSDKWrapper.handleGetCurrentBuilding() },
            getBuildingsCallback = { presenter.miniAppWebSDKWrapper.handleGetBuildings() },

            getStorageCallback = { jsonPayload ->
                presenter.miniAppWebSDKWrapper.handleGetStorage(jsonPayload)
            },
            setStorageCallback = { key, value ->
                presenter.miniAppWebSDKWrapper.handleSetStorage(key, value)
            },

            getPaymentMethodsCallback = { presenter.miniAppWebSDKWrapper.handleGetPaymentMethods() },
            tokenizeCardCallback = { orderId, merchantId ->
                presenter.miniAppWebSDKWrapper.handleTokenizePaymentCard(orderId, merchantId)
            },
            backCallback = {
                handleBackButtonClick()
            },
            closeCallback = {
                handleCloseButtonClick()
            },
            getHostCallback = { presenter.miniAppWebSDKWrapper.handleGetHostInfo() },
            setHeaderCallback = { headerTitle, url, icon, mode ->
                if (isMiniappSdkHeaderFlowEnabled) {
                    // workMode is stored before updateBackButtonIcon runs, so the icon reflects
                    // the new mode. A title equal to "EMPTY" hides the toolbar, and any other
                    // value shows it. The icon and URL are stored in either case.
                    scheduleInUiThread {
                        this.workMode = mode
                        if (headerTitle == "EMPTY") {
                            hideHeader()
                        } else {
                            showHeader()
                            miniAppTitle = headerTitle
                            // A blank title is still stored, so setTitle starts showing page
                            // titles again while the previous toolbar text stays until then.
                            if (!headerTitle.isNullOrBlank()) {
                                binding.toolbar.webViewToolbarTitle?.let { Sydalio.setText(it, headerTitle) }
                            }
                        }
                        headerIcon = icon
                        headerUrl = url
                        updateBackButtonIcon()
                    }
                }
            },
            showHeaderCallback = {
                scheduleInUiThread {
                    showHeader()
                    presenter.miniAppWebSDKWrapper.handleShowHeader()
                }
            },
            hideHeaderCallback = {
                scheduleInUiThread {
                    hideHeader()
                    presenter.miniAppWebSDKWrapper.handleHideHeader()
                }
            },
        )

        // Both bridges are added before loadUrl because a WebView exposes added interfaces only
        // from the next page load onward.
        webView.addJavascriptInterface(
            miniAppSDKInterface,
            MINIAPP_SDK_JAVASCRIPT_INTERFACE
        )
        webView.loadUrl(urlToLoad)
    }

    /**
     * Finishes the activity whatever the WebView history holds.
     */
    private fun handleCloseButtonClick() {
        requireActivity().finish()
    }

    private fun handleHideBottomNavigationBar() {
        binding.footerGroup.setVisible(false)
    }

    /**
     * Starts from the current top margin, so interrupting a show animation continues from its
     * present position. The start is 0 when the params are not ConstraintLayout ones.
     */
    internal fun hideHeader() {
        val params = binding.toolbar.toolbar.layoutParams as? ConstraintLayout.LayoutParams
        animateToolbar(params?.topMargin ?: 0, -getToolbarHeight())
    }

    /**
     * Always starts from the fully hidden offset, whatever the toolbar's current position.
     */
    internal fun showHeader() {
        animateToolbar(-getToolbarHeight(), 0)
    }

    /**
     * Moves the toolbar's top margin linearly over one second. For example, with a height of 180
     * the margin steps from 0 to -180 when hiding. Reassigning layoutParams on each frame requests
     * a new layout. The earlier animator is cancelled first so that two animators never write the
     * margin at once.
     */
    private fun animateToolbar(from: Int, to: Int) {
        val toolbar = binding.toolbar.toolbar
        toolbarAnimator?.cancel()
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = 1000L
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            (toolbar.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = value
                toolbar.layoutParams = it
            }
        }
        toolbarAnimator = animator
        toolbarAnimator?.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment is started. A cancelled single pick sends null to the WebView, while a
        // cancelled multiple pick sends an empty array.
        contentResultLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { result: Uri? ->
            fileChooserPathCallback?.onReceiveValue(if (result == null) null else arrayOf(result))
            fileChooserPathCallback = null
        }
        multipleContentResultLauncher =
            registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { result: List<Uri>? ->
                fileChooserPathCallback?.onReceiveValue(if (result == null) arrayOf() else result.toTypedArray())
                fileChooserPathCallback = null
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Mirrors the "EMPTY" sentinel of the header callback. When the toolbar starts hidden, the
        // argument title is not written.
        val isToolbarHidden =
            isMiniappSdkHeaderFlowEnabled && arguments?.getString(ARGUMENT_HEADER_TITLE, null) == "EMPTY"

        if (!isToolbarHidden) {
            binding.toolbar.webViewToolbarTitle?.let { Sydalio.setText(it, title) }
        }

        val urlToLoad = arguments?.getOrFallback(ARGUMENT_URL_TO_LOAD, "")?.trim()
        if (!urlToLoad.isNullOrEmpty() && URLUtil.isValidUrl(urlToLoad)) {
            val scriptToLoad = arguments?.getOrFallback(ARGUMENT_SCRIPT_TO_LOAD, "")
            // When the flag is absent, the default script is requested.
            val needDefaultScript = arguments?.getBoolean(ARGUMENT_NEED_DEFAULT_SCRIPT, true) ?: true
            presenter.handleUrl(
                url = urlToLoad,
                scriptToLoad = scriptToLoad,
                needDefaultScript = needDefaultScript,
                isMicroFrontend = isMicroFrontend
            )
        }

        // This is null when no feature-flag client is available, which hides the footer.
        val allowNavigateEnabled =
            darklyListener.getLaunchDarkly(this)?.boolVariation("show-miniapp-navigation-footer", true)

        // The footer appears only when both the argument and the flag are true. Its buttons start
        // disabled until updateNavigationState reports history.
        if (arguments?.getBoolean(ARGUMENT_IS_NAVIGATION_ENABLED, false) == true && allowNavigateEnabled == true) {
            binding.backButton.isEnabled = false
            binding.forwardButton.isEnabled = false
            binding.backButton.setOnClickListener {
                goBack()
            }
            binding.forwardButton.setOnClickListener {
                goForward()
            }
        } else {
            binding.footerGroup.setVisible(false)
        }

        updateBackButtonIcon()
    }

    /**
     * Called from bridge threads, while WebView history must be read on the main thread, so the
     * whole update is posted there.
     */
    override fun updateNavigationState() {
        scheduleInUiThread {
            binding.backButton.isEnabled = getWebView().canGoBack()
            binding.forwardButton.isEnabled = getWebView().canGoForward()
            updateBackButtonIcon()
        }
    }

    override fun showFileChooser(valueCallback: ValueCallback<Array<Uri>>?, mimeType: String?) {
        // If the launcher is not registered yet, the request is ignored and the WebView callback
        // is never answered.
        if (::contentResultLauncher.isInitialized) {
            openFileChooser(contentResultLauncher, valueCallback, mimeType)
        }
    }

    override fun showMultipleFilesChooser(valueCallback: ValueCallback<Array<Uri>>?, mimeType: String?) {
        if (::multipleContentResultLauncher.isInitialized) {
            openFileChooser(multipleContentResultLauncher, valueCallback, mimeType)
        }
    }

    /**
     * The callback is stored before launching so the result handler can find it. A null callback
     * launches nothing. If no picker activity exists, the error is logged and the callback is
     * dropped unanswered.
     */
    private fun openFileChooser(
        launcher: ActivityResultLauncher<String>,
        valueCallback: ValueCallback<Array<Uri>>?,
        mimeType: String?) {
        try {
            valueCallback?.let {
                fileChooserPathCallback = valueCallback
                // run picker and wait for callback
                launcher.launch(mimeType)
            }
        } catch (exception: ActivityNotFoundException) {
            Timber.e(exception)
            fileChooserPathCallback = null
        }
    }

    /**
     * Observing an already-completed Completable on the main scheduler simply runs the action on
     * the main thread. Keeping the subscription lets onDestroyView drop actions still pending once
     * the binding is gone, and errors are only logged.
     */
    private fun scheduleInUiThread(action: Action) {
        updateNavigationStateDisposable.add(
            Completable.complete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action, { Timber.e(it) })
        )
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the composite usable if the view is created again.
        updateNavigationStateDisposable.clear()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                if (isMicroFrontend && isMiniappSdkHeaderFlowEnabled) {
                    val hasUrl = !headerUrl.isNullOrBlank()
                    if (hasUrl) {
                        getWebView().loadUrl(headerUrl!!)
                        headerUrl = null
                    } else if (getWebView().canGoBack() && workMode != HeaderPayloadWorkMode.CLOSE.workMode) {
                        goBack()
                    } else {
                        requireActivity().finish()
                    }
                } else {
                    requireActivity().finish()
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * An explicit header icon wins. Otherwise CLOSE mode shows the close icon, available history
     * shows the back arrow, and anything else shows the close icon. Outside micro-frontend mode
     * with the header flow on, the icon is left untouched.
     */
    internal fun updateBackButtonIcon() {
        if (isMicroFrontend && isMiniappSdkHeaderFlowEnabled) {
            val icon = if (!headerIcon.isNullOrBlank()) {
                requireContext().getFontsAwesomeIcon(headerIcon!!)
            } else {
                if (workMode == HeaderPayloadWorkMode.CLOSE.workMode) {
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_close_black, null)
                } else if (getWebView().canGoBack()) {
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_back_arrow_black, null)
                } else {
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_close_black, null)
                }
            }

            (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(icon)
        }
    }

    private val isMicroFrontend: Boolean
        get() = arguments?.getBoolean(ARGUMENT_IS_MICROFRONTEND, false) ?: false

    /**
     * Re-read on every access, and false when the flag client or its value is missing.
     */
    private val isMiniappSdkHeaderFlowEnabled: Boolean
        get() {
            darklyListener.getLaunchDarkly(this)?.boolVariation("enable-miniapp-sdk-header-flow", false)?.let {
                return it
            }
            return false
        }

    /**
     * The shadow size is added so that a hidden toolbar also moves its shadow off screen. For
     * example, a 168 toolbar plus a 12 shadow gives a hidden margin of -180.
     */
    private fun getToolbarHeight(): Int {
        val defaultToolbarHeight = requireActivity().getDefaultToolbarHeight()
        val shadowHeight = requireContext().resources.getDimensionPixelSize(R.dimen.default_shadow_size)
        return defaultToolbarHeight + shadowHeight
    }

    /**
     * CLOSE mode finishes the activity even when the header flow is off. In micro-frontend mode
     * the press goes back in history when it can, and otherwise is consumed with no action. Only
     * non-micro-frontend screens fall through to the base handling.
     */
    override fun handleBackButtonClick(reportToAnalytic : Boolean): Boolean {
        if (workMode == HeaderPayloadWorkMode.CLOSE.workMode) {
            requireActivity().finish()
            return true
        }

        if (isMicroFrontend && binding.webViewHost.canGoBack()) {
            goBack()
            return true
        }

        return (isMicroFrontend || super.handleBackButtonClick(reportToAnalytic))
    }

    /**
     * The two interface names are the global object names that page scripts call.
     */
    companion object {
        const val ARGUMENT_TOOLBAR_TITLE = "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE"
        const val ARGUMENT_HEADER_TITLE = "BaseWebViewFragment.ARGUMENT_HEADER_TITLE"
        const val ARGUMENT_URL_TO_LOAD = "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD"
        const val ARGUMENT_SCRIPT_TO_LOAD = "BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD"
        const val ARGUMENT_NEED_DEFAULT_SCRIPT = "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT"
        const val ARGUMENT_IS_MICROFRONTEND = "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND"
        const val ARGUMENT_IS_NAVIGATION_ENABLED = "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED"
        const val MFE_JAVASCRIPT_INTERFACE = "ReactNativeWebView"
        const val MINIAPP_SDK_JAVASCRIPT_INTERFACE = "Android"
        const val MFE_USER_AGENT = "Mozilla/5.0"

        /**
         * A null bundle is allowed, in which case every argument read falls back to its default.
         */
        fun newInstance(bundle: Bundle? = null) = CombinedWebViewFragment().apply {
            arguments = bundle
        }
    }
}
