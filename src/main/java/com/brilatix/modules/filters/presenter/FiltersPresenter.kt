package com.brilatix.modules.filters.presenter

import android.content.SharedPreferences
import android.os.Bundle
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.modules.filters.FilterContentType
import com.brilatix.modules.filters.FilterItemType
import com.brilatix.modules.filters.adapter.FilterItem
import com.brilatix.modules.filters.adapter.FilterOption
import com.brilatix.modules.filters.contract.FiltersContract
import com.brilatix.modules.filters.view.FiltersFragmentKt
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.HomeScreenContentRepository
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Offers the default building's categories and the content types as filters and hands the checked
 * ones back to the discover screen.
 */
class FiltersPresenter @Inject constructor(
    private val router: FiltersContract.Router,
    val homeScreenContentRepository: HomeScreenContentRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    val localizationProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences
) : FiltersContract.Presenter {

    internal var view: FiltersContract.View? = null
    private var disposable: Disposable? = null
    private val selectedCategories = mutableListOf<FilterOption>()
    private val selectedContentTypes = mutableListOf<FilterOption>()

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? FiltersContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let { localizationProvider.getValues(it) { strings -> view?.setLocalization(strings) } }
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
        view?.showLoading()
        // The categories come from the same source the discover screen filters, so their names match.
        disposable = buildingsPublicRepository.getDefaultBuilding()
            .flatMap { building -> loadCategories(building.uuid.orEmpty()) }
            .subscribe(
                { categories ->
                    view?.hideLoading()
                    view?.setFiltersItems(filterItems(categories))
                },
                { throwable ->
                    view?.hideLoading()
                    Timber.e(throwable)
                    view?.setFiltersItems(filterItems(emptyList()))
                }
            )
    }

    override fun onViewDestroyed() {
        disposable?.dispose()
    }

    private fun loadCategories(buildingUuid: String): Single<List<CategoryDataEntity>> =
        if (sharedPreferences.getBoolean(CONTENT_SERVICE, false)) {
            homeScreenContentRepository.loadHomeScreenCategories(buildingUuid)
        } else {
            homeScreenContentRepository.loadFirstHomeScreenContent(buildingUuid)
        }

    internal fun filterItems(categories: List<CategoryDataEntity>): List<FilterItem> = listOf(
        FilterItem(
            CATEGORIES_TITLE,
            FilterItemType.CATEGORY,
            categories.mapNotNull { it.name }.distinct().map { FilterOption(it) }
        ),
        FilterItem(
            CONTENT_TYPES_TITLE,
            FilterItemType.CONTENT_TYPE,
            FilterContentType.values().map { FilterOption(CONTENT_TYPE_TITLES.getValue(it), it.typeName) }
        )
    )

    override fun setPreselectedFilters(selectedOptions: List<FilterOption>?, chosenSelectedOptions: List<FilterOption>?) {
        selectedCategories.clear()
        selectedCategories.addAll(selectedOptions.orEmpty())
        selectedContentTypes.clear()
        selectedContentTypes.addAll(chosenSelectedOptions.orEmpty())
    }

    override fun onOptionsItemClick(isChecked: Boolean, group: CheckedExpandableGroup, optionIndex: Int) {
        val item = group as? FilterItem ?: return
        val option = item.items?.getOrNull(optionIndex) as? FilterOption ?: return
        val selected = if (item.type == FilterItemType.CATEGORY) selectedCategories else selectedContentTypes
        // Options are matched by title, as the screen matches its preselection.
        selected.removeAll { it.title == option.title }
        if (isChecked) {
            selected.add(option)
        }
    }

    override fun applyFilters() {
        router.sendSelectedFilters(Bundle().apply {
            putParcelableArrayList(FiltersFragmentKt.SELECTED_FILTER_CATEGORIES, ArrayList(selectedCategories))
            putParcelableArrayList(FiltersFragmentKt.SELECTED_FILTER_CONTENT_TYPES, ArrayList(selectedContentTypes))
        })
    }

    override fun handleCancelClick() {
        router.cancelSelection()
    }

    companion object {
        private const val CONTENT_SERVICE = "content_service"
        private const val CATEGORIES_TITLE = "Categories"
        private const val CONTENT_TYPES_TITLE = "Content type"
        private val CONTENT_TYPE_TITLES = mapOf(
            FilterContentType.DEALS to "Deals",
            FilterContentType.EVENTS to "Events",
            FilterContentType.POSTS to "Posts"
        )
    }
}
