/*
 * Shows the maintenance screen: the building name in the toolbar, localized title and description
 * texts, and a list of modules whose clicks go to the presenter. The base fragment drives the
 * lifecycle, and injectDependencies builds the Dagger component that supplies the presenter. The
 * presenter then pushes building data, texts, modules and loading state through the View contract.
 * setLocalization caches the texts that setModules later reads, so the texts must arrive before an
 * empty module list for the fallback description to appear.
 */
package com.brilatix.modules.maintenance.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.sydalio.android.Sydalio
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentMaintenanceBinding
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.maintenance.adapter.MaintenanceModuleAdapter
import com.brilatix.modules.maintenance.contract.MaintenanceContract
import com.brilatix.modules.maintenance.di.DaggerMaintenanceComponent
import com.brilatix.modules.maintenance.di.MaintenanceComponent
import com.brilatix.modules.maintenance.presenter.MaintenancePresenter
import io.embrace.android.embracesdk.Embrace

class MaintenanceFragment : BaseFragment<MaintenancePresenter, MaintenanceContract.View, FragmentMaintenanceBinding>(), MaintenanceContract.View {

    /**
     * Stays null until setLocalization runs; until then setModules passes null text for an empty
     * list.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Built on first access in onViewCreated, so primaryColor and fontsProvider must be ready by
     * then. The click lambda reads presenter and arguments on each click, not at creation.
     */
    private val traitsAdapter: MaintenanceModuleAdapter by lazy {
        MaintenanceModuleAdapter({ module -> presenter.handleModuleClick(module, arguments) }, primaryColor, fontsProvider)
    }

    /**
     * Needs an attached activity whose application is an HqoApplication; otherwise the cast throws
     * when the component is first used.
     */
    private val component: MaintenanceComponent by lazy {
        DaggerMaintenanceComponent.factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    companion object {
        fun newInstance(): MaintenanceFragment {
            return MaintenanceFragment()
        }
    }

    override fun setBuildingData(buildingEntity: BuildingEntity) {
        binding.toolbar?.run {
            // Falls back to the app name when the building has no name.
            val buildingName: String = buildingEntity.name ?: Sydalio.getStringNoDefaultValue(requireContext(), R.string.app_name)
            title = buildingName
            Sydalio.setActionBarTitle(this, buildingName)
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after the base view is created, so later module clicks pass an emptied bundle to
        // the presenter.
        arguments?.clear()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lazy adapter outlives view recreation, and RecyclerView rejects setHasStableIds once
        // observers are attached, so the flag is set only once.
        if (!traitsAdapter.hasStableIds()) traitsAdapter.setHasStableIds(true)
        binding.topModulesList.adapter = traitsAdapter
        binding.toolbar.apply {
            val params = layoutParams as CollapsingToolbarLayout.LayoutParams
            // Pushes the toolbar below the status bar; for example, a 0 margin with a 24px status
            // bar becomes 24.
            params.topMargin += requireContext().getStatusBarHeight()
            layoutParams = params
        }
    }

    /**
     * These keys must match the ones read in setLocalization and setModules.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "Outage_Page_title",
            "Outage_Page_description",
            "Outage_Page_vornado_description",
            "Outage_Page_proxy_description",
            "Outage_Page_Outage_Page_empty_description",
        )
    }

    override val subscribeToConnectivityChanges: Boolean get() {
        return false
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.title?.let { Sydalio.setText(it, texts["Outage_Page_title"]) }
        binding.description?.let { Sydalio.setText(it, texts["Outage_Page_description"]) }
    }

    override fun setModules(modules: List<TraitEntity>?, vornado: Boolean) {
        // A null or empty list swaps the description: the vornado text when the flag is set,
        // otherwise the empty-state text. A non-empty list keeps the text from setLocalization.
        if (modules == null || modules.isEmpty()) {
            binding.description?.apply {
                val text: String? = if (vornado) localizedStrings?.get("Outage_Page_vornado_description")
                    else localizedStrings?.get("Outage_Page_Outage_Page_empty_description")
                Sydalio.setText(this, text)
            }
        }
        // Called in every case, so a null list also clears rows already shown.
        traitsAdapter.submitList(modules)
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.headerFont, binding.title)
        applyToViews(fontsProvider.bodyFont, binding.description)
        applyToCollapsingToolbar(fontsProvider, binding.collapsing)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, binding.title)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reports app startup to Embrace as finished when this screen attaches.
        Embrace.getInstance().endAppStartup()
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun hideLoading() {
        // Reverses showLoading by showing the content again and hiding the activity progress.
        binding.description?.visibility = VISIBLE
        binding.topModulesList?.visibility = VISIBLE
        showActivityProgress(false)
    }

    override fun showLoading() {
        binding.description?.visibility = GONE
        binding.topModulesList?.visibility = GONE
        showActivityProgress(true)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMaintenanceBinding get() {
        // The base fragment uses this to inflate the layout before the binding fields are read.
        return FragmentMaintenanceBinding::inflate
    }

    override val viewForBind: MaintenanceContract.View get() {
        return this
    }
}
