/*
 * Shows the stops for one direction of a shuttle route; subclasses supply that direction's display
 * name and id. Once the view exists, it asks the presenter to load stops for the route stored in
 * the arguments. The PathContract.View callbacks setLocalization and setStops then fill in texts
 * and stops. Texts are kept in localizedStrings, which the not-in-service labels, the
 * no-connection dialog and the stop adapter read. Tapping a stop hands the route, path id, path
 * name and stop back to the presenter.
 */
package com.brilatix.modules.shuttle.inboundoutbound.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentPathBinding
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.entities.shuttle.StopEntity
import com.brilatix.modules.shuttle.inboundoutbound.adapter.StopsAdapter
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract
import com.brilatix.modules.shuttle.inboundoutbound.di.DaggerPathComponent
import com.brilatix.modules.shuttle.inboundoutbound.di.PathComponent
import com.brilatix.modules.shuttle.inboundoutbound.presenter.PathPresenter

abstract class BasePathFragment : BaseFragment<PathPresenter, PathContract.View, FragmentPathBinding>(),
    PathContract.View {
    /**
     * Built on first use from the application's component, so the fragment must be attached to an
     * activity whose application is HqoApplication, or the cast throws.
     */
    private val component: PathComponent by lazy { DaggerPathComponent.factory().create((activity?.application as HqoApplication).component, this) }
    /**
     * Null until setLocalization runs; every lookup on it is null-safe.
     */
    private var localizedStrings: Map<String, String>? = null
    /**
     * Created on first access in setStops and given the map as it is at that moment, so texts set
     * later don't reach the adapter; the no-connection dialog instead reads localizedStrings at
     * click time.
     */
    private val adapter by lazy {
        StopsAdapter(
            onClick = {
                presenter.handleStopClick(routeEntity, pathId, pathName, it)
            },
            noConnectionClick = {
                // No connection: show a warning dialog
                AlertDialog.Builder(requireContext())
                    .setTitle(localizedStrings?.get(NOTIFICATIONS_PAGE_POP_UP_HEADER_WARNING_KEY))
                    .setMessage(localizedStrings?.get(ERROR_WARNING_NO_CONNECTION_KEY))
                    .setPositiveButton(localizedStrings?.get(OK_KEY)) { _, _ -> }
                    .setCancelable(true)
                    .show()
            },
            localizedStrings = localizedStrings,
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider
        )
    }

    abstract val pathName: String
    abstract val pathId: String

    /**
     * Read from the arguments on each access; null when the arguments or the ROUTE_ENTITY_KEY
     * entry are missing.
     */
    val routeEntity: RouteEntity?
        get() = arguments?.getSerializableExtra(RouteEntity::class.java, ROUTE_ENTITY_KEY)

    override val bindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentPathBinding = FragmentPathBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyFonts() {
        applyToViews(
            fontsProvider.bodyFont,
            binding.notInService,
            binding.notInServiceDescription
        )
    }

    override fun applyColors() {}

    override val viewForBind: PathContract.View get() = this

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no route or route id, no load is requested.
        routeEntity?.id?.let {
            presenter.loadStops(routeId = it, pathId)
        }
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.notInService.text = localizedStrings?.get(SHUTTLE_SCREEN_SHUTTLE_INACTIVE_KEY)

        // Example: route name "Loop A" and warning text "is not running" give "Loop A is not
        // running"; a null part is appended as the text "null".
        val notInServiceDescription = StringBuilder().apply {
            append(routeEntity?.name)
            append(" ")
            append(localizedStrings?.get(SHUTTLE_SCREEN_WARNING_TEXT_KEY))
        }.toString()
        binding.notInServiceDescription.text = notInServiceDescription
    }

    /**
     * Keys whose texts this screen requests; the dialog and labels in this class read five of
     * them.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            NOTIFICATIONS_PAGE_POP_UP_HEADER_WARNING_KEY,
            OK_KEY,
            ERROR_WARNING_NO_CONNECTION_KEY,
            SHUTTLE_SCREEN_MIN_KEY,
            SHUTTLE_SCREEN_NEXT_AT_KEY,
            SHUTTLE_SCREEN_NOT_ACTIVE_KEY,
            SHUTTLE_SCREEN_SHUTTLE_INACTIVE_KEY,
            SHUTTLE_SCREEN_WARNING_TEXT_KEY
        )
    }

    override fun setStops(stops: List<StopEntity>) {
        // An empty list only shows the empty view and never attaches the adapter.
        if (stops.isEmpty()) {
            binding.emptyViewGroup.setVisible(true)
        } else {
            // The list is submitted before the adapter is set on recyclerView, and the adapter is
            // set again on each call.
            adapter.submitList(stops)
            binding.recyclerView.adapter = adapter
        }
    }

    companion object {
        /**
         * Internal so the subclasses' newInstance can store the route under the same key that
         * routeEntity reads.
         */
        internal const val ROUTE_ENTITY_KEY = "route_entity"
        private const val NOTIFICATIONS_PAGE_POP_UP_HEADER_WARNING_KEY = "notifications_page_pop_up_header_warning"
        private const val OK_KEY = "OK"
        private const val ERROR_WARNING_NO_CONNECTION_KEY = "error_warning_no_connection"
        private const val SHUTTLE_SCREEN_MIN_KEY = "shuttle_screen_min"
        private const val SHUTTLE_SCREEN_NEXT_AT_KEY = "shuttle_screen_next_at"
        private const val SHUTTLE_SCREEN_NOT_ACTIVE_KEY = "shuttle_screen_not_active"
        private const val SHUTTLE_SCREEN_SHUTTLE_INACTIVE_KEY = "shuttle_screen_shuttle_inactive"
        private const val SHUTTLE_SCREEN_WARNING_TEXT_KEY = "shuttle_screen_warning_text"
    }
}
