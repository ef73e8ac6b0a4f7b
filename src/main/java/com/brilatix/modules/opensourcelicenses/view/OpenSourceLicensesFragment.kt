/*
 * Shows the open-source license list under a collapsing toolbar and acts as the view for the
 * presenter. A Dagger component, built lazily from the application's component, injects the
 * presenter and providers. The presenter then pushes data through setModules, localized text
 * through setLocalization and loading state through showLoading and hideLoading. Taps on list
 * items go back to presenter.handleItemClick.
 */
package com.brilatix.modules.opensourcelicenses.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.sydalio.android.Sydalio
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.databinding.FragmentOpenSourceLicensesBinding
import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity
import com.brilatix.modules.opensourcelicenses.adapter.OpenSourceLicensesAdapter
import com.brilatix.modules.opensourcelicenses.contract.OpenSourceLicensesContract
import com.brilatix.modules.opensourcelicenses.di.DaggerOpenSourceLicensesComponent
import com.brilatix.modules.opensourcelicenses.presenter.OpenSourceLicensesPresenter

class OpenSourceLicensesFragment :
    BaseFragment<OpenSourceLicensesPresenter, OpenSourceLicensesContract.View, FragmentOpenSourceLicensesBinding>(),
    OpenSourceLicensesContract.View {

    /**
     * Lazy, so the injected presenter and providers are read on first access in onViewCreated
     * rather than at construction; clicks on null items are dropped.
     */
    private val openSourceLicensesAdapter by lazy {
        OpenSourceLicensesAdapter(
            onClick = { item -> item?.let { presenter.handleItemClick(it) } },
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider
        )
    }

    /**
     * Needs an attached activity whose application is HqoApplication; otherwise the cast throws
     * when injectDependencies first touches this.
     */
    private val component by lazy {
        DaggerOpenSourceLicensesComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override val viewForBind: OpenSourceLicensesContract.View
        get() = this

    /**
     * The base class fetches texts for these keys; setLocalization reads the same key, so the two
     * must stay in sync.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
                "Opensource_title_android"
            )

    override fun injectDependencies() {
        component.inject(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOpenSourceLicensesBinding
        get() = FragmentOpenSourceLicensesBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back arrow is enabled only for AppCompatActivity hosts, but the navigation click
        // below is set regardless.
        if (requireActivity() is AppCompatActivity) {
            (requireActivity() as AppCompatActivity).enableBackButton(binding.toolbar)
        }

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.openSourceLicensesList.adapter = openSourceLicensesAdapter
    }

    override fun applyFonts() {
        fontsProvider.applyToCollapsingToolbar(binding.collapsing)
    }

    override fun applyColors() {}

    /**
     * The list is handed to the adapter as is, including null.
     */
    override fun setModules(modules: List<OpenSourceLicenseEntity>?) {
        openSourceLicensesAdapter.submitList(modules)
    }

    override fun setLocalization(texts: Map<String, String>) {
        binding.toolbar?.let { toolbar ->
            val title = texts["Opensource_title_android"]?.replace("{appBrand}", "STATE75")
            toolbar.title = title
            // Also passes the title to Sydalio so its on-device text editing targets this
            // toolbar.
            Sydalio.setActionBarTitle(toolbar, title)
        }
    }

    /**
     * Loading state is shown through the host activity's progress indicator, which the base class
     * provides.
     */
    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    companion object {
        fun getInstance() = OpenSourceLicensesFragment()
    }

}
