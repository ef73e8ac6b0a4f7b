/*
 * Shows a confirmation bottom sheet whose title, description and close label come from localized
 * strings, styled with injected fonts and colors. The parent fragment must implement
 * DialogBottomSheetListener, which is checked on attach. Dependencies are injected in
 * onViewCreated, after the binding exists. showLoading and hideLoading swap between a progress
 * layout and the content views, and setLocalization writes the strings into the binding, so all of
 * them need the view to still exist.
 */
package com.brilatix.mobileaccess.modules.bottomsheetdialog.view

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
import com.brilatix.mobileaccess.databinding.BottomSheetDialogBinding
import com.brilatix.mobileaccess.modules.bottomsheetdialog.contract.DialogBottomSheetContract
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponentProvider
import com.brilatix.modules.home.view.ClickActionListener
import javax.inject.Inject

class ConfirmationBottomSheetDialog : BottomSheetDialogFragment(), DialogBottomSheetContract.View {

    private var _binding: BottomSheetDialogBinding? = null
    /**
     * Casts the nullable backing field, so reading it before onCreateView or after onDestroyView
     * throws instead of returning null.
     */
    val binding get() = _binding as BottomSheetDialogBinding

    @Inject
    lateinit var fontsProvider: FontsProvider

    @Inject
    lateinit var colorsProvider: ColorsProvider

    private var localizedStrings: Map<String, String>? = null

    /**
     * Built on first use, which needs an attached activity; if the application object does not
     * implement DialogBottomSheetComponentProvider, the cast throws.
     */
    private val component by lazy {
        (requireActivity().applicationContext as DialogBottomSheetComponentProvider)
            .provideDialogBottomSheetComponent(this)
    }

    private var dialogBottomSheetListener: DialogBottomSheetListener? = null

    interface DialogBottomSheetListener {
        fun onDismiss()
    }

    override fun hideLoading() {
        // Reverses showLoading: the content views reappear and the progress layout is taken out of
        // the layout entirely.
        binding.progressLayout?.visibility = View.GONE
        binding.dialogCancel?.visibility = View.VISIBLE
        binding.dialogDescription?.visibility = View.VISIBLE
        binding.confirmActionButton?.visibility = View.VISIBLE
        binding.dialogTitle?.visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked, so a sheet shown straight from an activity fails
        // here with a RuntimeException.
        if (parentFragment !is DialogBottomSheetListener) {
            throw RuntimeException("$parentFragment must implement DialogBottomSheetListener")
        }
        dialogBottomSheetListener = parentFragment as DialogBottomSheetListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetDialogBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        dialogBottomSheetListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here, not in onAttach, so fontsProvider and colorsProvider must not be
        // used before this line.
        component.inject(this)

        // Clears the window background so only the layout's own drawing is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        fontsProvider.getHeaderFont().applyToViews(binding.dialogTitle)
        fontsProvider.getBodyFont().applyToViews(
            binding.dialogDescription,
            binding.confirmActionButton,
            binding.dialogCancel
        )

        setColorToViews(colorsProvider.getDefaultTextColor(), binding.dialogTitle, binding.dialogDescription)

        binding.dialogCancel.setOnClickListener {
            dismiss()
        }
        binding.confirmActionButton.setOnClickListener(ClickActionListener(this))
    }

    /**
     * Each key must match a lookup in setLocalization; a key missing from the returned map sets
     * that text to null.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "close",
        "dialog_title",
        "dialog_description",
    )

    override fun setLocalization(remoteStrings: Map<String, String>) {
        localizedStrings = remoteStrings
        binding.dialogCancel?.text = remoteStrings["close"]
        binding.dialogDescription?.text = remoteStrings["dialog_description"]
        binding.dialogTitle?.text = remoteStrings["dialog_title"]
    }

    override fun showLoading() {
        binding.progressLayout?.visibility = View.VISIBLE
        // INVISIBLE instead of GONE keeps the content's space, so the sheet does not change size
        // while loading.
        binding.dialogCancel?.visibility = View.INVISIBLE
        binding.confirmActionButton?.visibility = View.INVISIBLE
        binding.dialogDescription?.visibility = View.INVISIBLE
        binding.dialogTitle?.visibility = View.INVISIBLE
    }

    companion object {
        const val TAG = "ConfirmationBottomSheetDialog"

        /**
         * The color is put in the arguments under primary_color; a sheet built with the plain
         * constructor has no such argument.
         */
        fun newInstance(primaryColor: Int) = ConfirmationBottomSheetDialog().apply {
            arguments = bundleOf(
                "primary_color" to primaryColor
            )
        }
    }
}
