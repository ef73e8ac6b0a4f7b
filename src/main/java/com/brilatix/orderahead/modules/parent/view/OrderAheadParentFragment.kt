/*
 * Hosts the order-ahead tabs: a ViewPager2 whose pages come from the availableTabs argument,
 * linked to a TabLayout with localized labels. After injection, the presenter requests the keys
 * from getLocalizationKeys and returns the texts to setLocalization, which fills in the title and
 * the tab labels. Company clicks arriving through OrderAheadParentCallback go to the presenter and
 * then to the router. Arguments are set through newInstance and read again on each access.
 */
package com.brilatix.orderahead.modules.parent.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.R
import com.brilatix.orderahead.data.entities.Tabs
import com.brilatix.orderahead.databinding.FragmentOrderAheadParentBinding
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.modules.parent.OrderAheadParentCallback
import com.brilatix.orderahead.modules.parent.adapter.ViewPagerAdapter
import com.brilatix.orderahead.modules.parent.contract.OrderAheadParentContract
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponent
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponentProvider
import com.brilatix.orderahead.modules.parent.presenter.OrderAheadParentPresenter

class OrderAheadParentFragment :
    BaseToolbarFragment<OrderAheadParentPresenter, OrderAheadParentContract.View,
            FragmentOrderAheadParentBinding>(),
    OrderAheadParentContract.View,
    OrderAheadParentCallback {

    /**
     * This is read again from the arguments on every access. A missing argument gives an empty
     * list, so the pager shows no pages.
     */
    private val orderAheadTabs: ArrayList<String>
        get() = arguments?.getStringArrayList("availableTabs") ?: ArrayList()

    private lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * Holds the labels in collection order and stays null until setLocalization runs. The mediator
     * reads it when each tab is configured.
     */
    private var tabNames: List<String?>? = null

    /**
     * Built on first use. The application object must implement the provider interface, or the
     * cast throws ClassCastException.
     */
    private val component: OrderAheadParentComponent by lazy {
        (requireActivity().applicationContext as OrderAheadParentComponentProvider)
            .provideOrderAheadParentComponent(this@OrderAheadParentFragment)
    }

    override val toolbarId: Int
        get() = R.id.toolbar

    override val backIconResId: Int = R.drawable.ic_back

    override val viewForBind: OrderAheadParentContract.View get() {
        return this
    }

    override fun getLocalizationKeys(): List<String> = listOf(
        "Order_Ahead_Dashboard_Header",
        "Order_Ahead_Tab1",
        "Order_Ahead_Tab2",
        "Order_Ahead_Tab3"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPagerAdapter = ViewPagerAdapter(this, orderAheadTabs)
        binding.viewPager.adapter = viewPagerAdapter

        // With exactly one tab the strip is hidden and never linked to the pager. With zero or
        // several tabs the mediator is attached.
        if (this.orderAheadTabs.size == 1) {
            binding.tabs.setVisible(false)
        } else {
            // A tab configured before the labels arrive gets null text, and setLocalization
            // relabels it later.
            TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position -> tab.text = tabNames?.getOrNull(position) }.attach()
        }
    }

    override fun setLocalization(texts: Map<String, String>) {
        // A non-blank title argument takes precedence over the localized dashboard header.
        binding.title.text = arguments?.getString("title")
            .takeIf { !it.isNullOrBlank() } ?: texts["Order_Ahead_Dashboard_Header"]

        val localizationList: MutableList<String?> = arrayListOf()

        // Labels are collected in the fixed order pick-up, delivery, in-person, whatever the order
        // of the argument list. Pick-up uses the Tab2 key and delivery uses the Tab1 key.
        if (orderAheadTabs.contains(Tabs.PICK_UP_TAB.tabName)) {
            localizationList.add(texts["Order_Ahead_Tab2"])
        }
        if (orderAheadTabs.contains(Tabs.DELIVERY_TAB.tabName)) {
            localizationList.add(texts["Order_Ahead_Tab1"])
        }
        if (orderAheadTabs.contains(Tabs.IN_PERSON_TAB.tabName)) {
            localizationList.add(texts["Order_Ahead_Tab3"])
        }
        // Tab names arrive asynchronously after the mediator is attached, so tabs that are already
        // configured are relabelled here.
        tabNames = localizationList
        for (i in 0 until binding.tabs.tabCount) {
            binding.tabs.getTabAt(i)?.text = localizationList.getOrNull(i)
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyColors() {
        //empty
    }

    override fun applyFonts() {
        fontsProvider.titleFont.applyToViews(binding.title)
    }

    override fun showLoading() {
        // Posted to the UI thread, so it can be called from any thread. It is skipped when no
        // activity is attached.
        activity?.runOnUiThread { showActivityProgress(true) }
    }

    override fun hideLoading() {
        activity?.runOnUiThread { showActivityProgress(false) }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderAheadParentBinding
        get() = FragmentOrderAheadParentBinding::inflate

    override fun onCompanyClick(companyEntity: CompanyEntity, isMainMenu: Boolean) {
        // Passes the click to the presenter, which asks the router to open the main menu.
        presenter.handleVendorClick(companyEntity, isMainMenu)
    }

    companion object {

        /**
         * The bundle may carry availableTabs and title. A null bundle gives no pages and the
         * localized header as the title.
         */
        fun newInstance(bundle: Bundle? = null): OrderAheadParentFragment =
            OrderAheadParentFragment().apply {
                arguments = bundle
            }
    }
}
