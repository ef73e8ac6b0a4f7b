/*
 * Shows the Discover screen: a two-column grid of category articles, a summary of active filters
 * with a reset control, and an empty-state message when there are no results. The Dagger component
 * is built from the application component and this fragment, and the filter result launcher is
 * registered in onCreate. Clicks are wired to the presenter in onViewCreated. The presenter pushes
 * data back through setList, displayFilters, the loading calls and the no-connection calls. Filter
 * results come back through ScreenResultCallback. Dialog requests are handed to the presenter
 * together with parentFragmentManager.
 */
package com.brilatix.modules.discover.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setSingleClickListener
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.databinding.FragmentDiscoverBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.discover.adapter.DiscoverArticleAdapter
import com.brilatix.modules.discover.contract.DiscoverContract
import com.brilatix.modules.discover.di.DaggerDiscoverComponent
import com.brilatix.modules.discover.di.DiscoverComponent
import com.brilatix.modules.discover.presenter.DiscoverPresenter
import com.brilatix.modules.filters.adapter.FilterOption
import com.brilatix.modules.filters.contract.FilterActivityResultContract
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.main.ParentFragmentCallback
import com.brilatix.modules.sso.view.ScreenResultCallback
import com.brilatix.modules.viewall.contract.BaseViewAllContract

/**
 * Suppresses the warning for the unchecked cast of the presenter to
 * BaseViewAllContract.Presenter<CategoryInfoEntity> in the item click handler.
 */
@Suppress("UNCHECKED_CAST")
class DiscoverFragment : BaseToolbarFragment<DiscoverPresenter, DiscoverContract.View, FragmentDiscoverBinding>(), DiscoverContract.View, ParentFragmentCallback {

  /**
   * Set in onAttach and used in onViewCreated to hook this toolbar into the parent's home button
   * and drawer.
   */
  private var callback: ChildFragmentCallback? = null
  /**
   * Built lazily on first use, so the activity must be attached by then and its application must
   * be an HqoApplication.
   */
  private val component: DiscoverComponent by lazy { DaggerDiscoverComponent.factory().create((activity?.application as HqoApplication).component, this) }
  /**
   * Assigned in onCreate, which runs before onViewCreated wires the filter click that passes this
   * launcher to the presenter.
   */
  private lateinit var activityResultLauncher: ActivityResultLauncher<Bundle>
  /**
   * Null until onViewCreated, so list updates arriving earlier change nothing.
   */
  private var adapter: DiscoverArticleAdapter? = null
  override val toolbarId: Int
    get() = R.id.toolbar

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDiscoverBinding
    get() = FragmentDiscoverBinding::inflate

  override val viewForBind: DiscoverContract.View
    get() = this

  override val subscribeToBackPressedDispatcher: Boolean
    get() = false

  override val subscribeToConnectivityChanges: Boolean
    get() = false

  /**
   * These keys are the ones setLocalization reads from the texts map.
   */
  override fun getLocalizationKeys(): List<String>
    = listOf("nav_bottom_Discover", "Filter", "Discover_no_content", "No_filter_result_body", "Discover_Screen_Clear_Filter")

  override fun injectDependencies() = component.inject(this)

  override fun applyFonts() {
    binding.apply {
      fontsProvider.bodyRegularFont.applyToViews(filter, filtersName, noContentBody)
      val bodyBoldFont = fontsProvider.bodyBoldFont
      bodyBoldFont.applyToViews(noContentTitle)
      // The collapsed title uses the bold body font. The expanded title changes only when the
      // provider has a title font.
      collapsing?.setCollapsedTitleTypeface(bodyBoldFont)
      fontsProvider.titleFont?.let { titleFont -> collapsing?.setExpandedTitleTypeface(titleFont) }
    }
  }

  override fun applyColors() {
    val textColor = colorsProvider.defaultTextColor
    binding.collapsing?.setExpandedTitleColor(textColor)
    binding.collapsing?.setCollapsedTitleTextColor(textColor)
  }

