/*
 * Shows a route's name and description under a localized heading, and serves as the contract view
 * for the route info presenter. The route entity arrives in the arguments. Once the view exists,
 * only its id is handed to the presenter to load. setRoute, setLocalization and the loading
 * toggles are the contract callbacks that fill the screen. Dependencies come from a lazily built
 * component.
 */
package com.brilatix.modules.shuttle.routeinfo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentRouteInfoBinding
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.routeinfo.contract.RouteInfoContract
import com.brilatix.modules.shuttle.routeinfo.di.DaggerRouteInfoComponent
import com.brilatix.modules.shuttle.routeinfo.di.RouteInfoComponent
import com.brilatix.modules.shuttle.routeinfo.presenter.RouteInfoPresenter

class RouteInfoFragment : BaseToolbarFragment<RouteInfoPresenter, RouteInfoContract.View, FragmentRouteInfoBinding>(), RouteInfoContract.View {

    companion object {

        fun newInstance(bundle: Bundle? = null): RouteInfoFragment {
            val fragment = RouteInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppCompatActivity)?.let { activity ->
            activity.enableBackButton(binding.toolbar)
            // A tap on the toolbar's navigation icon runs the activity's back handling, so it acts
            // like the system back button.
            binding.toolbar.setNavigationOnClickListener { activity.onBackPressed() }
            activity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_black)
        }

        // Load route details
        presenter.loadRoute(arguments?.getSerializableExtra(RouteEntity::class.java, "route_entity")?.id)
    }

    /**
     * A key missing from the map yields null text.
     */
    override fun setLocalization(texts: Map<String, String>) {
        Sydalio.setText(binding.moreInformation, texts["shuttle_screen_more_information"])
    }

    override fun setRoute(routeEntity: RouteEntity) {
        Sydalio.setText(binding.name, routeEntity.name)
        Sydalio.setText(binding.description, routeEntity.description)
    }

    /**
     * The base class inflates the layout through this. The layout must contain the toolbar,
     * contentGroup and text views used here.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRouteInfoBinding
        get() = FragmentRouteInfoBinding::inflate

    override fun injectDependencies() {
        // Reading component builds it on first use, so this needs the fragment to be attached to
        // an activity.
        component.inject(this)
    }

    override val viewForBind: RouteInfoContract.View get() {
        return this
    }

    override val toolbarId: Int = R.id.toolbar

    /**
     * This must list every key that setLocalization reads, here just one.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf("shuttle_screen_more_information")
    }

    override fun applyColors() {
        // Every text view gets the same default colour. Only the name uses the header font.
        setColorToViews(colorsProvider.defaultTextColor, binding.name, binding.moreInformation, binding.description)
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.headerFont, binding.name)
        applyToViews(fontsProvider.bodyFont, binding.moreInformation, binding.description)
    }

    override fun showLoading() {
        // The content is hidden and the activity's progress is shown. hideLoading reverses both
        // steps.
        binding.contentGroup.setVisible(false)
        showActivityProgress(true)
    }

    override fun hideLoading() {
        binding.contentGroup.setVisible(true)
        showActivityProgress(false)
    }

    /**
     * The lazy delegate builds this graph once per fragment instance. It casts the activity's
     * application to HqoApplication to get the parent component, and it passes this fragment to
     * the factory.
     */
    private val component: RouteInfoComponent by lazy {
        DaggerRouteInfoComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }
}
