/*
 * Bottom sheet shown after an invitation code is added. On attach it requires its parent fragment
 * to act as its listener. On view creation it injects its dependencies from the application's
 * component, binds itself to the presenter, and applies fonts, colors and click handlers.
 * Localized texts come back through setLocalization. Every dismissal ends in onDismiss, which
 * records the added code through the presenter and then notifies the parent.
 */
package com.brilatix.mobileaccess.modules.credentialaddeddilog.view

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.mobileaccess.databinding.CredentialAddedDialogBinding
import com.brilatix.mobileaccess.modules.credentialaddeddilog.contract.CredentialAddedContract
import com.brilatix.mobileaccess.modules.credentialaddeddilog.di.CredentialAddedComponent
import com.brilatix.mobileaccess.modules.credentialaddeddilog.di.CredentialAddedComponentProvider
import com.brilatix.mobileaccess.modules.credentialaddeddilog.presenter.CredentialAddedPresenter
import javax.inject.Inject

class CredentialAddedDialog : BottomSheetDialogFragment(), CredentialAddedContract.View {

    @Inject
    lateinit var presenter: CredentialAddedPresenter

    @Inject
    lateinit var fontsProvider: FontsProvider

    @Inject
    lateinit var colorsProvider: ColorsProvider

    private var credentialAddedtListener: CredentialAddedListener? = null

    private var _binding: CredentialAddedDialogBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding: CredentialAddedDialogBinding
        get() = _binding!!

    /**
     * Built on first use, which requires the fragment to be attached to an activity whose
     * application provides the component.
     */
    private val component: CredentialAddedComponent by lazy {
        (requireActivity().applicationContext as CredentialAddedComponentProvider).provideCredentialAddedComponent(
            this
        )
    }

    interface CredentialAddedListener {
        fun onDismiss()
    }

    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "mobile_access_screen_mobile_access_invitation_code_added",
            "mobile_access_screen_mobile_access_invitation_code_redeemed",
            "Okay"
        )
    }

    private var localizedStrings: Map<String, String>? = null

    companion object {
        const val TAG = "CredentialAddedDialog"

        /**
         * Passes the primary color in the arguments bundle under primary_color.
         */
        fun newInstance(primaryColor: Int): CredentialAddedDialog {
            return CredentialAddedDialog().apply {
                arguments =
                    bundleOf("primary_color" to primaryColor)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast when the dialog is not shown as a child of a fragment implementing the
        // listener, for example when it is shown from an activity's fragment manager, where
        // parentFragment is null.
        if (!(parentFragment is CredentialAddedListener)) {
            throw RuntimeException("$parentFragment must implement CredentialAddedListener")
        }
        credentialAddedtListener = parentFragment as CredentialAddedListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = CredentialAddedDialogBinding.inflate(inflater, container, false)
        .also { _binding = it }
        .root

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the dialog does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        credentialAddedtListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, so the preference flag is set even when the sheet is closed
        // through the close icon.
        presenter.manualInvitationCodeAdded()
        credentialAddedtListener?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must happen before the presenter and providers below are used, because they
        // are lateinit and throw if read earlier.
        component.inject(this)
        presenter.bindView(this)
        // The view is bound first so the presenter has a view to read keys from and to deliver
        // texts to.
        presenter.onViewCreated()
        // Clears the window background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        fontsProvider.headerFont.applyToViews(binding.dialogTitle)
        fontsProvider.bodyFont.applyToViews(binding.dialogDescription, binding.okayActionButton)

        setColorToViews(colorsProvider.defaultTextColor, binding.dialogTitle, binding.dialogDescription)

        binding.okayActionButton.setOnClickListener {
            dismiss()
        }

        binding.closeIcon.setOnClickListener {
            dismiss()
        }
    }

    override fun setLocalization(values: Map<String, String>) {
        localizedStrings = values
        // Texts that arrive after onDestroyView are stored but not applied.
        val binding = _binding ?: return

        binding.okayActionButton?.text = values["Okay"]
        binding.dialogDescription?.text = values["mobile_access_screen_mobile_access_invitation_code_redeemed"]
        binding.dialogTitle?.text = values["mobile_access_screen_mobile_access_invitation_code_added"]
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
