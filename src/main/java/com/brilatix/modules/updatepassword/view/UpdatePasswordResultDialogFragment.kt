/*
 * Shows a password-update result as a dialog whose title, message, button label, success icon and
 * optional button colour come from the arguments that newInstance packs. Fonts are injected in
 * onViewCreated through a lazily built Dagger component. Tapping the button dismisses the dialog,
 * then runs buttonCallback if a caller set one.
 */
package com.brilatix.modules.updatepassword.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.ui.components.CustomViewOutlineProvider
import com.brilatix.core.utils.extensions.applyDefaultOutlineProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentUpdatePasswordDialogBinding
import com.brilatix.modules.updatepassword.di.DaggerUpdatePasswordResultFragmentDialogComponent
import com.brilatix.modules.updatepassword.di.UpdatePasswordResultFragmentDialogComponent
import javax.inject.Inject

class UpdatePasswordResultDialogFragment : DialogFragment() {

    /**
     * Lateinit and set by component.inject in onViewCreated, so reading it earlier throws.
     */
    @Inject lateinit var fontsProvider: FontsProvider

    private var _binding: FragmentUpdatePasswordDialogBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, because _binding is
     * null there and the cast fails.
     */
    val binding: FragmentUpdatePasswordDialogBinding get() = _binding as FragmentUpdatePasswordDialogBinding
    /**
     * Built on first access; it needs an attached activity whose application is HqoApplication,
     * otherwise the cast throws.
     */
    private val component: UpdatePasswordResultFragmentDialogComponent by lazy {
        DaggerUpdatePasswordResultFragmentDialogComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Held only on this instance, not in arguments.
     */
    var buttonCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.FarmsDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUpdatePasswordDialogBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy once the view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The component is first accessed here, which builds it.
        component.inject(this)

        // set up rounded corners in dialog container layout
        binding.updatePasswordDialogContainer.applyDefaultOutlineProvider(
            roundArea = CustomViewOutlineProvider.RoundedArea.DEFAULT,
            cornerRadius = resources.getDimensionPixelSize(R.dimen.default_card_corners_radius)
        )

        // set up dialog icon
        val isSuccess = arguments?.getBoolean("isSuccess", true) ?: true
        // Missing arguments or a missing flag count as success, so the icon shows.
        binding.updatePasswordDialogImage.setVisible(isSuccess)

        // set up all dialog elements
        Sydalio.setText(binding.updatePasswordDialogTitle, arguments?.getString("dialogTitle", "") ?: "")
        // getString with a default also returns that default for stored nulls, so null texts from
        // newInstance show as empty.
        Sydalio.setText(binding.updatePasswordDialogMessage, arguments?.getString("dialogMessage", "") ?: "")
        Sydalio.setText(binding.updatePasswordDialogButton, arguments?.getString("dialogButton", "") ?: "")

        binding.updatePasswordDialogButton.setOnClickListener {
            // The dialog closes before the callback runs; without a callback, the tap only
            // dismisses it.
            dismiss()
            buttonCallback?.invoke()
        }


        (arguments?.getInt("primaryColor", Int.MIN_VALUE) ?: Int.MIN_VALUE)
            .also { primaryColor ->
                if (primaryColor != Int.MIN_VALUE) {
                    // Int.MIN_VALUE means no colour and keeps the layout background; any other
                    // value goes to getRippleDrawable.
                    binding.updatePasswordDialogButton.background = requireContext().getRippleDrawable(primaryColor)
                }
            }

        // set up fonts for all dialog elements
        fontsProvider.bodyBoldFont.applyToViews(binding.updatePasswordDialogButton)
        fontsProvider.titleFont.applyToViews(binding.updatePasswordDialogTitle)
        fontsProvider.bodyRegularFont.applyToViews(binding.updatePasswordDialogMessage)
    }

    companion object {
        /**
         * primaryColor is always stored, so callers pass Int.MIN_VALUE to keep the default button
         * background.
         */
        fun newInstance(
            dialogTitle: String?,
            dialogMessage: String?,
            dialogButton: String?,
            @ColorInt primaryColor: Int,
            isSuccess: Boolean
        ): UpdatePasswordResultDialogFragment {
            return UpdatePasswordResultDialogFragment()
                .apply {
                    arguments = bundleOf(
                        "dialogTitle" to dialogTitle,
                        "dialogMessage" to dialogMessage,
                        "dialogButton" to dialogButton,
                        "isSuccess" to isSuccess,
                        "primaryColor" to primaryColor
                    )
                }
        }
    }
}
