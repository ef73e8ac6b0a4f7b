/*
 * Supplies promoted home-screen articles through a network-bound resource that is keyed by
 * building UUID. A local binder reads and caches one CategoryInfo for the app locale, and a remote
 * binder streams the content items from the API. The public methods then turn those data entities
 * into domain entities, either from the cache alone or through the base class's fetchResource
 * flow.
 */
package com.brilatix.app.data.homecontent.repositories

import android.content.SharedPreferences
import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao
import com.brilatix.app.data.homecontent.entities.CategoryInfo
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.utils.extensions.appLocale
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.services.PromotedArticleRepository
import io.reactivex.Observable
import io.reactivex.Single

@Deprecated("Deprecated. Use PromotedContentRepositoryImpl")
abstract class BasePromotedArticleRepositoryImpl(
    val sharedPreferences: SharedPreferences,
    val service: HomeScreenContentApiService,
    val articlesDao: PromotedArticlesDao
) : NetworkBoundResource<String, CategoryInfo>(), PromotedArticleRepository {

    /**
     * A new binder object is built on each access, and it captures the DAO and preferences of this
     * instance.
     */
    override val localResourceBinder: LocalResourceBinder<String, CategoryInfo>? get() {
        return object : LocalResourceBinder<String, CategoryInfo> {
            override fun getResourceObservable(query: String): Observable<CategoryInfo> {
                // fromCallable defers the DAO read until subscription, so the locale is read from
                // preferences at that moment and not when the binder is created.
                return Observable.fromCallable { articlesDao.getArticle(query, sharedPreferences.appLocale).toDataEntity() }
            }

            override fun saveResource(query: String, data: CategoryInfo): Single<Long> {
                // The callable's untyped result is cast to Long to fit the Single<Long> contract,
                // and the cast fails the Single if the value is not a Long.
                return Single.fromCallable(HomeContentCacheCallable(data, this@BasePromotedArticleRepositoryImpl, query))
                    .cast(Long::class.javaObjectType)
            }
        }
    }

    override val remoteResourceBinder: RemoteResourceBinder<String, CategoryInfo>? get() {
        return object : RemoteResourceBinder<String, CategoryInfo> {
            override fun getResourceObservable(query: String): Observable<CategoryInfo> {
                // The single API response is flattened into one emission per content item, and a
                // null data or contents field gives an Observable that completes without emitting.
                return service.getPromotedArticle(query).flatMapObservable { Observable.fromIterable(it.data?.contents.orEmpty()) }
            }
        }
    }

    override fun loadCachedPromotedArticle(buildingUuid: String): Single<List<CategoryInfoEntity>> {
        // The one cached article is wrapped in a one-element list, and the read runs on the
        // schedulers inherited from the base class.
        return Single.fromCallable { listOf(articlesDao.getArticle(buildingUuid, sharedPreferences.appLocale).toDataEntity().toDomainEntity()) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun loadPromotedArticle(buildingUuid: String): Observable<Resource<CategoryInfoEntity>> {
        // The building UUID is the resource query, and only each Resource's payload is mapped, so
        // its wrapper state is kept.
        return fetchResource(buildingUuid).map { resource -> resource.map { it.toDomainEntity() } }
    }
}
