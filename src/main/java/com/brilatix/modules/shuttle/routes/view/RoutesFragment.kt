/*
 * Shows the shuttle routes in a RecyclerView and relays user actions to RoutesPresenter through
 * the RoutesContract view methods. The base fragment drives the callbacks: it injects dependencies
 * through the lazily built Dagger component, requests the listed localization keys, and receives
 * the result in setLocalization. The presenter then pushes routes through setRoutes, and loading
 * state through showLoading and hideLoading. Row taps go back to the presenter, while taps on a
 * no-connection item open a local warning dialog.
 */
package com.brilatix.modules.shuttle.routes.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydalio.android.Sydalio
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.databinding.FragmentAmenitiesBinding
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.routes.adapter.RoutesAdapter
import com.brilatix.modules.shuttle.routes.contract.RoutesContract
import com.brilatix.modules.shuttle.routes.di.DaggerRoutesComponent
import com.brilatix.modules.shuttle.routes.di.RoutesComponent
import com.brilatix.modules.shuttle.routes.presenter.RoutesPresenter

internal class RoutesFragment : BaseFragment<RoutesPresenter, RoutesContract.View, FragmentAmenitiesBinding>(),
    RoutesContract.View {

    /**
     * Stays null until setLocalization runs, so the dialog and any adapter built before then get
     * null texts.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Built on first access, which must happen while attached to an activity whose application is
     * HqoApplication, because the non-null cast has no fallback.
     */
    private val component: RoutesComponent by lazy {
        DaggerRoutesComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Created on the first setRoutes call; it captures localizedStrings and primaryColor at that
     * moment, so strings that arrive later do not reach it.
     */
    private val adapter: RoutesAdapter by lazy {
        RoutesAdapter(
            onClick = { presenter.handleItemClick(it) },
            noConnectionClick = { showDialogForNoConnection() },
            primaryColor = primaryColor,
            localizedStrings = localizedStrings,
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider
        )
    }

    companion object {
        fun newInstance(arguments: Bundle? = null) = RoutesFragment().apply {
            this.arguments = arguments
        }
    }

    /**
     * These keys are the only entries read from the localized map; a missing key yields null text.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
            "notifications_page_pop_up_header_warning",
            "OK",
            "error_warning_no_connection",
            "shuttle_screen_animated_text",
            "shuttle_screen_shuttle_active"
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppCompatActivity)?.let {
            it.enableBackButton(binding.toolbar)
        }

        // Back in the toolbar closes the whole activity instead of popping a fragment off the back
        // stack.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
    }

    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(binding.noContentTitle, binding.loading)
        fontsProvider.applyToCollapsingToolbar(binding.collapsing)
    }

    override fun applyColors() = Unit

    override fun injectDependencies() = component.inject(this)

    /**
     * Stores the map for the dialog and the adapter, and sets the activity title from the
     * animated-text key.
     */
    override fun setLocalization(localizedStrings: Map<String, String>) {
        this.localizedStrings = localizedStrings
        (requireActivity() as? AppCompatActivity)?.let {
            Sydalio.setActivityTitle(it, localizedStrings["shuttle_screen_animated_text"])
        }
    }

    /**
     * Every call reassigns the layout manager but reuses the single lazy adapter, handing it the
     * new list.
     */
    override fun setRoutes(routes: List<RouteEntity>?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter.apply { submitList(routes) }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override val viewForBind: RoutesContract.View get() {
        return this
    }

    /**
     * The only button just dismisses the dialog, and it can also be cancelled, so no retry is
     * started from here.
     */
    private fun showDialogForNoConnection() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("notifications_page_pop_up_header_warning"))
            .setMessage(localizedStrings?.get("error_warning_no_connection"))
            .setPositiveButton(localizedStrings?.get("OK")) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .show()
    }

    /**
     * The routes screen inflates its views through FragmentAmenitiesBinding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAmenitiesBinding get() =
        FragmentAmenitiesBinding::inflate
}
