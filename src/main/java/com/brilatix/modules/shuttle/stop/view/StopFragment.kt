/*
 * Shows one shuttle stop and its schedule. newInstance packs the route, path and stop identifiers
 * into the fragment arguments. onViewCreated reads them back and hands the route id, path id and
 * stop id to the presenter's loadStop. setStop, the view callback for a loaded stop, fills the
 * name, address, map button and schedule list. The base toolbar fragment drives the remaining
 * hooks: dependency injection through a lazily built component, loading toggles, fonts, colors and
 * the localized map-button label.
 */
package com.brilatix.modules.shuttle.stop.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentStopBinding
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.entities.shuttle.StopEntity
import com.brilatix.modules.shuttle.stop.adapter.StopTimeAdapter
import com.brilatix.modules.shuttle.stop.contract.StopContract
import com.brilatix.modules.shuttle.stop.di.DaggerStopComponent
import com.brilatix.modules.shuttle.stop.di.StopComponent
import com.brilatix.modules.shuttle.stop.presenter.StopPresenter
import com.brilatix.utils.extensions.addDividerItemDecoration

class StopFragment : BaseToolbarFragment<StopPresenter, StopContract.View, FragmentStopBinding>(), StopContract.View {

    companion object {
        /**
         * All four values may be null. The keys must match those read back in getRouteEntity,
         * onViewCreated and setStop.
         */
        fun newInstance(route: RouteEntity?,
                        pathId: String?,
                        pathName: String?,
                        stopId: String?) = StopFragment().apply {
            val bundle = bundleOf("route_entity" to route,
                    "path_id" to pathId,
                    "path_name" to pathName,
                    "stop_id" to stopId)
            this.arguments = bundle
        }
    }

    /**
     * Built once on first access, so each setStop call resubmits its data to the same adapter
     * instance.
     */
    private val adapter: StopTimeAdapter by lazy { StopTimeAdapter(fontsProvider) }

    /**
     * Must first be touched while the fragment is attached. A null activity, or an application of
     * another type, makes the cast throw.
     */
    private val component: StopComponent by lazy {
        DaggerStopComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override val toolbarId: Int
        get() = R.id.toolbar

    override val viewForBind: StopContract.View
        get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentStopBinding get() = FragmentStopBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * This single key is the one setLocalization reads to label the map button.
     */
    override fun getLocalizationKeys(): List<String> = listOf("shuttle_screen_open_map")

    /**
     * Returns null when the fragment has no arguments or no route was passed to newInstance.
     */
    fun getRouteEntity(): RouteEntity? = arguments?.let {
        it.getSerializableExtra(RouteEntity::class.java, "route_entity")
    }

    override fun showLoading() {
        // The content stays hidden while the activity-level progress indicator shows; hideLoading
        // reverses both steps.
        binding.contentGroup.setVisible(false)
        showActivityProgress(true)
    }

    override fun hideLoading() {
        binding.contentGroup.setVisible(true)
        showActivityProgress(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every argument can be null and is passed through unchanged. The route id comes from the
        // serialized route, while the path and stop ids are plain strings.
        presenter.loadStop(getRouteEntity()?.id, arguments?.getString("path_id"), arguments?.getString("stop_id"))
        Sydalio.setText(binding.title, getRouteEntity()?.name)
    }

    override fun setStop(stopEntity: StopEntity?) {
        // The displayed name combines the stop name with the path name passed to newInstance
        // through the stop_name_format resource.
        Sydalio.setText(binding.name, Sydalio.getStringNoDefaultValue(this, R.string.stop_name_format,
                stopEntity?.name, arguments?.getString("path_name")))
        Sydalio.setText(binding.address, stopEntity?.description)

        // Opens the stop's location in a maps application
        binding.openInMaps.setOnClickListener {
            // For example, latitude 42.35 and longitude -71.06 give geo:42.35,-71.06, which any
            // installed maps app can handle.
            val mapUri = Uri.parse("geo:${stopEntity?.latitude},${stopEntity?.longitude}")
            // The chooser title reuses the button's current text, which is the localized label
            // applied in setLocalization.
            startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, mapUri), binding.openInMaps.text))
        }

        binding.recyclerView.apply {
            this.adapter = this@StopFragment.adapter.apply {
                // The stop's custom schedule feeds the time list shown below the address.
                submitList(stopEntity?.customSchedule)
            }
        }
        binding.recyclerView.addDividerItemDecoration()
    }

    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(binding.title)
        fontsProvider.headerFont.applyToViews(binding.name)
        fontsProvider.bodyFont.applyToViews(binding.address, binding.openInMaps)
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.name, binding.address)
    }

    override fun setLocalization(texts: Map<String, String>) {
        // The value is looked up under the same key declared in getLocalizationKeys; a missing
        // entry yields null.
        Sydalio.setText(binding.openInMaps, texts["shuttle_screen_open_map"])
    }
}
