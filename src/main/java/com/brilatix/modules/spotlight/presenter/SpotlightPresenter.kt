/*
 * Drives the spotlight screen. After the view is created, it loads localization and then spotlight
 * categories for each default building. A shared-preferences flag picks the load: either all
 * categories come in one call, merged by uuid and sent as one list, or each category's content is
 * fetched in turn and sent alone. Article clicks send a tracking event, then open the article
 * through the router.
 */
package com.brilatix.modules.spotlight.presenter

import android.content.SharedPreferences
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.track.TrackEntity
import com.brilatix.modules.spotlight.contract.SpotlightContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.TrackRepository
import com.brilatix.utils.entities.getContentTypeForTracking
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SpotlightPresenter @Inject constructor(
    internal val router: SpotlightContract.Router,
    internal val homeScreenContentRepository: HomeScreenContentRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val trackRepository: TrackRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences
) : SpotlightContract.Presenter {

    /**
     * Null before bindView and after unbindView; every view call goes through ?. so results
     * arriving then are dropped.
     */
    var view: SpotlightContract.View? = null

    // The running load, cancelled when a building change starts a new one.
    private var disposable: Disposable? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? SpotlightContract.View
    }

    override fun handleArticleClick(
        article: CategoryInfoEntity,
        sharedElements: Map<android.view.View, String>
    ) {
        // The article opens from both the success and the error handler, so a failed tracking call
        // does not stop navigation; a missing type or uuid is sent as an empty string.
        trackRepository.sendHelixEvent(
            TrackEntity(
                TrackEventType.CONTENT_CLICKED,
                mapOf(
                    "content_type" to article.getContentTypeForTracking().orEmpty(),
                    "content_uuid" to article.uuid.orEmpty()
                )
            )
        )
            .withDefaultProgressObserver(view)
            .subscribe(
                { router.openArticle(article, sharedElements) },
                { router.openArticle(article, sharedElements) }
            )
    }

    /**
     * Does nothing when keys is null; the result goes to whichever view is bound when the provider
     * answers.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.run {
            localizationProvider.getValues(this) { view?.setLocalization(it) }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        // Disposing the earlier load first means a repeated onViewCreated does not leave two loads
        // feeding the view.
        disposable?.dispose()
        // The flag defaults to false, so the per-category branch runs unless content_service was
        // stored as true.
        if (sharedPreferences.getBoolean("content_service", false)) {
            // Each building value starts its own load, and the merged list replaces the view's
            // categories in one call.
            disposable = buildingsPublicRepository.defaultBuilding
                .flatMap { building -> getAllCategories(building.uuid ?: "") }
                .subscribe(
                    { view?.setCategories(it) },
                    { it.printStackTrace() }
                )
        } else {
            // concatMapSingle fetches categories one after another in the returned order.
            // doOnSuccess hands each one to the view as a single-item list, so the view gets one
            // setCategories call per category. Only each item's uuid and name are kept, and its
            // contents come from the separate fetch.
            disposable = buildingsPublicRepository.defaultBuilding
                .flatMap { building ->
                    homeScreenContentRepository.loadSpotlightItems(building.uuid ?: "")
                        .flattenAsObservable { it }
                        .concatMapSingle { category ->
                            getAllContentForCategory(building.uuid ?: "", category.uuid ?: "")
                                .map { contents ->
                                    CategoryDataEntity(
                                        uuid = category.uuid,
                                        name = category.name,
                                        contents = contents
                                    )
                                }
                                .doOnSuccess { view?.setCategories(listOf(it)) }
                        }
                        .toList()
                }
                .subscribe(
                    {
                    },
                    { it.printStackTrace() }
                )
        }
    }

    override fun onViewDestroyed() {
    }

    override fun unbindView() {
        this.view = null
    }

    // Loads the spotlight content and merges categories whose content is split across entries
    private fun getAllCategories(buildingUuid: String): Single<List<CategoryDataEntity>> {
        // Items with null contents are skipped. A null uuid is still a valid map key, so all
        // entries without a uuid merge into one.
        return homeScreenContentRepository.loadSpotlightItems(buildingUuid)
            .map { list ->
                val catMap = linkedMapOf<String?, CategoryDataEntity>()
                // Entries are merged by uuid in first-seen order; if a category comes twice with 3
                // and 2 items, it becomes one entry with 5 items, and the name comes from the
                // latest entry.
                list.forEach { categoryData: CategoryDataEntity ->
                    categoryData.contents?.let { contents ->
                        val merged = catMap[categoryData.uuid]?.contents.orEmpty() + contents
                        catMap[categoryData.uuid] = CategoryDataEntity(
                            uuid = categoryData.uuid,
                            name = categoryData.name,
                            contents = merged
                        )
                    }
                }
                // LinkedHashMap keeps first-insertion order; replacing an existing key does not
                // move it.
                val categories = catMap.values.toList()
                categories
            }
    }

    // Loads a category's content
    private fun getAllContentForCategory(buildingUuid: String, categoryUuid: String): Single<List<CategoryInfoEntity>> {
        return homeScreenContentRepository.loadHomeContentForCategory(
            buildingUuid = buildingUuid,
            categoryUuid = categoryUuid,
            limit = null,
            offset = null
        )
    }

    companion object {
        private const val START_PAGE_NUMBER = 0
    }
}
