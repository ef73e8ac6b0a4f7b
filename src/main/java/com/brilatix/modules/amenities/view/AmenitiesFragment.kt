/*
 * Shows amenity categories in a paged list and passes user actions to the presenter. onViewCreated
 * sets up a linear layout manager, a scroll listener whose onLoadMore asks the presenter for the
 * next offset, and the lazily built adapter. The presenter then calls back setCategories,
 * showLoading, hideLoading and setLocalization. Each batch is merged into what the adapter already
 * holds. An "amenity_uuid" argument opens that amenity once a loaded category contains it.
 */
package com.brilatix.modules.amenities.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getOrFallback
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.databinding.FragmentAmenitiesBinding
import com.brilatix.entities.amenities.AmenityCategoryEntity
import com.brilatix.modules.amenities.adapter.AmenitiesAdapter
import com.brilatix.modules.amenities.adapter.RecyclerOnScrollListenerAdapter
import com.brilatix.modules.amenities.contract.AmenitiesContract
import com.brilatix.modules.amenities.di.DaggerAmenitiesComponent
import com.brilatix.modules.amenities.presenter.AmenitiesPresenter

class AmenitiesFragment: BaseFragment<AmenitiesPresenter, AmenitiesContract.View,
		FragmentAmenitiesBinding>(), AmenitiesContract.View {

	companion object {

		private const val ARGUMENT_TOOLBAR_TITLE = "title"

		fun newInstance(sampleBundle: Bundle? = null) = AmenitiesFragment().apply {
			arguments = sampleBundle
		}
	}

	/**
	 * Empty when there are no arguments or no "amenity_uuid" key, so isNotBlank in setCategories
	 * is the test for a pending deep link.
	 */
	private val targetAmenityUuid: String
		get() {
			val uuid = arguments?.getString("amenity_uuid", "") ?: ""
			return uuid
		}

	private val isSpacingAdjustmentsEnabled: Boolean
		get() = sharedPreferences.getBoolean("homescreen-ui-refresh", false)

	/**
	 * Built on first use, which happens in onViewCreated after injection, so the providers and
	 * presenter are already set; a click forwards the entity plus the clicked view's transition
	 * pair.
	 */
	private val adapter by lazy {
		AmenitiesAdapter(
			onClick =  { entity, view ->
				presenter.handleItemClick(entity, mapOf(view.toTransitionPair()))
			},
			fontsProvider = fontsProvider,
			colorsProvider = colorsProvider,
			isSpacingAdjustmentsEnabled = isSpacingAdjustmentsEnabled
		)
	}

	/**
	 * Assigned in onViewCreated; setCategories calls it on an empty batch, so categories must not
	 * arrive before the view is created.
	 */
	private lateinit var onScrollListener: RecyclerOnScrollListenerAdapter

	override val viewForBind: AmenitiesContract.View
		get() = this

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAmenitiesBinding get() =
		FragmentAmenitiesBinding::inflate

	override fun applyColors() {
		colorsProvider.defaultTextColor.setColorToViews(binding.loading)
	}

	override fun applyFonts() {
		fontsProvider.bodyBoldFont.applyToViews(binding.noContentTitle, binding.loading)
		val bodyBoldFont = fontsProvider.bodyBoldFont
		bodyBoldFont.applyToViews(binding.noContentTitle, binding.loading)
		binding.collapsing?.setCollapsedTitleTypeface(bodyBoldFont)
		fontsProvider.titleFont?.let { binding.collapsing?.setExpandedTitleTypeface(it) }
	}

	override fun getLocalizationKeys(): List<String> {
		return listOf("Amenities_title")
	}

	override fun hideLoading() {
		binding.progressLayout?.isVisible = false
	}

	override fun injectDependencies() = component.inject(this)

	@Suppress("DEPRECATION")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val activity = requireActivity()
		(activity as? AppCompatActivity)?.enableBackButton(binding.toolbar)

		binding.toolbar.setNavigationOnClickListener { activity.onBackPressed() }

		val layoutManager = LinearLayoutManager(requireContext())
		binding.recyclerView.layoutManager = layoutManager
		onScrollListener = object : RecyclerOnScrollListenerAdapter(layoutManager) {
			override fun onLoadMore(offset: Int) {
				presenter.loadData(offset)
			}
		}
		binding.recyclerView.addOnScrollListener(onScrollListener)
		binding.recyclerView.adapter = adapter
	}

	override fun setCategories(categories: List<AmenityCategoryEntity>?) {
		// Starts from the rows already shown, so each page is appended rather than replacing the
		// list.
		val mutableList: MutableList<AmenityCategoryEntity> = adapter.currentList.toMutableList()
		if (categories != null) {
			// An empty page means no more data, so the listener stops asking for further offsets.
			if (categories.isEmpty()) {
				onScrollListener.stopLoadingOnEmptyResult()
			}

			mutableList.addAll(categories)
			// distinctBy keeps the first entry for each uuid, so a repeated category keeps its
			// earlier copy; with existing [A weight 2] and incoming [A', B weight 1], the result
			// after sorting is [B, A].
			val filter = mutableList.distinctBy { it.uuid }
			val mutableList1 = filter.toMutableList()
			when {
				mutableList1.size > 1 -> mutableList1.sortBy { it.categoryWeight }
			}
			adapter.submitList(mutableList1)
			// Searches every category's amenities for the target and opens it with no shared
			// elements; removing the argument stops later pages from opening it again, and if the
			// target is not found the argument is still removed.
			if (targetAmenityUuid.isNotBlank()) {
				val search =
					mutableList1.map { it.amenities ?: emptyList() }.flatten().find { it.uuid == targetAmenityUuid }
				search?.let { presenter.handleItemClick(search, emptyMap()) }
				arguments?.remove("amenity_uuid")
			}
		}

		// Also runs when categories is null, which skips the merge but still refreshes the list
		// and empty-state visibility.
		binding.recyclerView.setVisible(adapter.currentList.isNotEmpty())

		if (adapter.currentList.isEmpty()) {
			binding.noContentTitle?.isVisible = true
		} else {
			binding.noContentTitle?.isVisible = false
		}

	}

	/**
	 * A "title" argument overrides the localized title; with no arguments at all the localized
	 * or fallback title is used.
	 */
	override fun setLocalization(texts: Map<String, String>) {
		val activity = requireActivity()
		(activity as? AppCompatActivity)?.let { compatActivity ->
			val localizedTitle = texts["Amenities_title"] ?: Sydalio.getStringNoDefaultValue(this,
				R.string.title_amenities)
			val title = arguments?.getOrFallback(ARGUMENT_TOOLBAR_TITLE, localizedTitle) ?: localizedTitle
			Sydalio.setActivityTitle(compatActivity, title)
		}
	}

	/**
	 * Hides both the list and the empty title so that only the progress layout shows; hideLoading
	 * hides only the progress layout and leaves the rest to setCategories.
	 */
	override fun showLoading() {
		binding.recyclerView?.isVisible = false
		binding.noContentTitle?.isVisible = false
		binding.progressLayout?.isVisible = true
	}

	/**
	 * Built on first use from the application's component, which requires the hosting activity's
	 * application to be an HqoApplication; injectDependencies triggers it.
	 */
	private val component by lazy {
		DaggerAmenitiesComponent.factory()
			.create((activity?.application as HqoApplication).component, this)
	}
}
