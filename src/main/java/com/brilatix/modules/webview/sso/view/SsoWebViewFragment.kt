/*
 * Shows the SSO sign-in page in a WebView and reports its outcome to the hosting activity. On view
 * creation it reads the URL and optional redirect prefix from its arguments, configures the
 * WebView and loads the page with the presenter's clients. When the presenter sees the redirect,
 * handleRedirectUrl returns the full URL as an OK result and finishes the activity. Back presses
 * either step back through the presenter's history or close the activity.
 */
package com.brilatix.modules.webview.sso.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getOrFallback
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentWebViewBinding
import com.brilatix.modules.webview.sso.contract.SsoWebViewContract
import com.brilatix.modules.webview.sso.di.DaggerSsoWebViewComponent
import com.brilatix.modules.webview.sso.di.SsoWebViewComponent
import com.brilatix.modules.webview.sso.presenter.SsoWebViewPresenter

class SsoWebViewFragment : BaseWebViewFragment<SsoWebViewPresenter, SsoWebViewContract.View, FragmentWebViewBinding>(), SsoWebViewContract.View {

    /**
     * Built on first use from the application's component; the cast throws if the fragment has no
     * activity or the application is not an HqoApplication.
     */
    private val component: SsoWebViewComponent by lazy {
        DaggerSsoWebViewComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebViewBinding get() =FragmentWebViewBinding::inflate

    override fun getWebView(): WebView = binding.webViewHost

    override fun injectDependencies() {
        component.inject(this)
    }

    override val toolbarId = R.id.toolbar

    override val viewForBind get() = this

    override fun customScriptAction() = Unit

    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, binding.toolbar.webViewToolbarTitle)
        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyBoldFont, binding.toolbar.webViewToolbarTitle)
    }

    override fun handleRedirectUrl(redirectUrl: String?) {
        requireActivity().apply {
            // The redirect URL goes back under FULL_REDIRECT_URL with RESULT_OK, even when it is
            // null.
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(SsoWebViewActivity.FULL_REDIRECT_URL, redirectUrl)
            })
            finish()
        }
    }

    override fun handleBackButtonClick(isSystemBack: Boolean): Boolean {
        // Only a non-system back press with history to go back to and a working connection
        // navigates within the web view; any other case closes the activity, and both branches
        // consume the press.
        return if (!isSystemBack && presenter.canGoBack() && requireContext().hasConnection()) {
            presenter.handleBackPressed()
            true
        } else {
            requireActivity().finish()
            true
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun loadWebPage(url: String, redirectUrl: String?) {
        getWebView().apply {
            // JavaScript, DOM storage and pop-up windows are enabled for the sign-in page; pinch
            // zoom works while the on-screen zoom buttons stay hidden.
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            settings.domStorageEnabled = true
            settings.displayZoomControls = false
            settings.builtInZoomControls = true
            settings.allowContentAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportMultipleWindows(true)
            // A null client from the presenter leaves the WebView's current client in place.
            presenter.getWebViewClient(url, redirectUrl)?.let {
                webViewClient = it
            }
            presenter.getWebChromeClient()?.let {
                webChromeClient = it
            }
            // A fixed mobile browser user agent replaces the WebView default before the first
            // load.
            settings.userAgentString = "Mozilla/5.0 (Linux; Android 10; wv) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/88.0.4324.181 Mobile Safari/537.36"
            loadUrl(url)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The URL is trimmed; an empty or invalid URL loads nothing and leaves the WebView
            // blank.
            val url = it.getOrFallback(ARGUMENT_URL_TO_LOAD, "")?.trim()
            if (!url.isNullOrEmpty() && URLUtil.isValidUrl(url)) {
                // The redirect prefix may be null, in which case the client never ends the flow by
                // redirect.
                loadWebPage(url, arguments?.getString(ARGUMENT_REDIRECT_URL_TO_LOAD, null))
            }
        }
    }

    companion object {
        const val ARGUMENT_URL_TO_LOAD = "SsoWebViewFragment.ARGUMENT_URL_TO_LOAD"
        const val ARGUMENT_REDIRECT_URL_TO_LOAD = "SsoWebViewFragment.ARGUMENT_REDIRECT_URL_TO_LOAD"

        /**
         * The extras become the arguments as they are, so callers put ARGUMENT_URL_TO_LOAD and
         * ARGUMENT_REDIRECT_URL_TO_LOAD in them.
         */
        fun newInstance(extras: Bundle? = null): SsoWebViewFragment {
            val fragment = SsoWebViewFragment()
            fragment.arguments = extras
            return fragment
        }
    }
}
