/*
 * Hosts the request-access screen and implements the view contract the presenter calls back into.
 * Its dependencies come from a component built lazily from the application object. When the view
 * is created, the fragment binds itself to the presenter and sends button clicks to
 * requestMobileAccess. Each resume asks the presenter to re-check the cooldown, so the button's
 * enabled state follows the time spent away. The remaining methods apply presenter results to the
 * binding or show progress, toasts and the confirmation sheet.
 */
package com.brilatix.mobileaccess.modules.requestaccess.view

import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.databinding.FragmentRequestAccessBinding
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog
import com.brilatix.mobileaccess.modules.requestaccess.contract.RequestAccessContract
import com.brilatix.mobileaccess.modules.requestaccess.di.MobileRequestAccessComponentProvider
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponent
import com.brilatix.mobileaccess.modules.requestaccess.presenter.RequestAccessPresenter

class RequestAccessFragment : BaseFragment<RequestAccessPresenter,
        RequestAccessContract.View, FragmentRequestAccessBinding>(), RequestAccessContract.View,
    ConfirmationBottomSheetDialog.DialogBottomSheetListener {

    companion object {
        fun newInstance() = RequestAccessFragment()
    }
    /**
     * Built on first use, so it needs an attached activity, because requireActivity throws
     * otherwise. The cast fails if the application does not implement
     * MobileRequestAccessComponentProvider.
     */
    private val component: RequestAccessComponent by lazy {
        (requireActivity().applicationContext as MobileRequestAccessComponentProvider)
            .provideRequestAccessComponent(this)
    }
    /**
     * Holds the last map passed to setLocalization.
     */
    var localizedStrings: Map<String, String>? = null

    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, *arrayOf(binding.requestAccessText))
    }

    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(binding.requestAccessText,
            binding.requestAccess)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override val viewForBind: RequestAccessContract.View
        get() = this

    /**
     * These keys go to the presenter's localization lookup through the view's localizationKeys.
     */
    override fun getLocalizationKeys(): List<String>
        = listOf(
            "mobile_access_screen_mobile_access_screen_request_access_default",
            "mobile_access_screen_mobile_access_screen_request_access_cf",
            "mobile_access_screen_mobile_access_screen_request_access_button"
        )

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) ->
    FragmentRequestAccessBinding
        get() = FragmentRequestAccessBinding::inflate

    override fun onResume() {
        super.onResume()
        // Time passes while the screen is away, so the enabled state is recomputed each time it
        // returns.
        presenter.updateRequestAccessButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound after super.onViewCreated so the binding exists when the presenter calls back.
        presenter.bindView(this)
        binding.requestAccess.setOnClickListener{
            presenter.requestMobileAccess()
        }
    }

    override fun setRequestAccessButtonEnabled(enabled: Boolean) {
        binding.requestAccess.isEnabled = enabled
    }

    override fun showRequestAccessButton(showButton: Boolean) {
        binding.requestAccess.setVisible(showButton)
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        // If the key is missing from the map, the button text becomes null.
        binding.requestAccess?.text = texts["mobile_access_screen_mobile_access_screen_request_access_button"]
    }

    override fun showNoCredentialsText(noCredentialsMessage: Spanned) {
        binding.requestAccessText.text = noCredentialsMessage
        // LinkMovementMethod makes the anchor in the HTML message respond to taps.
        binding.requestAccessText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun showToast(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showDialogBottomSheet() {
        // The sheet is shown in the child fragment manager under a fixed tag, tinted with
        // primaryColor.
        ConfirmationBottomSheetDialog.newInstance(primaryColor)
            .show(childFragmentManager, "ConfirmationBottomSheetDialog")
    }

    /**
     * Dismissing the confirmation sheet triggers no further action.
     */
    override fun onDismiss() {
    }
}
