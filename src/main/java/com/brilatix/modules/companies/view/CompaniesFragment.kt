/*
 * Shows a paged, optionally filtered list of companies in a collapsing-toolbar screen, acting as
 * the view half of a presenter contract. On view creation it asks the presenter for the first
 * page, then a scroll listener asks for later pages with the same filter argument. The presenter
 * sends each page back through setCompanies, which adds it to what the adapter already holds and
 * switches between the list and the empty-state title. Click events go back to the presenter with
 * an optional shared-element transition map.
 */
package com.brilatix.modules.companies.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydalio.android.Sydalio
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.databinding.FragmentCompaniesBinding
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.modules.amenities.adapter.RecyclerOnScrollListenerAdapter
import com.brilatix.modules.companies.adapter.CompaniesAdapter
import com.brilatix.modules.companies.contract.CompaniesContract
import com.brilatix.modules.companies.di.CompaniesComponent
import com.brilatix.modules.companies.di.DaggerCompaniesComponent
import com.brilatix.modules.companies.presenter.CompaniesPresenter

class CompaniesFragment : BaseFragment<CompaniesPresenter, CompaniesContract.View, FragmentCompaniesBinding>(), CompaniesContract.View {

    companion object {
        const val ARGUMENT_FILTERED_TYPES = "filteredTypes"

        /**
         * Callers pass the filter under ARGUMENT_FILTERED_TYPES; with no bundle, arguments stay
         * null and loads run with a null filter.
         */
        fun newInstance(arguments: Bundle? = null): CompaniesFragment = CompaniesFragment().apply {
            this.arguments = arguments
        }
    }

    val adapter: CompaniesAdapter by lazy {
        CompaniesAdapter(
            onClick = { companyEntity, views ->
                presenter.handleItemClick(companyEntity, views?.toTransitionPair()?.let { mapOf(it) }.orEmpty())
            },
            fontsProvider,
            colorsProvider
        )
    }

    /**
     * Assigned in onViewCreated, so setCompanies must not receive an empty list before the view
     * exists, or the lateinit read throws.
     */
    lateinit var onScrollListener: RecyclerOnScrollListenerAdapter

    private val component: CompaniesComponent by lazy {
        DaggerCompaniesComponent.factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override val viewForBind: CompaniesContract.View = this
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCompaniesBinding =
        FragmentCompaniesBinding::inflate
    override fun applyColors() = Unit
    override fun applyFonts() {
        with(fontsProvider) {
            getBodyFont().applyToViews(binding.noContentTitle)
            applyToCollapsingToolbar(binding.collapsing)
        }
    }

    override fun getLocalizationKeys(): List<String> = listOf(
        "Company_Directory", "Companies_no_content"
    )

    override fun setLocalization(keyToLocalization: Map<String, String>) {
        (requireActivity() as? AppCompatActivity)?.let {
            Sydalio.setActivityTitle(it, keyToLocalization["Company_Directory"])
        }
        binding.noContentTitle?.let {
            Sydalio.setText(it, keyToLocalization["Companies_no_content"])
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        // First page request; the page index is left to the presenter's default.
        presenter.loadData(filteredTypes = arguments?.getString(ARGUMENT_FILTERED_TYPES))
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager
        onScrollListener = object : RecyclerOnScrollListenerAdapter(linearLayoutManager) {

            override fun onLoadMore(currentPage: Int) {
                // Each later page reuses the same filter string read from arguments, so paging
                // stays within the original filter.
                presenter.loadData(currentPage, arguments?.getString(ARGUMENT_FILTERED_TYPES))
            }
        }
        binding.recyclerView.addOnScrollListener(onScrollListener)
        binding.recyclerView.adapter = adapter

        // Push the toolbar below the status bar
        binding.toolbar.apply {
            layoutParams = (layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
                // Adds the status bar height to whatever top margin the layout already declared,
                // rather than replacing it.
                topMargin += requireContext().getStatusBarHeight()
            }
        }
    }

    override fun setCompanies(list: List<CompanyEntity>?) {
        // Starts from the adapter's current items so each page is appended instead of replacing
        // earlier pages.
        val merged = adapter.currentList.toMutableList()

        if (list != null) {
            if (list.isEmpty()) {
                // An empty page tells the scroll listener there is nothing more to fetch.
                onScrollListener.stopLoadingOnEmptyResult()
            }
            // Append the new page and drop companies that are already shown
            merged.addAll(list)
            // distinctBy keeps the first item for each uuid. For example, if [A, B] is shown and
            // the page is [B, C], the result is [A, B, C], and the older B is kept.
            val uniqueMerged = merged.distinctBy { it.uuid }.toMutableList()
            adapter.submitList(uniqueMerged)
        }

        // This also runs for a null list, so the list and the empty title are re-synced even when
        // nothing is submitted.
        binding.recyclerView.setVisible(adapter.currentList.isNotEmpty())
        binding.noContentTitle?.setVisible(adapter.currentList.isEmpty())
    }
}
