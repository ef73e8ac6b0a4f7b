package com.brilatix.core.modules.connectivity.warning.view

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.brilatix.core.R
import com.brilatix.core.databinding.FragmentConnectivityWarningDialogBinding
import com.brilatix.core.modules.connectivity.warning.contract.ConnectivityWarningDialogContract
import com.brilatix.core.modules.connectivity.warning.di.ConnectivityWarningDialogComponentProvider
import com.brilatix.core.modules.connectivity.warning.di.ConnectivityWarningDialogFragmentComponent
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.ui.components.CustomViewOutlineProvider
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.applyDefaultOutlineProvider

import javax.inject.Inject

class ConnectivityWarningDialogFragment : DialogFragment(), ConnectivityWarningDialogContract.View {

    @Inject
    lateinit var presenter: ConnectivityWarningDialogContract.Presenter

    @Inject
    lateinit var colorProvider: PrimaryColorProvider

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var fontsProvider: FontsProvider

    /**
     * Cleared in onDestroyView so the fragment does not hold the destroyed view hierarchy.
     */
    private var _binding: FragmentConnectivityWarningDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Lazy because requireActivity throws until the fragment is attached; the application must
     * implement ConnectivityWarningDialogComponentProvider.
     */
    private val component by lazy {
        (requireActivity().applicationContext as ConnectivityWarningDialogComponentProvider)
            .provideConnectivityWarningComponent(this)
    }

    companion object {
        private const val FRAGMENT_TAG = "ConnectivityWarningDialogFragment"
        private const val ENHANCED_HEADER_WARNING = "notifications_page_pop_up_header_warning"
        private const val NO_CONNECTION = "error_warning_no_connection"
        private const val OK = "OK"

        fun newInstance(): ConnectivityWarningDialogFragment {
            return ConnectivityWarningDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.ConnectivityWarningDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConnectivityWarningDialogBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is unbound only in onDestroy, so a localization callback arriving after
        // onDestroyView would hit the cleared binding.
        presenter.unbindView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (component as ConnectivityWarningDialogFragmentComponent).inject(this)
        presenter.bindView(this)
        // Binding before onViewCreated lets the presenter read the localization keys from this
        // view.
        presenter.onViewCreated()

        // setup view's views
        binding.updatePasswordDialogContainer.applyDefaultOutlineProvider(
            CustomViewOutlineProvider.RoundedArea.DEFAULT,
            resources.getDimensionPixelSize(R.dimen.image_corners_radius)
        )
        binding.connectivityWarningDialogButton.setOnClickListener {
            presenter.handleOkButtonClick()
        }

        // The default button background is kept when no primary color is set.
        requireContext().let { ctx ->
            val primaryColor = colorProvider.getPrimaryColor(sharedPreferences, ctx)

            // Int.MIN_VALUE means no primary color is set
            if (primaryColor != Int.MIN_VALUE) {
                binding.connectivityWarningDialogButton.background =
                    requireContext().getRippleDrawable(primaryColor)
            }
        }

        fontsProvider.bodyBoldFont.applyToViews(binding.connectivityWarningDialogButton)
        fontsProvider.titleFont.applyToViews(binding.connectivityWarningDialogTitle)
        fontsProvider.bodyRegularFont.applyToViews(binding.connectivityWarningDialogMessage)
    }

    /**
     * Keys missing from the map leave the corresponding text null.
     */
    override fun setLocalization(texts: Map<String, String>) {
        binding.connectivityWarningDialogTitle.text = texts[ENHANCED_HEADER_WARNING]
        binding.connectivityWarningDialogMessage.text = texts[NO_CONNECTION]
        binding.connectivityWarningDialogButton.text = texts[OK]
    }

    override fun showLoading() = Unit

    override fun hideLoading() = Unit

    fun show(fragmentManager: FragmentManager) {
        // showNow commits the transaction synchronously, so the dialog is attached when this
        // returns.
        showNow(fragmentManager, FRAGMENT_TAG)
    }

    /**
     * These must match the keys read in setLocalization.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(ENHANCED_HEADER_WARNING, NO_CONNECTION, OK)
    }
}
