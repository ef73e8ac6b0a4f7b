/*
 * Runs one of four cache operations when call() is invoked, chosen by a type code that the public
 * constructors fix. Each constructor stores its three arguments in arg0 to arg2 in a slot order
 * that call() casts back, so a constructor and its branch must change together. Type 0 reads the
 * cached content of one category, type 1 saves category data, type 2 saves promoted category info,
 * and type 3 saves a theme.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryDataDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.PromotedCategoryInfoDb
import com.brilatix.app.data.homecontent.entities.CategoryData
import com.brilatix.app.data.homecontent.entities.CategoryInfo
import com.brilatix.app.data.homecontent.entities.HomeScreenContentRequest
import com.brilatix.app.data.theme.database.entities.ThemeDb
import com.brilatix.app.data.theme.entities.Theme
import com.brilatix.app.data.theme.repositories.BaseThemeRepositoryImpl
import com.brilatix.core.utils.extensions.appLocale

import java.util.concurrent.Callable

class HomeContentCacheCallable private constructor(
    private val type:Int,
    private val arg0:Any?,
    private val arg1:Any?,
    private val arg2:Any?
                ) :Callable<Any?> {
    /**
     * Type 2 puts the nullable category info in arg0, the building uuid in arg1 and the promoted
     * repository in arg2.
     */
    constructor(
        categoryInfo: CategoryInfo?,
        promotedArticleRepositoryImpl: BasePromotedArticleRepositoryImpl,
        buildingUuid: String
    ):this(2,categoryInfo,buildingUuid,promotedArticleRepositoryImpl)

    constructor(
        baseHomeScreenContentRepositoryImpl: BaseHomeScreenContentRepositoryImpl,
        buildingUuid: String,
        categoryUuid: String
    ):this(0,baseHomeScreenContentRepositoryImpl,buildingUuid,categoryUuid)

    constructor(
        baseHomeScreenContentRepositoryImpl: BaseHomeScreenContentRepositoryImpl,
        categoryDataList: List<CategoryData>?,
        homeScreenContentRequest: HomeScreenContentRequest
    ):this(1,baseHomeScreenContentRepositoryImpl,categoryDataList,homeScreenContentRequest)

    /**
     * Type 3 swaps the order: arg1 holds the query and arg2 the theme, which matches
     * ThemeDb(theme, query) below.
     */
    constructor(
        baseThemeRepositoryImpl: BaseThemeRepositoryImpl,
        theme: Theme,
        query: String
    ):this(3,baseThemeRepositoryImpl,query,theme)

    override fun call(): Any? {
        // Any type other than 0, 1 or 2 falls to the theme branch, and since only the constructors
        // set type, it is always 3 there.
        return when(type){
            0->{
                val repository = arg0 as BaseHomeScreenContentRepositoryImpl
                val buildingUuid = arg1 as String
                val categoryUuid = arg2 as String
                repository.homeContentDao.getHomeScreenContent(
                    buildingUuid,
                    categoryUuid,
                    repository.sharedPreferences.appLocale
                ).map { it.toDataEntity().toDomainEntity() }
            }
            1->{
                val repository = arg0 as BaseHomeScreenContentRepositoryImpl
                val query = arg2 as HomeScreenContentRequest
                val dao=repository.homeScreenContentDao
                // A null category list stays null and is passed to saveResource as it is, and each
                // element gets the request's building uuid and the app locale.
                val lists=(arg1 as List<CategoryData>?)?.map { catData-> CategoryDataDb(catData,query.buildingUuid,repository.sharedPreferences.appLocale) }
                // Returns the first value saveResource reports, or Long.MIN_VALUE when it returns
                // null or an empty list.
                dao.saveResource(lists,repository.sharedPreferences.appLocale)?.takeIf { it.isNotEmpty() }?.first() ?: Long.MIN_VALUE
            }
            // A null category info saves nothing; the building uuid is set after construction.
            2->{
                val promotedRepository = arg2 as BasePromotedArticleRepositoryImpl
                (arg0 as CategoryInfo?)?.let { categoryInfo ->
                    promotedRepository.articlesDao.insertArticle(
                        PromotedCategoryInfoDb(
                            categoryInfo,
                            "",
                            promotedRepository.sharedPreferences.appLocale
                        ).also { promotedCategoryInfoDb -> promotedCategoryInfoDb.buildingUuid=arg1 as String }
                    )
                }
            }
            else ->{
                val themeRepository = arg0 as BaseThemeRepositoryImpl
                themeRepository.themesDb.saveResource(ThemeDb(arg2 as Theme, arg1 as String))
            }
        }
    }
}
