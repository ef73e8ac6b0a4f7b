package com.brilatix.app.data.homecontent.repositories

import android.content.SharedPreferences

import com.brilatix.app.data.homecontent.database.dao.HomeContentDao
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao
import com.brilatix.app.data.homecontent.database.dao.HomeScreenSpotlightContentDao
import com.brilatix.app.data.homecontent.database.entities.homescreen.SpotlightCategoryDataDb
import com.brilatix.app.data.homecontent.entities.CategoryData
import com.brilatix.app.data.homecontent.entities.HomeScreenContentRequest
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.utils.extensions.appLocale
import com.brilatix.core.utils.extensions.insertBuildingUuid
import com.brilatix.core.utils.extensions.insertCategoryUuid
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.CategoryTypeEntity
import com.brilatix.entities.homecontent.LoadHomeContentRequestEntity
import com.brilatix.services.HomeScreenContentRepository

import io.reactivex.Observable
import io.reactivex.Single

import timber.log.Timber

abstract class BaseHomeScreenContentRepositoryImpl(
    internal val sharedPreferences: SharedPreferences,
    internal val service: HomeScreenContentApiService,
    internal val homeScreenContentDao: HomeScreenContentDao,
    internal val homeScreenSpotlightContentDao: HomeScreenSpotlightContentDao,
    internal val homeContentDao: HomeContentDao
) : NetworkBoundResource<HomeScreenContentRequest, List<CategoryData>>(),
    HomeScreenContentRepository {

    /**
     * Shared paging state for this repository instance, written both by the remote binder and by
     * the page loaders below, so interleaved loads for different buildings affect each other.
     */
    internal var hasNext = true

    companion object {
        private const val DEFAULT_CATEGORIES_LIMIT = 10
        private const val DEFAULT_CATEGORIES_OFFSET = 10
        private const val DEFAULT_LIMIT = 4
        private const val DEFAULT_OFFSET = 0
        private const val RESET_PAGE_LIMIT = 2
        private const val MIN_INDEX = 1L
    }

    override val localResourceBinder: LocalResourceBinder<HomeScreenContentRequest, List<CategoryData>>? get() =
        object : LocalResourceBinder<HomeScreenContentRequest, List<CategoryData>> {
            override fun saveResource(query: HomeScreenContentRequest, data: List<CategoryData>): Single<Long> =
                Single.fromCallable(HomeContentCacheCallable(this@BaseHomeScreenContentRepositoryImpl, data, query))
                    .cast(Long::class.javaObjectType)

            override fun getResourceObservable(query: HomeScreenContentRequest): Observable<List<CategoryData>> =
                Observable.fromCallable {
                    homeScreenContentDao.readResource(query.buildingUuid, sharedPreferences.appLocale)
                        .map { category -> category.toDataEntity() }
                }
        }

    override val remoteResourceBinder: RemoteResourceBinder<HomeScreenContentRequest, List<CategoryData>>? get() =
        object : RemoteResourceBinder<HomeScreenContentRequest, List<CategoryData>> {
            override fun getResourceObservable(query: HomeScreenContentRequest): Observable<List<CategoryData>> =
                service.getHomeScreenContent(query.buildingUuid, query.limit, query.offset)
                    .flatMapObservable { response ->
                        hasNext = !response.data?.categories.isNullOrEmpty()
                        // A null data field becomes an empty list, so downstream never sees null.
                        Observable.just(response.data?.categories.orEmpty())
                    }
                    .doOnError {
                        // The error is only logged here and still reaches the subscriber.
                        Timber.e(it)
                    }
        }

    /**
     * Resolves the categories of the building and attaches the content of each category to it.
     */
    override fun getHomeScreenContent(
        buildingUuid: String,
        forceRefresh: Boolean,
        categoriesResolver: (String) -> Single<List<CategoryDataEntity>>,
        contentResolver: (String, CategoryDataEntity) -> Single<CategoryDataEntity>
    ): Single<List<CategoryDataEntity>> =
        categoriesResolver(buildingUuid)
            .flatMapObservable { categories -> Observable.fromIterable(categories) }
            .concatMapEager { category -> contentResolver(buildingUuid, category).toObservable() }
            .collect({ mutableListOf<CategoryDataEntity>() }, { categories, category -> categories.add(category) })
            .map { categories -> categories.toList() }
            .map { categories ->
                categories.filter { category ->
                    forceRefresh || !category.contents.isNullOrEmpty()
                }
            }

    /**
     * Index following the last cached category of the building, or [MIN_INDEX] if there is none.
     */
    fun getIndexOfLastCachedCategory(buildingUuid: String): Long =
        try {
            // Stored indexes are advanced by MIN_INDEX, so a last index of 5 yields 6, and an
            // empty cache yields 1.
            homeContentDao.getIndexOfLastCategory(buildingUuid)?.let { index -> MIN_INDEX + index } ?: MIN_INDEX
        } catch (throwable: Throwable) {
            Timber.e(
                throwable,
                "Unable to find the last category index for building $buildingUuid"
            )
            // A failed lookup is treated like an empty cache, so the next index restarts at 1.
            MIN_INDEX
        }

    /**
     * Index following the last cached content of the category, or [MIN_INDEX] if there is none.
     */
    fun getIndexOfLastCachedContent(categoryUuid: String): Long =
        try {
            // Same rule as for categories: last content index 7 gives 8, none gives 1.
            homeContentDao.getIndexOfLastContent(categoryUuid)?.let { index -> MIN_INDEX + index } ?: MIN_INDEX
        } catch (throwable: Throwable) {
            Timber.e(
                throwable,
                "Unable to find the last content index for building $categoryUuid"
            )
            // On a failed lookup the content index restarts at 1 rather than propagating the
            // error.
            MIN_INDEX
        }

    /**
     * Cached categories are fetched first and each one is filled with its cached content; since
     * forceRefresh is false, categories whose cached content is empty are dropped.
     */
    override fun loadCachedHomeContent(
        buildingUuid: String,
        categoryTypes: List<CategoryTypeEntity>,
        categoriesLimit: Int?
    ): Single<List<CategoryDataEntity>> =
        getHomeScreenContent(
            buildingUuid,
            false,
            { categoryBuildingUuid ->
                loadCachedHomeScreenCategories(categoryBuildingUuid, categoryTypes, categoriesLimit)
            },
            { categoryBuildingUuid, category ->
                loadCachedHomeContentForCategory(categoryBuildingUuid, category.uuid.orEmpty())
                    .map { content ->
                        category.copy(
                            contents = content
                        )
                    }
            }
        )

    /**
     * Loads one page of home screen content for the requested building.
     *
     * Pages below [RESET_PAGE_LIMIT] allow loading again; once there is nothing more to load,
     * a [HomeScreenContentAllEntitiesException] is emitted.
     *
     * @param buildingUuid - id of the building for which return the content
     * @param page - page of home screen content
     */
    override fun loadHomeScreenContent(
        buildingUuid: String,
        page: Int
    ): Observable<Resource<List<CategoryDataEntity>>> {
        // Pages 0 and 1 clear the end-of-data flag, so restarting from the top always hits the
        // network again even after an earlier page came back short.
        if (page < RESET_PAGE_LIMIT) {
            hasNext = true
        }

        return if (hasNext) {
            // The offset counts items, not pages: page 3 with a limit of 4 asks for items 12 to
            // 15.
            fetchResource(HomeScreenContentRequest(buildingUuid, DEFAULT_LIMIT, page * DEFAULT_LIMIT))
                .map { resource -> resource.data.orEmpty().map { category -> category.toDomainEntity() } }
                .flatMap { categories ->
                    if (categories.size < DEFAULT_LIMIT) {
                        // A page shorter than DEFAULT_LIMIT is taken as the last one, so later
                        // pages of 2 or more fail fast with HomeScreenContentAllEntitiesException
                        // without a request.
                        hasNext = false
                    }
                    Observable.just(Resource.success(categories))
                }
        } else {
            // The exception is built with its default empty list, so callers get no entities from
            // it here.
            Observable.error(HomeScreenContentAllEntitiesException())
        }
    }

    /**
     * Loads the first home screen content of the requested building from the network,
     * falling back to the cached content on error.
     *
     * @param buildingUuid - id of the building for which return the content
     * @param page - offset of the requested home screen content
     */
    override fun loadFirstHomeScreenContent(
        buildingUuid: String,
        page: Int
    ): Single<List<CategoryDataEntity>> =
        service.getHomeScreenContent(buildingUuid, DEFAULT_LIMIT, page)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .flatMap { response -> Single.just(response.data?.categories.orEmpty()) }
            .flatMap { categories -> Single.just(categories.map { category -> category.toDomainEntity() }) }
            .onErrorResumeNext { loadCachedFirstHomeScreenContent(buildingUuid) }
            .flatMap { categories ->
                hasNext = categories.size >= DEFAULT_LIMIT
                // The page argument is passed straight through as the offset, unlike
                // loadHomeScreenContent, which multiplies it by DEFAULT_LIMIT.
                Single.just(categories)
            }

    /**
     * Retrieve spotlight items from the network and attach them to the respective categories.
     *
     * @param buildingUuid - id of the building for which return the spotlight items
     */
    @Deprecated(message = "Deprecated. Use loadHomeScreenCategories and loadHomeContentForCategory")
    override fun loadSpotlightItems(buildingUuid: String): Single<List<CategoryDataEntity>> =
        service.getSpotlightItems(buildingUuid)
            .doOnSuccess { response ->
                homeScreenSpotlightContentDao.saveSpotlightCategoryInfo(
                    response.data?.categories?.map { SpotlightCategoryDataDb(it, buildingUuid, sharedPreferences.appLocale) },
                    sharedPreferences.appLocale
                )
            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .flatMap { response ->
                Single.just(response.data?.categories.orEmpty().map { spotlightItem -> spotlightItem.toDomainEntity() })
            }

    /**
     * Retrieve home screen content from the network and store it by categories to the cache.
     * The categories are always requested as [CategoryTypeEntity.AudienceContent].
     *
     * @param buildingUuid - id of the building for which return the content
     * @param categoriesLimit - the limit of categories shown on the home screen
     * @param categoriesOffset - how many categories should be skipped before taking forth
     * @param contentLimit - the limit of content shown for each category
     * @param contentOffset - how many content items should be skipped before taking forth
     */
    override fun loadHomeContent(
        buildingUuid: String,
        categoryType: CategoryTypeEntity,
        categoriesLimit: Int?,
        categoriesOffset: Int?,
        contentLimit: Int?,
        contentOffset: Int?,
    ): Single<List<CategoryDataEntity>> =
        getHomeScreenContent(
            buildingUuid,
            false,
            { categoryBuildingUuid ->
                loadHomeScreenCategories(
                    categoryBuildingUuid,
                    CategoryTypeEntity.AudienceContent,
                    categoriesLimit,
                    categoriesOffset
                )
            },
            { categoryBuildingUuid, category ->
                loadHomeContentForCategory(categoryBuildingUuid, category.uuid.orEmpty(), contentLimit, contentOffset)
                    .map { content ->
                        category.copy(
                            contents = content
                        )
                    }
            }
        )

    /**
     * Retrieve the spotlight items attached to spotlight categories
     *
     * @param buildingUuid - id of the building for which return the spotlight items
     */
    @Deprecated(message = "Deprecated. Use loadCachedHomeContent")
    override fun loadCachedSpotlightItems(buildingUuid: String): Single<List<CategoryDataEntity>> =
        Single.defer {
            // Single.defer keeps the DAO read until subscription, so it runs on
            // subscribeOnScheduler and any exception becomes an empty list.
            Single.just(
                homeScreenSpotlightContentDao.readSpotlightCategoryInfo(buildingUuid, sharedPreferences.appLocale)
                    .map { category -> category.toDataEntity().toDomainEntity() }
            )
        }
            .onErrorReturn { emptyList() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    /**
     * Retrieve the home screen content from the local cache
     *
     * @param buildingUuid - id of the building for which return the content
     */
    override fun loadCachedFirstHomeScreenContent(buildingUuid: String): Single<List<CategoryDataEntity>> =
        Single.defer {
            // The read happens at subscription time, so it runs on subscribeOnScheduler, and
            // failures are turned into an empty list by the next operator.
            Single.just(
                homeScreenContentDao.readResource(buildingUuid, sharedPreferences.appLocale)
                    .map { category -> category.toDataEntity().toDomainEntity() }
            )
        }
            .onErrorReturn { emptyList() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    override fun loadCachedHomeScreenCategories(
        buildingUuid: String,
        categoryTypes: List<CategoryTypeEntity>,
        categoriesLimit: Int?
    ): Single<List<CategoryDataEntity>> =
        Single.fromCallable {
            // A null limit means no limit; Int.MAX_VALUE is passed so the query still gets a bound
            // value.
            homeContentDao.getHomeScreenContentCategories(
                buildingUuid,
                categoryTypes.map { it.typeName },
                categoriesLimit ?: Int.MAX_VALUE,
                sharedPreferences.appLocale
            ).map { category -> category.toDataEntity().toDomainEntity() }
        }
            .onErrorReturn { emptyList() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    /**
     * Gets the home screen content from cache
     *
     * @param buildingUuid - id of the building for which return the content
     * @param categoryUuid - id of the category for which return the content
     */
    override fun loadCachedHomeContentForCategory(
        buildingUuid: String,
        categoryUuid: String
    ): Single<List<CategoryInfoEntity>> =
        Single.fromCallable {
            // Unlike the category lookups there is no onErrorReturn here, so a cache failure fails
            // the whole getHomeScreenContent chain.
            homeContentDao.getHomeScreenContent(buildingUuid, categoryUuid, sharedPreferences.appLocale)
                .map { content -> content.toDataEntity().toDomainEntity() }
        }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    /**
     * Retrieve home screen categories from the network and store them to the cache
     *
     * @param buildingUuid - id of the building for which return the categories
     * @param limit - the limit of categories shown on the home screen
     * @param offset - how many categories should be skipped before taking forth
     */
    override fun loadHomeScreenCategories(
        buildingUuid: String,
        categoryType: CategoryTypeEntity?,
        limit: Int?,
        offset: Int?
    ): Single<List<CategoryDataEntity>> =
        service.getHomeScreenCategories(buildingUuid, categoryType?.typeName, limit, offset, true)
            .doOnSuccess(HomeScreenCategoriesSaver(this, buildingUuid, categoryType, 0))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .flatMap { response ->
                Single.just(response.data?.categories.orEmpty().map { category -> category.toDomainEntity() })
            }

    /**
     * The custom URL gets both the building and category ids substituted before the call; stored
     * contents are keyed by categoryUuid only, not by building.
     */
    override fun loadHomeContentForCategory(
        customUrl: String?,
        buildingUuid: String,
        categoryUuid: String,
        limit: Int?,
        offset: Int?
    ): Single<List<CategoryInfoEntity>> =
        service.getContentForCategoryCustomUrl(
            customUrl.insertBuildingUuid(buildingUuid).insertCategoryUuid(categoryUuid),
            limit, offset
        )
            .doOnSuccess(HomeScreenContentSaver(this, categoryUuid, buildingUuid, 0))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map { response ->
                response.data?.contentEntities?.map { content -> content.toDomainEntity() } ?: emptyList()
            }

    override fun loadHomeContentForCategory(
        buildingUuid: String,
        categoryUuid: String,
        limit: Int?,
        offset: Int?
    ): Single<List<CategoryInfoEntity>> =
        service.getContentForCategory(buildingUuid, categoryUuid, limit, offset)
            .doOnSuccess(HomeScreenContentSaver(this, categoryUuid, buildingUuid, 1))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map { response ->
                response.data?.contentEntities?.map { content -> content.toDomainEntity() } ?: emptyList()
            }

    /**
     * Unlike the other overload, the custom URL is used exactly as given, and nothing is written
     * to homeScreenContentDao, only the index-based cache for untyped requests.
     */
    override fun loadHomeScreenCategories(
        customUrl: String?,
        buildingUuid: String,
        categoryType: CategoryTypeEntity?,
        limit: Int?,
        offset: Int?
    ): Single<List<CategoryDataEntity>> =
        service.getHomeScreenCategoriesCustomUrl(customUrl, categoryType?.typeName, limit, offset, true)
            .doOnSuccess(HomeScreenCategoriesSaver(this, buildingUuid, categoryType, 1))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .flatMap { response ->
                Single.just(response.data?.categories.orEmpty().map { category -> category.toDomainEntity() })
            }

    /**
     * A category already in the cache keeps its stored index; an unknown one is placed after the
     * building's last cached category.
     */
    fun resolveIndexForCategory(uuid: String, buildingUuid: String): Long =
        try {
            // getIndexOfLastCachedCategory catches its own errors, so neither this path nor the
            // fallback in the catch block throws from the lookup.
            homeContentDao.getIndexOfCategory(uuid) ?: getIndexOfLastCachedCategory(buildingUuid)
        } catch (throwable: Throwable) {
            Timber.e(
                throwable,
                "Unable to find the index for category $uuid"
            )
            getIndexOfLastCachedCategory(buildingUuid)
        }

    /**
     * Known content keeps its stored index; new content goes after the category's last cached
     * item.
     */
    fun resolveIndexForContent(uuid: String, categoryUuid: String): Long =
        try {
            homeContentDao.getIndexOfContent(uuid) ?: getIndexOfLastCachedContent(categoryUuid)
        } catch (throwable: Throwable) {
            Timber.e(
                throwable,
                "Unable to find the index for content $uuid"
            )
            getIndexOfLastCachedContent(categoryUuid)
        }

    /**
     * Retrieve home screen content from the network and store it by categories to the cache.
     *
     * @param requestEntity - building, urls, limits and offsets of the categories and their content
     */
    override fun loadHomeContent(
        requestEntity: LoadHomeContentRequestEntity
    ): Single<List<CategoryDataEntity>> =
        getHomeScreenContent(
            requestEntity.buildingUuid,
            false,
            { categoryBuildingUuid ->
                loadHomeScreenCategories(
                    requestEntity.categoriesRequestUrl.insertBuildingUuid(categoryBuildingUuid),
                    categoryBuildingUuid,
                    requestEntity.categoryType,
                    requestEntity.categoriesLimit,
                    requestEntity.categoriesOffset
                )
            },
            { categoryBuildingUuid, categoryData ->
                loadHomeContentForCategory(
                    requestEntity.contentRequestUrl
                        .insertBuildingUuid(categoryBuildingUuid)
                        .insertCategoryUuid(categoryData.uuid.orEmpty()),
                    categoryBuildingUuid,
                    categoryData.uuid.orEmpty(),
                    requestEntity.contentLimit,
                    requestEntity.contentOffset
                )
                    .map { content ->
                        categoryData.copy(
                            contents = content
                        )
                    }
            })

    /**
     * The list defaults to empty and is never filled where this exception is raised above.
     */
    class HomeScreenContentAllEntitiesException(
        val homeScreenEntities: List<CategoryDataEntity> = emptyList()
    ) : RuntimeException()
}
