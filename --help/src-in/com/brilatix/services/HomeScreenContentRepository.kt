package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.CategoryTypeEntity
import com.brilatix.entities.homecontent.LoadHomeContentRequestEntity
import io.reactivex.Observable
import io.reactivex.Single

interface HomeScreenContentRepository {

    /**
     * Emits Resource wrappers over time, unlike the Single based loaders below.
     */
    fun loadHomeScreenContent(buildingUuid: String, page: Int): Observable<Resource<List<CategoryDataEntity>>>

    /**
     * Loads only the first page by default, page 0.
     */
    fun loadFirstHomeScreenContent(buildingUuid: String, page: Int = 0): Single<List<CategoryDataEntity>>

    fun loadCachedFirstHomeScreenContent(buildingUuid: String): Single<List<CategoryDataEntity>>

    /**
     * Callers supply both loaders: the first fetches the category list for a building uuid, the
     * second fills one category with its content.
     */
    fun getHomeScreenContent(
        buildingUuid: String,
        loadContentFromCache: Boolean,
        loadCategories: (String) -> Single<List<CategoryDataEntity>>,
        loadCategoryContent: (String, CategoryDataEntity) -> Single<CategoryDataEntity>
    ): Single<List<CategoryDataEntity>>

    /**
     * Establishes new consistent approach for home content loading.
     *
     * @param request required parameters to load home content
     * @see LoadHomeContentRequestEntity
     */
    fun loadHomeContent(request: LoadHomeContentRequestEntity): Single<List<CategoryDataEntity>>

    /**
     * Establishes a new consistent approach for home content loading
     *
     * @param buildingUuid required building identifier
     * @param categoryType required category type
     * @param limit optional limit to be applied to items inside category
     * @param offset optional offset to be applied to items inside category
     * @param page optional page to load. If you pass it, pageSize must be also passed. If not passed default pageSize will be applied
     * @param pageSize optional page size. If you pass it, page must be also passed
     */
    fun loadHomeContent(
        buildingUuid: String,
        categoryType: CategoryTypeEntity,
        limit: Int?,
        offset: Int?,
        page: Int?,
        pageSize: Int?
    ): Single<List<CategoryDataEntity>>

    /**
     * Establishes a new consistent approach for home content loading
     *
     * @param buildingUuid required building identifier
     * @param categoryType optional category type
     * @param limit optional limit to be applied to items inside category
     * @param offset optional offset to be applied to items inside category
     */
    fun loadHomeScreenCategories(
        buildingUuid: String,
        categoryType: CategoryTypeEntity? = null,
        limit: Int? = null,
        offset: Int? = null
    ): Single<List<CategoryDataEntity>>

    /**
     * Establishes a new consistent approach for home content loading
     *
     * @param buildingUuid in case of home content category item, other item uuids are not required
     * @param categoryItemUuid uuid of card detail item
     * @param categoryUuid category identifier from where item is loaded
     * @param limit limit of items loaded from api
     */
    fun loadHomeContentForCategory(
        buildingUuid: String?,
        categoryItemUuid: String,
        categoryUuid: String,
        limit: Int?,
        offset: Int?,
    ): Single<List<CategoryInfoEntity>>

    /**
     * Overload without an item uuid, and here the building uuid is required.
     */
    fun loadHomeContentForCategory(
        buildingUuid: String,
        categoryUuid: String,
        limit: Int?,
        offset: Int?,
    ): Single<List<CategoryInfoEntity>>

    /**
     * Overload keyed by category uuid, and the building uuid may be null here.
     */
    fun loadHomeScreenCategories(
        buildingUuid: String?,
        categoryUuid: String,
        categoryType: CategoryTypeEntity? = null,
        limit: Int? = null,
        offset: Int? = null
    ): Single<List<CategoryDataEntity>>

    /**
     * @param buildingUuid used to load cached building content
     * @return cached home content
     */
    fun loadCachedHomeContent(
        buildingUuid: String,
        categoryTypes: List<CategoryTypeEntity>,
        limit: Int?
    ): Single<List<CategoryDataEntity>>

    /**
     * @param buildingUuid used to load cached category content
     * @return cached category content
     */
    fun loadCachedHomeContentForCategory(
        buildingUuid: String,
        categoryUuid: String
    ): Single<List<CategoryInfoEntity>>

    /**
     * @param buildingUuid used to load cached home content
     * @return cached home content
     */
    fun loadCachedHomeScreenCategories(
        buildingUuid: String,
        categoryTypes: List<CategoryTypeEntity>,
        limit: Int?
    ): Single<List<CategoryDataEntity>>

    /**
     * Kept for existing callers; new code should combine category and per category loads.
     */
    @Deprecated("Deprecated. Use loadHomeScreenCategories and loadHomeContentForCategory")
    fun loadSpotlightItems(buildingUuid: String): Single<List<CategoryDataEntity>>

    /**
     * Kept for existing callers only.
     */
    @Deprecated("Deprecated. Use loadCachedHomeContent")
    fun loadCachedSpotlightItems(buildingUuid: String): Single<List<CategoryDataEntity>>
}