  override fun setLocalization(texts: Map<String, String>) {
    texts.apply {
      // A key missing from the map yields a null title.
      binding.collapsing.title = get("nav_bottom_Discover")
      binding.filter?.let { Sydalio.setText(it, get("Filter")) }
      binding.noContentTitle?.let { Sydalio.setText(it, get("Discover_no_content")) }
      binding.noContentBody?.let { Sydalio.setText(it, get("No_filter_result_body")) }
      binding.resetFilter?.contentDescription = get("Discover_Screen_Clear_Filter")
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Throws when there is no parent fragment or the parent doesn't implement
    // ChildFragmentCallback.
    callback = parentFragment as ChildFragmentCallback
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registration happens during initialization, as the Activity Result API requires. Results are
    // delivered to ScreenResultCallback bound to this fragment.
    activityResultLauncher = registerForActivityResult(FilterActivityResultContract(), ScreenResultCallback(this))
  }

  override fun onResume() {
    super.onResume()
    // Reapplied on each resume, so the system bar style is restored after another screen changes
    // it.
    setDarkSystemBar(true)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    callback?.apply {
      enableHomeButton(binding.toolbar)
      initDrawer(binding.toolbar)
    }

    // The launcher is handed to the presenter so the filter screen opens through the router's
    // openFilter.
    binding.filter.setSingleClickListener { presenter.handleOpenFilterClick(activityResultLauncher) }
    binding.resetFilter.setSingleClickListener { resetFilters() }

    val gridLayoutManager = GridLayoutManager(requireContext(), 2)

    binding.recyclerView?.layoutManager = gridLayoutManager

    // On click, an optional tapped view becomes a single shared-element transition pair, or an
    // empty map when no view is given. The last argument is the "homescreen-ui-refresh"
    // preference, which defaults to false.
    adapter = DiscoverArticleAdapter(
      { article, view ->
        (presenter as BaseViewAllContract.Presenter<CategoryInfoEntity>)
          .handleItemClick(article, view?.let { mapOf(it.toTransitionPair()) } ?: mapOf())
      },
      fontsProvider,
      colorsProvider,
      sharedPreferences.getBoolean("homescreen-ui-refresh", false)
    )

    binding.recyclerView?.adapter = adapter
  }

  fun setCategoryFilter(categoryName: FilterOption) {
    presenter.setCategoryFilter(categoryName)
  }

  /**
   * The filter summary is hidden before the presenter resets its filter state.
   */
  override fun resetFilters() {
    binding.filtersGroup.setVisible(false)
    presenter.resetFilters()
  }

  /**
   * An empty list hides the grid and shows the no-results group; a non-empty list does the
   * reverse.
   */
  override fun setList(list: List<CategoryInfoEntity>, shouldShowDefaultBuilding: Boolean) {
    binding.recyclerView.setVisible(list.isNotEmpty())
    binding.noResultsGroup.setVisible(list.isEmpty())
    adapter?.submitList(list)
  }

  override fun updateDefaultBuilding() {
    // Clears the adapter so stale items vanish, then asks the presenter to load again as it does
    // on view creation.
    adapter?.submitList(null)
    presenter.onViewCreated()
  }

  override fun displayFilters(filters: List<FilterOption>) {
    // Blank or null titles are dropped before joining; for example, titles "Art", "" and "Food"
    // produce "Art, Food".
    Sydalio.setText(
      binding.filtersName,
      filters.filter { !it?.title.isNullOrBlank() }.map { it?.title }.joinToString(", ")
    )
    binding.filtersGroup.setVisible(true)
  }

  override fun showLoading() {
    showActivityProgress(true)
  }

  override fun hideLoading() {
    showActivityProgress(false)
  }

  override fun showNoConnectionDialog(onDismissListener: DialogInterface.OnDismissListener?, repeatCallback: () -> Unit) {
    // The parent's FragmentManager is passed so the router finds or adds the dialog there.
    presenter.handleShowNoConnectionDialog(parentFragmentManager, onDismissListener, repeatCallback)
  }

  override fun hideNoConnectionDialog() {
    presenter.handleHideNoConnectionDialog(parentFragmentManager)
  }
}
