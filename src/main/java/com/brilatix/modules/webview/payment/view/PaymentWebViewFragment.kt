/*
 * Shows the payment page in the binding's webViewHost and fills in the base fragment's hooks:
 * Dagger injection through a lazily built component, toolbar colours and fonts, back handling, and
 * a JavaScript bridge. The bridge passes cards from the page to presenter.savePaymentCard and
 * shows reported errors as toasts. Its arguments are the extras given to newInstance.
 */
package com.brilatix.modules.webview.payment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentWebViewBinding
import com.brilatix.modules.webview.payment.contract.PaymentWebViewContract
import com.brilatix.modules.webview.payment.di.DaggerPaymentWebViewComponent
import com.brilatix.modules.webview.payment.presenter.PaymentWebViewPresenter
import com.brilatix.modules.webview.payment.webinterface.PaymentWebAppInterface

class PaymentWebViewFragment : BaseWebViewFragment<PaymentWebViewPresenter, PaymentWebViewContract.View, FragmentWebViewBinding>(), PaymentWebViewContract.View {

    companion object {

        fun newInstance(extras: Bundle? = null) = PaymentWebViewFragment().apply {
            arguments = extras
        }
    }

    /**
     * Built on first use, which is normally injectDependencies. The cast requires an attached
     * activity whose application is HqoApplication.
     */
    private val component by lazy {
        DaggerPaymentWebViewComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this@PaymentWebViewFragment
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebViewBinding
        get() = FragmentWebViewBinding::inflate

    override val toolbarId: Int
        get() = R.id.toolbar

    override fun getWebView(): WebView = binding.webViewHost

    override val viewForBind: PaymentWebViewContract.View
        get() = this

    override fun injectDependencies() {
        component.inject(this@PaymentWebViewFragment)
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.toolbar.webViewToolbarTitle)
        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(binding.toolbar.webViewToolbarTitle)
    }

    /**
     * Steps back in the web history only when webViewNavigation is false, the presenter can go
     * back, and there is a connection. For example, offline with history still present, the
     * activity finishes. Both branches return true, so the back event is always consumed.
     */
    override fun handleBackButtonClick(webViewNavigation: Boolean): Boolean {
        return if (!webViewNavigation && presenter.canGoBack() && requireContext().hasConnection()) {
            presenter.handleBackPressed()
            true
        } else {
            requireActivity().finish()
            true
        }
    }

    /**
     * The page reaches this bridge as window.ReactNativeWebView.
     */
    override fun customScriptAction() {
        binding.webViewHost.addJavascriptInterface(

            PaymentWebAppInterface(
                { card ->
                    presenter.savePaymentCard(card)
                },
                {
                    // Shows the reported error's message, which may be null, as a short toast.
                    Toast.makeText(requireContext(), it?.message, Toast.LENGTH_SHORT).show()
                }
            ),
            /* name = */ "ReactNativeWebView"
        )
    }
}
