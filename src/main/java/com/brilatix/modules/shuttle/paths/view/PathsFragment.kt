/*
 * Shows one shuttle route as a toolbar screen with outbound and inbound tabs. newInstance stores
 * the route as a serializable argument, and routeEntity rereads it from arguments on each access.
 * That route feeds the pager adapter, the toolbar title and the info menu action. Dagger builds
 * the presenter through a lazily created component that depends on the application's component.
 */
package com.brilatix.modules.shuttle.paths.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf


import com.sydalio.android.Sydalio
import com.google.android.material.tabs.TabLayoutMediator
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.databinding.FragmentPathsBinding
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.paths.adapter.PathsViewPagerAdapter
import com.brilatix.modules.shuttle.paths.contract.PathsContract
import com.brilatix.modules.shuttle.paths.di.DaggerPathsComponent
import com.brilatix.modules.shuttle.paths.di.PathsComponent
import com.brilatix.modules.shuttle.paths.presenter.PathsPresenter

class PathsFragment : BaseToolbarFragment<PathsPresenter, PathsContract.View, FragmentPathsBinding>(), PathsContract.View {

    companion object {
        /**
         * Key shared by newInstance and routeEntity, so both must use the same value.
         */
        private const val ROUTE_ENTITY = "route_entity"

        fun newInstance(entity: RouteEntity?): PathsFragment {
            return PathsFragment().apply {
                arguments = bundleOf(ROUTE_ENTITY to entity)
            }
        }
    }

    /**
     * Created on first access from injectDependencies, which needs an attached activity whose
     * application is an HqoApplication.
     */
    private val component: PathsComponent by lazy {
        DaggerPathsComponent
                .factory()
                .create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Assigned in onViewCreated before the tab mediator is attached, because the mediator callback
     * reads titles from it.
     */
    lateinit var viewPagerAdapter: PathsViewPagerAdapter

    val routeEntity: RouteEntity?
        get() {
            // Null when there are no arguments or when newInstance was given a null route.
            return arguments?.getSerializableExtra(RouteEntity::class.java, ROUTE_ENTITY)
        }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPathsBinding
        get() = FragmentPathsBinding::inflate

    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun injectDependencies() {
        component.inject(this)
    }

    override val viewForBind: PathsContract.View get() = this

    override fun setLocalization(texts: Map<String, String>) {
    }

    override fun applyFonts() {
        // Only the title gets a font here, since tab fonts are applied in the mediator callback in
        // onViewCreated.
        fontsProvider.bodyBoldFont.applyToViews(binding.title)
    }

    override fun applyColors() {
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override val backIconResId: Int
        get() = R.drawable.ic_back

    override val toolbarId: Int
        get() = R.id.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked and the info item does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_info, menu)
        Sydalio.localizeMenu(inflater, R.menu.menu_info, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.info -> {
                // Passes the route as read at tap time, which may be null; the router then opens
                // route info with it.
                presenter.handleInfoClick(routeEntity)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity?)?.let { activity ->
            activity.enableBackButton(binding.toolbar)
        }
        binding.run {
            // Tapping the toolbar's navigation icon behaves like a system back press.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            viewPagerAdapter = PathsViewPagerAdapter(this@PathsFragment, routeEntity)
            viewPager.adapter = viewPagerAdapter
            // Runs once for each of the two tabs on attach. When a body font exists, a centered
            // custom TextView carries the title so that typeface can be applied; otherwise the
            // plain tab text is used.
            TabLayoutMediator(tabs, viewPager) { tab, i ->
                val bodyFont = fontsProvider.bodyFont
                if (bodyFont != null) {
                    val tabView = TextView(requireContext())
                    // Setting the text through Sydalio keeps the title translatable.
                    Sydalio.setText(tabView, viewPagerAdapter.getPageTitle(i))
                    tabView.gravity = Gravity.CENTER
                    tabView.typeface = bodyFont
                    tab.customView = tabView
                } else {
                    tab.text = viewPagerAdapter.getPageTitle(i)
                }
            }.attach()
            // With no route, the title keeps whatever text the layout gives it.
            routeEntity?.let { Sydalio.setText(title, it.name) }
        }
    }
}
