/*
 * Shows the filter screen: Cancel and Apply buttons, a title, and an expandable list of filter
 * groups whose option taps go to the presenter. The presenter pushes the groups into
 * setFiltersItems, which keeps them, builds the list adapter and then re-checks any options passed
 * in through newInstance arguments. The stored groups are what checkTypeGroup uses to turn a
 * filter type into a group position. The localization, font and color hooks style the header texts
 * once the base fragment supplies texts and providers.
 */
package com.brilatix.modules.filters.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentFiltersBinding
import com.brilatix.modules.filters.FilterItemType
import com.brilatix.modules.filters.adapter.FilterItem
import com.brilatix.modules.filters.adapter.FilterOption
import com.brilatix.modules.filters.adapter.FiltersAdapter
import com.brilatix.modules.filters.contract.FiltersContract
import com.brilatix.modules.filters.di.DaggerFiltersComponent
import com.brilatix.modules.filters.presenter.FiltersPresenter

class FiltersFragment: BaseToolbarFragment<FiltersPresenter, FiltersContract.View, FragmentFiltersBinding>(),
    FiltersContract.View {

    // #region Constants
    companion object {
        private const val BUNDLE_KEY_PRESELECTED_CATEGORIES = "selected_filter_categories"
        private const val BUNDLE_KEY_PRESELECTED_CONTENT_TYPES = "selected_filter_content_types"
        private const val CANCEL = "Cancel"
        private const val FILTERS = "Filters"
        private const val APPLY = "Apply"

        /**
         * Either list may be null and is stored as given; when both are null, setFiltersItems
         * skips preselection entirely.
         */
        fun newInstance(preSelectedCategories: List<FilterOption>?,
                        preSelectedContentTypes: List<FilterOption>?): FiltersFragment = FiltersFragment().apply {
            arguments = bundleOf(BUNDLE_KEY_PRESELECTED_CATEGORIES to preSelectedCategories,
                    BUNDLE_KEY_PRESELECTED_CONTENT_TYPES to preSelectedContentTypes)
        }
    }
    // #endregion

    // #region Fields
    override val toolbarId: Int = R.id.toolbar
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFiltersBinding
        get() = FragmentFiltersBinding::inflate
    override fun getLocalizationKeys(): List<String>
        = listOf(CANCEL, FILTERS, APPLY)
    override val viewForBind: FiltersContract.View
        get() = this
    /**
     * Built on first use, normally from injectDependencies, so the fragment must already be
     * attached to an activity whose application is an HqoApplication, or the cast throws.
     */
    private val component by lazy {
        val componentFactory = DaggerFiltersComponent.factory()
        val firebaseComponent = (activity?.application as HqoApplication).component
        componentFactory.create(firebaseComponent, this)
    }
    /**
     * Stays null until the presenter supplies items, and checkTypeGroup returns early while it is
     * null.
     */
    private var filterItems: List<FilterItem>? = null
    // #endregion

    // #region Inherited Methods
    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancel.setOnClickListener { presenter.handleCancelClick() }
        binding.apply.setOnClickListener { presenter.applyFilters() }
        // Turns off the action bar's up arrow only when the host is an AppCompatActivity; any
        // other host is skipped.
        activity.let {
            (it as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }

    override fun setFiltersItems(items: List<FilterItem>) {
        // Stored before preselection runs, because checkTypeGroup looks up group positions in this
        // list.
        filterItems = items
        binding.filtersList?.let {
            // The adapter gets its own mutable copy, and each child tap reports the new checked
            // state plus the group and child positions to the presenter.
            FiltersAdapter(context, items.toMutableList(), fontsProvider, colorsProvider).also { adapter ->
                adapter.setChildClickListener { _, checked, group, childIndex ->
                    presenter.onOptionsItemClick(checked, group, childIndex)
                }
                it.adapter = adapter
            }
        }
        // Read again on every call, so each new set of items gets the same preselection reapplied.
        val preSelectedCategories = arguments?.getParcelableArrayList<FilterOption>(BUNDLE_KEY_PRESELECTED_CATEGORIES)
        val preSelectedContentTypes = arguments?.getParcelableArrayList<FilterOption>(BUNDLE_KEY_PRESELECTED_CONTENT_TYPES)
        if (preSelectedCategories != null || preSelectedContentTypes != null) {
            // The presenter learns the preselection first, then the adapter's matching children
            // are checked so the list shows the same state.
            presenter.setPreselectedFilters(preSelectedCategories, preSelectedContentTypes)
            val adapter = (binding.filtersList.adapter as? FiltersAdapter)
            adapter?.let {
                checkTypeGroup(it, preSelectedCategories, FilterItemType.CATEGORY)
                checkTypeGroup(it, preSelectedContentTypes, FilterItemType.CONTENT_TYPE)
            }

        }
    }

    override fun setLocalization(texts: Map<String, String>) {
        // A key missing from the map passes null as the text.
        binding.cancel?.let { Sydalio.setText(it, texts[CANCEL]) }
        binding.title?.let { Sydalio.setText(it, texts[FILTERS]) }
        binding.apply?.let { Sydalio.setText(it, texts[APPLY]) }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(binding.title)
        fontsProvider.bodyRegularFont.applyToViews(binding.cancel, binding.apply)
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.title)
    }
    // #endregion

    // Checks the children of the group of the given type whose titles appear in the preselected list
    fun checkTypeGroup(adapter: FiltersAdapter, filterList: List<FilterOption>?, type: FilterItemType) {
        // A null or empty preselection has nothing to match, so no group is searched.
        if (filterList.isNullOrEmpty()) return
        // indexOfFirst yields -1 when no item has this type, not null, so a -1 index returns
        // here as well as a missing filterItems list.
        val indexOfType = filterItems?.indexOfFirst { filterItem -> filterItem.type == type }?.takeIf { it >= 0 } ?: return
        // Only a group whose items list is an ArrayList is walked; any other list type ends the
        // method.
        val filterItemList = filterItems?.get(indexOfType)?.items as? ArrayList ?: return
        for ((childIndex, child) in filterItemList.withIndex()) {
            // Each child is expected to be a FilterOption, and the cast throws for anything else.
            val option = child as FilterOption
            // Matching is by title only: with preselected titles [News] and children [Events,
            // News], only child 1 is checked, and every child sharing a matched title is checked.
            if (filterList.any { preselectedFilter -> preselectedFilter.title == option.title }) {
                adapter.checkChild(true, indexOfType, childIndex)
            }
        }
    }
}
