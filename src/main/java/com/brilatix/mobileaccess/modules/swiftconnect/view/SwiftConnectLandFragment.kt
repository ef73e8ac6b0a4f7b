/*
 * Shows the SwiftConnect landing screen: a toolbar title plus an error title and description.
 * Dependencies come from a component that the application context supplies. The three keys listed
 * by getLocalizationKeys are the same ones setLocalization reads back to fill the views, so both
 * lists must change together. Fonts, the toolbar icon and the loading state are handed to the
 * toolbar base class.
 */
package com.brilatix.mobileaccess.modules.swiftconnect.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentSwiftconnectLandBinding
import com.brilatix.mobileaccess.modules.swiftconnect.contract.SwiftConnectContract
import com.brilatix.mobileaccess.modules.swiftconnect.di.SCAccessComponentProvider
import com.brilatix.mobileaccess.modules.swiftconnect.di.SCMobileAccessComponent
import com.brilatix.mobileaccess.modules.swiftconnect.presenter.SCMobileAccessPresenter

class SwiftConnectLandFragment : BaseToolbarFragment<SCMobileAccessPresenter, SwiftConnectContract.View, FragmentSwiftconnectLandBinding>(),
    SwiftConnectContract.View {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSwiftconnectLandBinding
        get() = FragmentSwiftconnectLandBinding::inflate

    override val viewForBind: SwiftConnectContract.View
        get() = this

    /**
     * The presenter's onViewCreated reads these keys to fetch the texts.
     */
    override fun getLocalizationKeys(): List<String>
        = listOf(
            "mobile_access_sc_device_not_supported",
            "mobile_access_sc_description",
            "mobile_access_sc_screen_title"
        )

    override val backIconResId: Int
        get() = R.drawable.ic_close_black

    override val toolbarId: Int
        get() = R.id.sc_toolbar

    private var localizedStrings: Map<String, String>? = null

    /**
     * Built on first use. The cast throws if the application class doesn't implement
     * SCAccessComponentProvider, and requireActivity throws while the fragment is detached.
     */
    private val component: SCMobileAccessComponent by lazy {
        (requireActivity().applicationContext as SCAccessComponentProvider).provideSCMobileAccessComponent(this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor
        binding.scToolbarTitle
        // The back icon takes the same default color used for text.
        backIconColorId = colorsProvider.defaultTextColor
    }

    override fun applyFonts() {
        binding.apply {
            fontsProvider.headerFont.applyToViews(scToolbarTitle, errTitle)
            fontsProvider.bodyRegularFont.applyToViews(errDescr)
        }
    }

    override fun setLocalization(texts: Map<String, String>) {
        // Kept so the latest texts stay available after the call. Any key missing from the map
        // sets that view's text to null.
        localizedStrings = texts
        localizedStrings?.let {
            binding.apply {
                scToolbarTitle.text = it["mobile_access_sc_screen_title"]
                errTitle.text = it["mobile_access_sc_device_not_supported"]
                errDescr.text = it["mobile_access_sc_description"]
            }
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }


    companion object {

        fun newInstance(): SwiftConnectLandFragment {
            val fragment = SwiftConnectLandFragment()

            return fragment
        }
    }
}
