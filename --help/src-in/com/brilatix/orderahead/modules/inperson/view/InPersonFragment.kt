package com.brilatix.orderahead.modules.inperson.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.databinding.FragmentInPersonBinding
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.modules.common.inpersoncompanies.adapter.InPersonCompanyAdapter
import com.brilatix.orderahead.modules.inperson.contract.InPersonContract
import com.brilatix.orderahead.modules.inperson.di.InPersonComponent
import com.brilatix.orderahead.modules.inperson.di.InPersonComponentProvider
import com.brilatix.orderahead.modules.inperson.presenter.InPersonPresenter
import com.brilatix.orderahead.modules.parent.OrderAheadParentCallback
import com.brilatix.orderahead.utils.extensions.addOnListEndListener

class InPersonFragment: BaseFragment<InPersonPresenter, InPersonContract.View, FragmentInPersonBinding>(), InPersonContract.View {

    /**
     * Built lazily because requireActivity() throws before the fragment is attached; the
     * application must implement InPersonComponentProvider or the cast fails.
     */
    private val component: InPersonComponent by lazy {
        (requireActivity().applicationContext as InPersonComponentProvider)
                .provideInPersonComponent(this)
    }

    /**
     * Clicks go to the parent fragment; if the parent does not implement OrderAheadParentCallback,
     * the click is silently dropped.
     */
    private val companyAdapter by lazy {
        InPersonCompanyAdapter(
                { companyEntity ->
                    (parentFragment as? OrderAheadParentCallback)?.onCompanyClick(companyEntity)
                },
                fontsProvider,
                colorsProvider
        )
    }

    override val viewForBind: InPersonContract.View
        get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInPersonBinding
        get() = FragmentInPersonBinding::inflate

    override fun applyFonts() {
        with(binding) {
            fontsProvider.bodyFont.applyToViews(emptyStateTitle, emptyStateSubtitle)
        }
    }

    override fun applyColors() {

    }

    override fun getLocalizationKeys(): List<String> {
        return listOf(
                LOCALIZATION_KEY_EMPTY_STATE_TITLE,
                LOCALIZATION_KEY_EMPTY_STATE_SUBTITLE
        )
    }

    override fun handleEmptyCompaniesList() {
        with(binding) {
            recyclerView setVisible true
            emptyStateGroup setVisible true
        }
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            recyclerView.apply {
                adapter = companyAdapter
                // Each time the list reaches its end, the next page is requested, so pages arrive
                // through setCompanies one after another.
                addOnListEndListener {
                    presenter.loadNextPageCompanies()
                }
            }
        }
    }

    override fun setCompanies(companies: List<CompanyEntity>) {
        // Appends to the current list instead of replacing it: two pages of 20 yield 40 rows. A
        // copy is submitted so the adapter sees a new list to diff.
        companyAdapter.submitList(companyAdapter.currentList.toMutableList().apply {
            addAll(companies)
        })
    }

    /**
     * Missing keys give null, which leaves the text views empty.
     */
    override fun setLocalization(texts: Map<String, String>) {
        with(binding) {
            emptyStateTitle.text = texts[LOCALIZATION_KEY_EMPTY_STATE_TITLE]
            emptyStateSubtitle.text = texts[LOCALIZATION_KEY_EMPTY_STATE_SUBTITLE]
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    companion object {
        /**
         * These keys must match the entries listed in getLocalizationKeys, or setLocalization
         * receives no text for them.
         */
        private const val LOCALIZATION_KEY_EMPTY_STATE_TITLE = "Order_Ahead_No_In_Person_Found_Title"
        private const val LOCALIZATION_KEY_EMPTY_STATE_SUBTITLE = "Order_Ahead_No_In_Person_Found_Subtitle"

        fun newInstance(): InPersonFragment {
            return InPersonFragment()
        }
    }
}
