/*
 * Presents the discover list: it loads categories with their content for the default building,
 * keeps them in contentEntity, and shows the items that match the selected category and
 * content-type filters. The content_service preference picks the loading mode. When it is on,
 * every category page and every content page of each category are fetched in one pass, and the
 * list is filtered once. When it is off, one home screen page is fetched at a time, and each
 * filter pass asks for the next page. Filter changes from the filter screen or a category pick
 * replace the selections and re-run filterDataItems, while item clicks send a tracking event
 * before the router opens the item.
 */
package com.brilatix.modules.discover.presenter

import com.brilatix.modules.home.presenter.HomePresenterRequestFunction
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.subscribeWithConnectionDialog
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.track.TrackEntity
import com.brilatix.modules.discover.contract.DiscoverContract
import com.brilatix.modules.filters.adapter.FilterOption
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.TrackRepository
import com.brilatix.utils.entities.getContentTypeForTracking
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class DiscoverPresenter @Inject constructor(
    private val router: DiscoverContract.Router,
    val homeScreenContentRepository: HomeScreenContentRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val trackRepository: TrackRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences
) : DiscoverContract.Presenter {

    /**
     * Page index for the page-by-page mode; onViewCreated resets it to 0 and filterDataItems
     * raises it before each further request.
     */
    var pageForInfinityLoading = 0
    private var view: DiscoverContract.View? = null
    /**
     * Cleared when a page comes back empty or fails, after which loadHomeScreenContent sends no
     * more page requests in that mode.
     */
    var hasNext: Boolean = true
    /**
     * True while a page request is in flight, so filterDataItems does not start an overlapping
     * one.
     */
    private var isPageLoading = false
    /**
     * All categories loaded so far, in arrival order; filterDataItems reads from it and only
     * onViewCreated empties it.
     */
    val contentEntity = mutableListOf<CategoryDataEntity>()
    private var selectedCategories = mutableListOf<FilterOption>()
    private var selectedContentTypes = mutableListOf<FilterOption>()

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Safe cast: a view that does not implement DiscoverContract.View leaves view null, so
        // later view calls do nothing.
        this.view = view as? DiscoverContract.View
    }

    // Requests category pages until an empty page arrives and joins them into one list
    private fun getAllCategories(buildingUuid: String): Single<List<CategoryDataEntity>> =
        Observable.range(START_PAGE_NUMBER, Int.MAX_VALUE)
            .concatMap(HomePresenterRequestFunction(this, buildingUuid) as Function<Int, ObservableSource<List<CategoryDataEntity>>>)
            .takeUntil { it.isEmpty() }
            .toList()
            .map { pages ->
                val categories = mutableListOf<CategoryDataEntity>()
                // The final empty page is part of pages, since takeUntil passes on the item that
                // ends it, but it adds nothing here.
                pages.forEach { categories.addAll(it) }
                categories
            }

    // Requests content pages of a category until an empty page arrives and joins them into one list
    private fun getAllContentForCategory(buildingUuid: String, categoryUuid: String): Single<List<CategoryInfoEntity>> =
        Observable.range(START_PAGE_NUMBER, Int.MAX_VALUE)
            .concatMap { page ->
                homeScreenContentRepository.loadHomeContentForCategory(buildingUuid, categoryUuid, PAGE_SIZE, page * PAGE_SIZE).toObservable()
            }
            .takeUntil { it.isEmpty() }
            .toList()
            .map { pages ->
                val content = mutableListOf<CategoryInfoEntity>()
                // Pages are requested one after another, and page n asks for PAGE_SIZE items from
                // offset n * PAGE_SIZE, so page 2 asks for 6 items from offset 12; concatenation
                // keeps that order.
                pages.forEach { content.addAll(it) }
                content
            }

    /**
     * Builds the shown list from contentEntity with filters combined as a union: an item is shown
     * if its type matches a selected content type or its category's name matches a selected
     * category title. For example, type video plus category Yoga shows every video item from any
     * category followed by every Yoga item. With no filter set, all items are shown once each by
     * uuid.
     */
    fun filterDataItems() {
        val contentItems = LinkedHashSet<CategoryInfoEntity>()
        val flatContentItems = contentEntity.filter { it.contents != null }.flatMap { it.contents!!}
        // Items that appear in several categories are kept once, at their first occurrence by
        // uuid.
        val uniqueContentItems = flatContentItems.distinctBy { it.uuid }

        if (selectedContentTypes.isNotEmpty()) {
            val filteredByType = uniqueContentItems.filter { item ->
                selectedContentTypes.any { it.originalType == item.type }
            }
            // The LinkedHashSet keeps insertion order, type matches first and then category items,
            // and it drops any item equal to one already added.
            contentItems.addAll(filteredByType)
        }

        if (selectedCategories.isNotEmpty()) {
            // Categories match by name against the option title, and their items are taken without
            // the uuid de-duplication above.
            contentEntity.forEach { category ->
                if (selectedCategories.any { it.title == category.name } && category.contents != null) {
                    contentItems.addAll(category.contents!!)
                }
            }
        }

        val finalItems = if (selectedContentTypes.isEmpty() && selectedCategories.isEmpty()) {
            uniqueContentItems
        } else {
            contentItems.toList()
        }
        view?.setList(finalItems)

        // With the content service off, each list refresh also asks for the next page unless one is
        // already loading. The chain stops once an empty page or an error sets hasNext to false in
        // loadHomeScreenContent.
        if (!sharedPreferences.getBoolean(CONTENT_SERVICE, false) && !isPageLoading) {
            // When hasNext is already false this still raises the counter, but
            // loadHomeScreenContent then sends nothing.
            pageForInfinityLoading++
            loadHomeScreenContent(pageForInfinityLoading)
        }
    }

    override fun handleHideNoConnectionDialog(fragmentManager: FragmentManager) {
        router.hideNoConnectionDialog(fragmentManager)
    }

    /**
     * Passes the current category and content type selections to the filter screen through the
     * router.
     */
    override fun handleOpenFilterClick(activityResultLauncher: ActivityResultLauncher<Bundle>) {
        router.openFilter(
            filters = selectedCategories,
            selectedFilers = selectedContentTypes,
            launcher = activityResultLauncher
        )
    }

    /**
     * Replaces both selections rather than merging them; a null or empty list clears that kind of
     * filter. The view then shows the combined selection, or resets when nothing is selected, and
     * the list is rebuilt.
     */
    override fun handleSelectedFilters(
        selectedCategories: List<FilterOption>?,
        selectedContentTypes: List<FilterOption>?
    ) {
        this.selectedCategories.clear()
        this.selectedContentTypes.clear()

        if (!selectedCategories.isNullOrEmpty()) {
            this.selectedCategories.addAll(selectedCategories)
        }
        if (!selectedContentTypes.isNullOrEmpty()) {
            this.selectedContentTypes.addAll(selectedContentTypes)
        }

        val allSelectedFilters = this.selectedCategories + this.selectedContentTypes
        if (allSelectedFilters.isEmpty()) {
            view?.resetFilters()
        } else {
            view?.displayFilters(allSelectedFilters)
        }
        filterDataItems()
    }

    override fun handleShowNoConnectionDialog(
        fragmentManager: FragmentManager,
        listener: DialogInterface.OnDismissListener?,
        repeatCallback: () -> Unit
    ) {
        router.showNoConnectionDialog(fragmentManager, listener, repeatCallback)
    }

    /**
     * The branch is read from the content_service preference on every call, defaulting to off.
     */
    override fun loadHomeScreenContent(page: Int) {
        sharedPreferences.getBoolean(CONTENT_SERVICE, false).let { allowed ->
            if (allowed) {
                // Full mode: loads every category page for the default building, then each
                // category's content one category at a time, and calls filterDataItems once at the
                // end; errors are only logged.
                buildingsPublicRepository.defaultBuilding
                    .flatMap { defaultBuilding ->
                        val defaultBuildingUuid = defaultBuilding.uuid.orEmpty()
                        val loadCategories: (String) -> Single<List<CategoryDataEntity>> = { buildingUuid ->
                            getAllCategories(buildingUuid)
                        }
                        // Rebuilds each category with its full content list and appends it to
                        // contentEntity as soon as that category finishes, so the list grows in
                        // category order.
                        val loadCategoryContent: (String, CategoryDataEntity) -> Single<CategoryDataEntity> =
                            { buildingUuid, category ->
                                getAllContentForCategory(buildingUuid, category.uuid.orEmpty())
                                    .map { CategoryDataEntity(category.uuid, category.name, it) }
                                    .doOnSuccess { contentEntity.add(it) }
                            }
                        loadCategories(defaultBuildingUuid).flatMap { categories ->
                            Observable.fromIterable(categories)
                                .concatMapSingle { loadCategoryContent(defaultBuildingUuid, it) }
                                .toList()
                        }
                    }
                    .subscribe(
                        { filterDataItems() },
                        { Timber.e(it) }
                    )
            } else {
                // Paged mode: one request per call while hasNext holds, and the page index comes
                // from pageForInfinityLoading, which filterDataItems advances.
                if (hasNext) {
                    isPageLoading = true
                    buildingsPublicRepository.defaultBuilding
                        .toObservable()
                        .flatMap { buildingUuid ->
                            homeScreenContentRepository
                                .loadHomeScreenContent(buildingUuid.uuid.orEmpty(), pageForInfinityLoading)
                                .map { it.data.orEmpty() }
                        }
                        .subscribe(
                            { categories ->
                                isPageLoading = false
                                // An empty page ends paging, yet filterDataItems below still runs
                                // so the shown list reflects what has been loaded.
                                hasNext = categories.isNotEmpty()
                                contentEntity.addAll(categories)
                                filterDataItems()
                            },
                            { throwable ->
                                isPageLoading = false
                                // A failed page stops further paging until onViewCreated sets
                                // hasNext back to true; clearing isPageLoading first keeps the
                                // flag from staying set.
                                hasNext = false
                                Timber.e(throwable)
                            }
                        )
                }
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the request, and the strings reach the view only if it is still bound
        // when the callback runs.
        keys?.let {
            localizationProvider.getValues(it) { strings ->
                view?.setLocalization(strings)
            }
        }
    }

    /**
     * Resets paging, loaded content and filters before the first load, so a re-created view starts
     * from page 0 with an empty list.
     */
    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
        pageForInfinityLoading = 0
        hasNext = true
        contentEntity.clear()
        selectedCategories.clear()
        selectedContentTypes.clear()
        // Called without a page, so the default value declared by the contract applies.
        loadHomeScreenContent()
    }

    override fun onViewDestroyed() {

    }

    /**
     * Clears both selections and rebuilds the list; unlike handleSelectedFilters, it does not tell
     * the view to reset its filter display.
     */
    override fun resetFilters() {
        selectedCategories.clear()
        selectedContentTypes.clear()
        filterDataItems()
    }

    /**
     * Narrows the category filter to this one option while keeping any selected content types.
     */
    fun setCategoryFilter(categoryName: FilterOption) {
        selectedCategories.clear()
        selectedCategories.add(categoryName)

        view?.displayFilters(selectedCategories + selectedContentTypes)
        filterDataItems()
    }

    override fun unbindView() {
        view = null
    }

    /**
     * The item opens whether the tracking request succeeds or fails. The connection dialog can
     * retry the whole click through repeatCallback, which omits showConnectionDialog, so the
     * contract's default applies.
     */
    override fun handleItemClick(
        item: CategoryInfoEntity,
        sharedElements: Map<View, String>,
        showConnectionDialog: Boolean
    ) {
        trackRepository.sendHelixEvent(
            TrackEntity(
                eventType = TrackEventType.CONTENT_CLICKED,
                properties = mapOf(
                    CONTENT_TYPE to item.getContentTypeForTracking().orEmpty(),
                    CONTENT_UUID to item.uuid.orEmpty()
                )
            )
        )
            .withDefaultProgressObserver(view)
            .subscribeWithConnectionDialog(
                view,
                successCallback = {
                    router.openNativeItem(item = item, sharedElements = sharedElements)
                },
                errorCallback = {
                    Timber.e(it)
                    router.openNativeItem(item = item, sharedElements = sharedElements)
                },
                repeatCallback = { handleItemClick(item, sharedElements) },
                isConnectionRequired = showConnectionDialog,
            )
    }

    companion object {
        private const val START_PAGE_NUMBER = 0
        /**
         * Used both as the page size and as the offset step in getAllContentForCategory.
         */
        private const val PAGE_SIZE = 6
        /**
         * Preference key choosing between full loading and page-by-page loading in
         * loadHomeScreenContent; when absent, page-by-page loading is used.
         */
        private const val CONTENT_SERVICE = "content_service"
        private const val CONTENT_TYPE = "content_type"
        private const val CONTENT_UUID = "content_uuid"
    }
}
