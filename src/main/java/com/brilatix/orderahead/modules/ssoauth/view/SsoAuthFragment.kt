/*
 * Hosts the sign-in WebView. onViewCreated sets the toolbar title from the arguments and then
 * calls loadWebPage. That call configures the WebView settings, installs the presenter's
 * WebViewClient and WebChromeClient, and loads AUTH_URL. As pages load, the presenter calls
 * setTitle, which replaces the initial title with each page's own title. Dependencies come from a
 * component obtained through the application context, which must implement
 * SsoAuthComponentProvider or the cast throws.
 */
package com.brilatix.orderahead.modules.ssoauth.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getOrFallback
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.FragmentWebViewBinding
import com.brilatix.orderahead.modules.ssoauth.contract.SsoAuthContract
import com.brilatix.orderahead.modules.ssoauth.di.SsoAuthComponentProvider
import com.brilatix.orderahead.modules.ssoauth.presenter.SsoAuthPresenter
import com.brilatix.orderahead.modules.ssoauth.view.SsoAuthActivity.Companion.AUTH_URL
import com.brilatix.orderahead.modules.ssoauth.view.SsoAuthActivity.Companion.SUCCESS_URL

class SsoAuthFragment : BaseWebViewFragment<SsoAuthPresenter, SsoAuthContract.View, FragmentWebViewBinding>(), SsoAuthContract.View {

    /**
     * This is lazy, so the cast and the component creation happen on the first injectDependencies
     * call. requireActivity throws if the fragment is not attached at that point.
     */
    private val component by lazy {
        (requireActivity().applicationContext as SsoAuthComponentProvider).provideSsoAuthComponent(this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun loadWebPage() {
        getWebView().settings.apply {
            // The sign-in page gets JavaScript and DOM storage. It gets pinch zoom through
            // builtInZoomControls while the on-screen zoom buttons stay hidden.
            javaScriptEnabled = true
            setSupportZoom(true)
            domStorageEnabled = true
            displayZoomControls = false
            builtInZoomControls = true
            allowContentAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            // Automatic window opening with a single window lets pop-ups of the sign-in page load
            // in this same WebView.
            setSupportMultipleWindows(false)
        }

        (presenter as SsoAuthPresenter).getWebViewClient(arguments?.getString(SUCCESS_URL))?.let { getWebView().webViewClient = it }
        (presenter as SsoAuthPresenter).getWebChromeClient()?.let { getWebView().webChromeClient = it }
        // The clients are installed on the lines above before loading, so the first page's events
        // already reach the presenter. Without an AUTH_URL argument, nothing is loaded.
        arguments?.getString(AUTH_URL)?.let { getWebView().loadUrl(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.webViewToolbarTitle?.let {
            // The title falls back to an empty string when there are no arguments or the title key
            // is missing.
            it.text = arguments?.getOrFallback(ARGUMENT_TOOLBAR_TITLE, "") ?: ""
        }

        // This runs each time the view is created, so a recreated view reloads the page from
        // AUTH_URL.
        loadWebPage()
    }

    override fun setTitle(webPageTitle: String) {
        // This overwrites the title set from ARGUMENT_TOOLBAR_TITLE in onViewCreated.
        binding.toolbar.webViewToolbarTitle.text = webPageTitle
    }

    companion object {
        const val ARGUMENT_TOOLBAR_TITLE = "com.brilatix.modules.webview.simple.SsoAuthFragment.ARGUMENT_TOOLBAR_TITLE"

        /**
         * Arguments default to null, and a fragment created that way loads no page.
         */
        fun newInstance(arguments: Bundle? = null) = SsoAuthFragment().apply {
            this.arguments = arguments
        }
    }

    override val backIconResId: Int = R.drawable.ic_close_black
    override val viewForBind: SsoAuthContract.View get() = this
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebViewBinding
        get() = FragmentWebViewBinding::inflate
    override val toolbarId: Int = R.id.toolbar
    override fun getWebView(): WebView = binding.webViewHost

    /**
     * This screen does not run a custom script.
     */
    override fun customScriptAction() {}

    override fun applyColors() {
        // The toolbar title and the back icon share the default text color.
        setColorToViews(colorsProvider.defaultTextColor, binding.toolbar.webViewToolbarTitle)
        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyBoldFont, binding.toolbar.webViewToolbarTitle)
    }
}
