package com.brilatix.core.modules.connectivity.noconnection.view

import android.content.DialogInterface
import android.content.DialogInterface.OnDismissListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brilatix.core.R
import com.brilatix.core.databinding.FragmentNoConnectionDialogBinding
import com.brilatix.core.modules.connectivity.noconnection.contract.NoConnectionDialogContract
import com.brilatix.core.modules.connectivity.noconnection.di.NoConnectionDialogComponent
import com.brilatix.core.modules.connectivity.noconnection.di.NoConnectionDialogComponentProvider
import com.brilatix.core.modules.connectivity.noconnection.presenter.NoConnectionDialogPresenter
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import java.util.Locale
import javax.inject.Inject

class NoConnectionDialogFragment : DialogFragment(), NoConnectionDialogContract.View {

    @Inject
    lateinit var presenter: NoConnectionDialogPresenter

    @Inject
    lateinit var fontsProvider: FontsProvider

    private var _binding: FragmentNoConnectionDialogBinding? = null
    private val binding: FragmentNoConnectionDialogBinding
        get() = _binding as FragmentNoConnectionDialogBinding

    /**
     * Lazy, so requireActivity runs only after attach. The application context must implement
     * NoConnectionDialogComponentProvider, or the cast throws.
     */
    private val component: NoConnectionDialogComponent by lazy {
        (requireActivity().applicationContext as NoConnectionDialogComponentProvider).provideNoConnectionComponent(this)
    }
    private var localizedStrings: Map<String, String>? = null

    var repeatButtonCallback: (() -> Unit)? = null
    var onDismissDialogCallback: OnDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.DefaultAnnouncementDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNoConnectionDialogBinding.inflate(inflater, container, false)
        binding.dialogOptionalLogo setVisible ("state75"
            .uppercase(Locale.getDefault()) == "CFCONCIERGE")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here, so presenter and fontsProvider are unset before this point. It
        // must run before bindView.
        component.inject(this)
        presenter.bindView(this)
        presenter.onViewCreated()

        fontsProvider.getBodyFont().applyToViews(
            binding.dialogTitle,
            binding.dialogBody,
            binding.dialogRetryButton
        )

        binding.dialogRetryButton.setOnClickListener { presenter.handleRetryButtonClick() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws, so a setLocalization or showLoading arriving late
        // would crash.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is unbound only in onDestroy, so between onDestroyView and here the presenter
        // still holds a view with no binding.
        presenter.unbindView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The external listener runs before DialogFragment's own dismiss handling.
        onDismissDialogCallback?.onDismiss(dialog)
        super.onDismiss(dialog)
    }

    /**
     * These keys must match the lookups in setLocalization.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "constants_Uh_Oh",
        "error_warning_no_connection",
        "Retry"
    )

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        // A key missing from texts sets the text to null.
        binding.dialogTitle?.text = texts["constants_Uh_Oh"]
        binding.dialogBody?.text = texts["error_warning_no_connection"]
        binding.dialogRetryButton?.text = texts["Retry"]
    }

    override fun handleRetryButtonClick() {
        repeatButtonCallback?.invoke()
    }

    override fun showLoading() {
        binding.dialogFullScreenProgress setVisible true
    }

    override fun hideLoading() {
        binding.dialogFullScreenProgress setVisible false
    }

    companion object {
        const val TAG = "NoConnectionDialogFragment"

        fun newInstance(): NoConnectionDialogFragment = NoConnectionDialogFragment()

        fun findInFragmentManager(fragmentManager: FragmentManager): NoConnectionDialogFragment? {
            return fragmentManager.findFragmentByTag(TAG) as? NoConnectionDialogFragment
        }

        /**
         * Both callbacks are plain fields and are not saved in the instance state. A fragment
         * restored by the system has neither, so retry and dismiss do nothing.
         */
        fun show(
            fragmentManager: FragmentManager,
            onDismissListener: OnDismissListener?,
            repeatCallback: () -> Unit,
        ) {
            newInstance().apply {
                this.onDismissDialogCallback = onDismissListener
                this.repeatButtonCallback = repeatCallback
                // Inside apply this resolves to DialogFragment.show with TAG, which lets
                // findInFragmentManager locate the dialog later.
                show(fragmentManager, TAG)
            }
        }
    }
}
