/*
 * Shows pick-up companies in a paged list and passes a tapped company to the parent fragment. The
 * application context provides the DI component that injects the presenter. Each page the
 * presenter delivers through setCompanies is appended to the adapter's list. Reaching the end of
 * the list asks the presenter for the next page. Localized texts for the keys in
 * getLocalizationKeys arrive through setLocalization.
 */
package com.brilatix.orderahead.modules.pickup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.databinding.FragmentPickUpBinding
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.modules.common.companies.adapter.CompanyAdapter
import com.brilatix.orderahead.modules.parent.OrderAheadParentCallback
import com.brilatix.orderahead.modules.pickup.contract.PickUpContract
import com.brilatix.orderahead.modules.pickup.di.PickUpComponent
import com.brilatix.orderahead.modules.pickup.di.PickUpComponentProvider
import com.brilatix.orderahead.modules.pickup.presenter.PickUpPresenter
import com.brilatix.orderahead.utils.extensions.addDividerItemDecoration
import com.brilatix.orderahead.utils.extensions.addOnListEndListener

class PickUpFragment : BaseFragment<PickUpPresenter, PickUpContract.View, FragmentPickUpBinding>(),
    PickUpContract.View {

    companion object {
        fun newInstance() = PickUpFragment()
    }

    /**
     * Lazy, so requireActivity runs only at injection time; the application class must implement
     * PickUpComponentProvider or the cast throws.
     */
    private val component by lazy {
        (requireActivity().applicationContext as PickUpComponentProvider).providePickUpComponent(this)
    }

    /**
     * Clicks reach the parent only if it implements OrderAheadParentCallback; otherwise they are
     * dropped.
     */
    private val companyAdapter by lazy {
        CompanyAdapter(
            onClick = { companyEntity ->
                (parentFragment as? OrderAheadParentCallback)?.onCompanyClick(companyEntity)
            },
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider
        )
    }

    override val viewForBind: PickUpContract.View
        get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPickUpBinding get() {
        return FragmentPickUpBinding::inflate
    }

    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "Order_Ahead_In_App_Ordering",
            "Order_Ahead_No_Pickup_Found_Title",
            "Order_Ahead_No_Pickup_Found_Subtitle"
        )
    }

    override fun applyColors() = Unit

    override fun applyFonts() {
        fontsProvider.getBodyFont().applyToViews(binding.emptyStateTitle, binding.emptyStateSubtitle)
    }

    /**
     * Makes both the list view and the empty-state group visible.
     */
    override fun handleEmptyCompaniesList() {
        binding.recyclerView.setVisible(true)
        binding.emptyStateGroup.setVisible(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            adapter = companyAdapter
            // Each time the list end is reached, the presenter is asked for another page, whose
            // results come back through setCompanies.
            addOnListEndListener {
                presenter.loadNextPageCompanies()
            }
            addDividerItemDecoration()
        }
    }

    /**
     * Pages are appended rather than replaced: with 3 companies shown and a page of 2 arriving,
     * the adapter ends up with 5.
     */
    override fun setCompanies(companies: List<CompanyEntity>) {
        // A single pick-up company is opened right away
        if (companies.size == 1 && companyAdapter.currentList.isEmpty()) {
            // Opening happens only when the adapter is still empty and exactly one company
            // arrives; a later one-item page is just appended.
            companies.firstOrNull()?.let { companyEntity ->
                (parentFragment as? OrderAheadParentCallback)?.onCompanyClick(companyEntity)
            }
        }
        // A new list is built because submitList needs a fresh instance to diff against the
        // current one.
        val updatedList = companyAdapter.currentList.toMutableList().apply {
            addAll(companies)
        }
        companyAdapter.submitList(updatedList)
    }

    override fun setLocalization(texts: Map<String, String>) {
        // A key missing from the map gives null here and in the two labels below.
        companyAdapter.inAppOrderingText = texts["Order_Ahead_In_App_Ordering"]
        binding.emptyStateTitle.text = texts["Order_Ahead_No_Pickup_Found_Title"]
        binding.emptyStateSubtitle.text = texts["Order_Ahead_No_Pickup_Found_Subtitle"]
    }

    override fun showLoading() {
        showActivityProgress(true)
    }
}
