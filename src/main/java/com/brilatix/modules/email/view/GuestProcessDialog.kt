/*
 * Shows a guest-process dialog with a close button and a proceed button. newInstance stores an
 * optional primary color in the arguments, and onViewCreated tints the proceed button with it.
 * Tapping proceed dismisses the dialog and then runs proceedCallback, which callers set after
 * construction. The binding exists only between onCreateView and onDestroyView.
 */
package com.brilatix.modules.email.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.brilatix.R
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.databinding.FragmentGuestProcessDialogBinding
import com.brilatix.modules.home.view.HomeFragmentClickListener

class GuestProcessDialog : DialogFragment() {

    private var _binding: FragmentGuestProcessDialogBinding? = null
    /**
     * Casting a null _binding throws, so this getter must only be used while the view exists.
     */
    val binding: FragmentGuestProcessDialogBinding
        get() = _binding as FragmentGuestProcessDialogBinding
    /**
     * If null, proceed only dismisses the dialog.
     */
    var proceedCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FarmsDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentGuestProcessDialogBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons are nullable binding fields. A listener is attached only when that view is
        // present in the inflated layout.
        binding.close?.setOnClickListener(HomeFragmentClickListener(this))
        binding.proceed?.apply {
            // Int.MIN_VALUE marks a missing color: there are no arguments, or the key is absent.
            // In that case the layout's own background is kept, and newInstance(Int.MIN_VALUE)
            // also keeps it.
            if ((arguments?.getInt(PRIMARY_COLOR_ARGUMENT, Int.MIN_VALUE) ?: Int.MIN_VALUE) != Int.MIN_VALUE) {
                background = requireContext().getRippleDrawable(
                    arguments?.getInt(
                        PRIMARY_COLOR_ARGUMENT,
                        Int.MIN_VALUE
                    ) ?: Int.MIN_VALUE
                )
            }
            setOnClickListener {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closing.
                dismiss()
                proceedCallback?.invoke()
            }
        }
    }

    companion object {
        private const val PRIMARY_COLOR_ARGUMENT = "primaryColor"

        fun newInstance(primaryColor: Int) = GuestProcessDialog().apply {
            arguments = bundleOf(PRIMARY_COLOR_ARGUMENT to primaryColor)
        }
    }
}
