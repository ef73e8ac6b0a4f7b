/*
 * Shows the emergency-options screen as a toolbar fragment that inflates its generated binding and
 * serves as its own contract view. On first use it takes a dependency component from the
 * application context and injects itself with it. It gives the toolbar base class the id of its
 * toolbar view. The color, font, localization and loading hooks are empty.
 */
package com.brilatix.livesafe.modules.emergencyoptions.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.livesafe.R
import com.brilatix.livesafe.databinding.FragmentLivesafeEmergencyOptionsBinding
import com.brilatix.livesafe.modules.emergencyoptions.contract.EmergencyOptionsContract
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponent
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponentProvider
import com.brilatix.livesafe.modules.emergencyoptions.presenter.EmergencyOptionsPresenter

class EmergencyOptionsFragment :
    BaseToolbarFragment<EmergencyOptionsPresenter, EmergencyOptionsContract.View, FragmentLivesafeEmergencyOptionsBinding>(),
    EmergencyOptionsContract.View {

    companion object {
        fun newInstance(): EmergencyOptionsFragment =
            EmergencyOptionsFragment()
    }

    /**
     * Lazy resolution defers requireActivity until the first injection. It throws
     * IllegalStateException when the fragment is detached, and ClassCastException when the
     * application is not an EmergencyOptionsComponentProvider.
     */
    private val component: EmergencyOptionsComponent by lazy {
        (requireActivity().applicationContext as EmergencyOptionsComponentProvider)
            .provideEmergencyOptionsComponent(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLivesafeEmergencyOptionsBinding
        get() = FragmentLivesafeEmergencyOptionsBinding::inflate

    override fun getLocalizationKeys(): List<String>
        = emptyList()

    /**
     * This supplies R.id.toolbar as the id the toolbar base class looks up.
     */
    override val toolbarId: Int
        get() = R.id.toolbar

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyColors() {}

    override fun applyFonts() {}

    /**
     * The fragment itself is the view the presenter binds to.
     */
    override val viewForBind: EmergencyOptionsContract.View get() = this

    override fun setLocalization(texts: MutableMap<String, String>) {}

    override fun showLoading() {}

    override fun hideLoading() {}
}
