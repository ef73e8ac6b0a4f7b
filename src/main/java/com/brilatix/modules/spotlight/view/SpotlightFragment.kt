/*
 * Shows spotlight categories in a list under a collapsing toolbar, and passes the user's actions
 * to the presenter. Dependencies come from a component built on first use from the application's
 * component. The fragment must be nested in a parent that implements ChildFragmentCallback, which
 * sets up the toolbar's home button and drawer. Category taps go from the adapter to the
 * presenter, and category data comes back through setCategories. setCategories merges new data
 * into the list already shown, so updateDefaultBuilding clears that list before it asks the
 * presenter to load again.
 */
package com.brilatix.modules.spotlight.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.databinding.FragmentSpotlightBinding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.main.ParentFragmentCallback
import com.brilatix.modules.spotlight.adapter.SpotlightCategoriesAdapter
import com.brilatix.modules.spotlight.contract.SpotlightContract
import com.brilatix.modules.spotlight.di.DaggerSpotlightComponent
import com.brilatix.modules.spotlight.di.SpotlightComponent
import com.brilatix.modules.spotlight.presenter.SpotlightPresenter

class SpotlightFragment: BaseToolbarFragment<SpotlightPresenter, SpotlightContract.View, FragmentSpotlightBinding>(),
                          SpotlightContract.View, ParentFragmentCallback {

    var callback: ChildFragmentCallback? = null

    var categoryAdapter: SpotlightCategoriesAdapter? = null

    private val component: SpotlightComponent by lazy {
        // The component is lazy, so it is built when injectDependencies first runs, which needs
        // the activity and its HqoApplication to exist by then.
        DaggerSpotlightComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if there is no parent fragment or the parent does not implement
        // ChildFragmentCallback.
        callback = parentFragment as ChildFragmentCallback
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callback?.let {
            it.enableHomeButton(binding.toolbar)
            it.initDrawer(binding.toolbar)
        }
        // A tap with no image view passes an empty map, so no shared-element transition is
        // requested. The last argument reads a preference flag that is false when it was never
        // set.
        categoryAdapter = SpotlightCategoriesAdapter({ entity, mainImageView ->
            presenter.handleArticleClick(
                entity,
                if (mainImageView == null) mapOf() else mapOf(mainImageView.toTransitionPair())
            )
        }, fontsProvider, colorsProvider, sharedPreferences.getBoolean("homescreen-ui-refresh", false))
        binding.contentList?.adapter = categoryAdapter
    }

    // Merges new categories into the current ones, dropping duplicates by uuid and sorting by name
    override fun setCategories(data: List<CategoryDataEntity>?) {
        // If the adapter is not created yet, the list is null and nothing is submitted. For
        // example, shown [B(u1)] plus data [A(u2), B'(u1)] keeps the first B and is sorted to [A,
        // B]. Null data leaves the list as it is.
        var listToSubmit = categoryAdapter?.currentList?.toMutableList()
        if (data != null) {
            listToSubmit?.addAll(data)
            listToSubmit = listToSubmit?.distinctBy { item -> item.uuid }?.toMutableList()
            if (listToSubmit?.size ?: 0 > 1) {
                listToSubmit?.sortBy { categoryDataEntity -> categoryDataEntity.name }
            }
            categoryAdapter?.submitList(listToSubmit)
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSpotlightBinding
        get() = FragmentSpotlightBinding::inflate

    override val viewForBind: SpotlightContract.View get() = this

    override val toolbarId: Int get() = R.id.toolbar

    override fun getLocalizationKeys(): List<String> = listOf("Discover_Screen_animatedText")

    override fun setLocalization(texts: Map<String, String>) {
        // The title argument is used unless it is missing or blank, because isBlank() != false is
        // true for both null and blank.
        binding.collapsing.title = if (arguments?.getString("title")?.isBlank() != false)
            texts["Discover_Screen_animatedText"]
        else
            arguments?.getString("title")
    }

    override val subscribeToBackPressedDispatcher: Boolean get() = false

    override val subscribeToConnectivityChanges: Boolean get() = false

    override fun applyColors() {}

    override fun applyFonts() {
        // Any font that is null leaves that title's default typeface in place.
        fontsProvider.getBodyBoldFont()?.let { binding.collapsing?.setCollapsedTitleTypeface(it) }
        fontsProvider.getTitleFont()?.let {
            binding.collapsing?.setExpandedTitleTypeface(it)
        }
    }

    override fun updateDefaultBuilding() {
        // The list is cleared first because setCategories merges into the current list, which
        // would otherwise keep the previous building's categories.
        categoryAdapter?.submitList(null)
        presenter.onViewCreated()
    }
    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

}
