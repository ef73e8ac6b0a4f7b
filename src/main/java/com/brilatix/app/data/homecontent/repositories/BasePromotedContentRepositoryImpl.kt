/*
 * Serves promoted home-screen content for a pair query by combining a cache, keyed by screen and
 * locale, with a remote fetch through the network-bound resource base. The local and remote
 * binders below plug into that base. Fetching and saving are handed to this class's own
 * getResource and saveResource members, while loadPromotedContent narrows each emitted list to a
 * single item.
 */
package com.brilatix.app.data.homecontent.repositories

import android.content.SharedPreferences
import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao
import com.brilatix.app.data.homecontent.entities.HomePromotedContent
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoLocalResourceBinder
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.core.utils.extensions.appLocale
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.services.PromotedContentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

abstract class BasePromotedContentRepositoryImpl(
    val sharedPreferences: SharedPreferences,
    val service: HomeScreenContentApiService,
    val promotedContentDao: HomePromotedContentDao
) : CoNetworkBoundResource<Pair<String, String>, List<HomePromotedContent>>(), PromotedContentRepository {

    /**
     * Reads the cache directly, outside the network flow. Rows are looked up by screen id and the
     * stored app locale, and a null DAO result becomes an empty list.
     */
    override suspend fun loadCachedPromotedContent(screenId: String): List<CategoryInfoEntity> =
        promotedContentDao.getHomeScreenPromotedContent(
            screenId,
            sharedPreferences.appLocale
        )?.map { it.toDataEntity().toDomainEntity() } ?: emptyList()

    // Exposes only the first promoted content item of each emitted resource
    override suspend fun loadPromotedContent(query: Pair<String, String>): Flow<Resource<CategoryInfoEntity>> = fetchResource(query)
        .map { resource ->
            val data = resource.data?.firstOrNull()?.toDomainEntity()
            // The status is carried over unchanged while the list shrinks to its first element. An
            // empty or null list gives null data, so a SUCCESS holding an empty list yields
            // Resource.success(null).
            when (resource.status) {
                Status.LOADING -> Resource.loading(data)
                Status.ERROR -> Resource.error(resource.error, data)
                Status.SUCCESS -> Resource.success(data)
            }
        }

    /**
     * A new binder object is built on every read of this property. Cache reads key on query.first
     * plus the current locale, so entries are kept per screen and per language.
     */
    override val localResourceBinder: CoLocalResourceBinder<Pair<String, String>, List<HomePromotedContent>>?
        get() = object : CoLocalResourceBinder<Pair<String, String>, List<HomePromotedContent>> {
            // Wraps the DAO read in emitFlow, converting each stored row to its data entity.
            override suspend fun getResource(query: Pair<String, String>): Flow<List<HomePromotedContent>> =
                emitFlow {
                    promotedContentDao.getHomeScreenPromotedContent(
                        query.first,
                        sharedPreferences.appLocale
                    ).map { it.toDataEntity() }
                }

            override fun saveResource(query: Pair<String, String>, resource: List<HomePromotedContent>): Flow<Long> =
                emitFlow {
                    // The first inserted row id is emitted as the save result; the
                    // rows are stored under query.first and the current locale.
                    this@BasePromotedContentRepositoryImpl.saveResource(resource, query)
                }
        }

    /**
     * Like the local binder, a fresh object is created on each access. Fetching goes to the
     * class's own getResource with the full query pair.
     */
    override val remoteResourceBinder: CoRemoteResourceBinder<Pair<String, String>, List<HomePromotedContent>>?
        get() = object : CoRemoteResourceBinder<Pair<String, String>, List<HomePromotedContent>> {
            override suspend fun getResource(query: Pair<String, String>): Flow<List<HomePromotedContent>> =
                emitFlow {
                    this@BasePromotedContentRepositoryImpl.getResource(query)
                }
        }
}
