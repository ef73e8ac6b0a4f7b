/*
 * Shows the invitation-code entry screen as a full-height bottom sheet and serves as the
 * presenter's view. onAttach requires the parent fragment to implement InvitationCodeListener, and
 * that parent then receives the submit and close events. In onViewCreated the component injects
 * the providers and the presenter, the presenter is bound and starts loading localization, and
 * then fonts, colors, the primary color from the arguments and the click handlers are set up. Some
 * presenter callbacks reach the UI through runInUiThread, whose subscriptions are disposed along
 * with the binding in onDestroyView.
 */
package com.brilatix.mobileaccess.modules.invitationcode.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.hideKeyboard
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.mobileaccess.databinding.FragmentInvitationCodeBinding
import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog
import com.brilatix.mobileaccess.modules.invitationcode.contract.InvitationCodeContract
import com.brilatix.mobileaccess.modules.invitationcode.di.InvitationCodeComponentProvider
import com.brilatix.mobileaccess.modules.invitationcode.presenter.InvitationCodePresenter
import com.brilatix.modules.home.presenter.HomePresenterUiActions
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import javax.inject.Inject

class InvitationCodeFragment : BottomSheetDialogFragment(),
    InvitationCodeContract.View,
    CredentialAddedDialog.CredentialAddedListener {

    /**
     * The parent hears onInviteCodeSubmitted after a submit tap and when the credential-added
     * dialog is dismissed, and hears onDismiss when the close icon is tapped, just before the
     * sheet closes.
     */
    interface InvitationCodeListener {
        fun onInviteCodeSubmitted()
        fun onDismiss()
    }

    private var _binding: FragmentInvitationCodeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * the cast throws.
     */
    internal val binding get() = _binding as FragmentInvitationCodeBinding

    /**
     * Holds the main-thread hops made by runInUiThread. Once it is disposed, any later add is
     * disposed at once, so those actions never run.
     */
    private val updateNavigationStateDisposable = CompositeDisposable()

    /**
     * Created on first use, in onViewCreated. The application context must implement
     * InvitationCodeComponentProvider, and requireActivity throws if the fragment is not attached.
     */
    private val component by lazy {
        (requireActivity().applicationContext as InvitationCodeComponentProvider)
            .provideInvitationCodeComponent(this)
    }

    private var localizedStrings: Map<String, String>? = null

    @Inject lateinit var fontsProvider: FontsProvider
    @Inject lateinit var colorsProvider: ColorsProvider
    @Inject lateinit var presenter: InvitationCodePresenter

    var dialogListener: InvitationCodeListener? = null

    companion object {
        const val TAG = "InvitationCodeFragment"
        /**
         * The color stored here is read back in onViewCreated as the submit button's background.
         */
        fun newInstance(primaryColor: Int) = InvitationCodeFragment().apply {
            arguments = bundleOf(
                PRIMARY_COLOR_BUNDLE_KEY to primaryColor
            )
        }

        private const val PRIMARY_COLOR_BUNDLE_KEY = "primary_color"
    }

    /**
     * The keys match getLocalizationKeys; a key missing from the map sets a null text.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.dialogTitle?.text = texts["mobile_access_screen_mobile_access_invitation_code_title"]
        binding.dialogDescription?.text = texts["mobile_access_screen_mobile_access_invitation_code_description"]
        binding.invitationCodeView.setErrorText(texts["mobile_access_screen_mobile_access_invitation_code_error"])
        binding.submitActionButton?.text = texts["Submit"]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        // When the sheet is shown without a parent fragment, parentFragment is null and the
        // message reads "null must implement InvitationCodeListener".
        dialogListener = if (parent is InvitationCodeListener) {
            parent
        } else {
            throw RuntimeException("$parent must implement InvitationCodeListener")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * The credential-added dialog's dismissal is reported to the parent as a completed submission.
     */
    override fun onDismiss() {
        dialogListener?.onInviteCodeSubmitted()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that no later click or dialog callback reaches a parent the fragment has
        // left.
        dialogListener = null
    }

    override fun showCredentialAddedDialog() {
        // The action built from this fragment runs on the main thread through runInUiThread.
        runInUiThread(HomePresenterUiActions(this))
    }

    override fun displayCodeError() {
        runInUiThread {
            // Posted to the main thread because the presenter calls this from its subscription and
            // listener callbacks.
            binding.invitationCodeView.displayError(true, fontsProvider.getBodyFont())
        }
    }

    override fun hideLoading() {
        binding.progressLayout?.visibility = View.GONE
    }

    override fun showLoading() {
        binding.progressLayout?.visibility = View.VISIBLE
    }

    override fun getLocalizationKeys(): List<String> = listOf(
        "mobile_access_screen_mobile_access_invitation_code_title",
        "mobile_access_screen_mobile_access_invitation_code_description",
        "mobile_access_screen_mobile_access_invitation_code_error",
        "Submit"
    )

    override fun isValidationErrorDisplayed(): Boolean {
        // A true result means the code view's check rejected the input, and the submit handler
        // then skips the submission.
        return binding.invitationCodeView.validationCode(fontsProvider.getBodyFont())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Each time the sheet is shown, its frame is resized to the display height and expanded,
        // so it opens at full height instead of at a peek height.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = (this@InvitationCodeFragment.dialog as BottomSheetDialog).behavior
            val lp = bottomSheet?.layoutParams
            // If the design_bottom_sheet frame is not found, the height stays as laid out, but the
            // sheet is still expanded.
            if (lp != null) {
                val displayMetrics = DisplayMetrics()
                // On API 30 and above the height comes from the context's display with real
                // metrics, which include system decorations; older versions read the window
                // manager's default display.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val display = requireContext().display
                    display?.getRealMetrics(displayMetrics)
                } else {
                    @Suppress("DEPRECATION")
                    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                }

                lp.height = displayMetrics.heightPixels
                bottomSheet?.layoutParams = lp
            }
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentInvitationCodeBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before bindView and before any use of the providers, because the lateinit
        // fields throw until they are injected.
        component.inject(this)
        presenter.bindView(view = this)
        // This starts the localization load, and the MAC manager is started only after that load
        // succeeds.
        presenter.onViewCreated()

        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        fontsProvider.getHeaderFont().applyToViews(
            binding.dialogTitle
        )

        fontsProvider.getBodyFont().applyToViews(
            binding.dialogDescription,
            binding.submitActionButton
        )

        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.dialogTitle,
            binding.dialogDescription
        )

        // The arguments must exist, as newInstance provides, or the cast of null fails. If the key
        // is absent, getInt returns 0, a fully transparent color.
        binding.submitActionButton.setBackgroundColor(arguments?.getInt(PRIMARY_COLOR_BUNDLE_KEY) as Int)

        binding.invitationCodeView.formattingCode()

        binding.submitActionButton.setOnClickListener {
            // A code the view's check rejects shows its error and is not submitted, but the listener is still told
            // a submit happened.
            if (!isValidationErrorDisplayed()) {
                binding.root.hideKeyboard()
                presenter.handleSubmitButton(binding.invitationCodeView.invitationCode())
            }

            dialogListener?.onInviteCodeSubmitted()
        }

        binding.closeIcon.setOnClickListener {
            // The parent is notified before the dismiss call closes the sheet.
            dialogListener?.onDismiss()
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Pending UI actions are dropped first, then the presenter stops calling this view, and
        // only then is the binding cleared, so no queued or late callback can reach a null
        // binding.
        updateNavigationStateDisposable.dispose()
        presenter.unbindView()
        super.onDestroyView()
        _binding = null
    }

    /**
     * Completable.complete observed on the main-thread scheduler posts the action there, so it
     * runs after the current call returns even when called on the main thread. Errors are ignored.
     */
    private fun runInUiThread(action: Action) {
        updateNavigationStateDisposable.add(
            Completable.complete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action::run) {}
        )
    }
}
