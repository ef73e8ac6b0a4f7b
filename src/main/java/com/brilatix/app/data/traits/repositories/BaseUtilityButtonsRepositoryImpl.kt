/*
 * Supplies utility buttons for a resident through a network-bound resource that pairs a local
 * database binder with a remote API binder, both keyed by a query string. Database reads are
 * limited to the locale stored in shared preferences. Saves combine a clearing flow with the
 * fetched list and its query. The public load methods turn data-layer traits into domain entities,
 * either as a stream of Resource updates or as a one-off cached list.
 */
package com.brilatix.app.data.traits.repositories

import android.content.SharedPreferences

import com.brilatix.app.data.traits.database.dao.UtilityButtonDao
import com.brilatix.app.data.traits.entities.Trait
import com.brilatix.app.data.traits.services.UtilityButtonsApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoLocalResourceBinder
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.core.utils.extensions.appLocale
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.services.UtilityButtonsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The three dependencies are public fields because this instance is passed to the fetcher, clearer
 * and save-flow helpers.
 */
abstract class BaseUtilityButtonsRepositoryImpl(
    @JvmField val sharedPreferences: SharedPreferences,
    @JvmField val service: UtilityButtonsApiService,
    @JvmField val utilityButtonDb: UtilityButtonDao
) : CoNetworkBoundResource<String, List<Trait>>(), UtilityButtonsRepository {

    /**
     * This is a getter, so every access builds a new binder object rather than reusing one.
     */
    override val localResourceBinder: CoLocalResourceBinder<String, List<Trait>>
        get() = object : CoLocalResourceBinder<String, List<Trait>> {

            override suspend fun getResource(query: String): Flow<List<Trait>> {
                return emitFlow {
                    // Rows are matched on both the query and the current app locale, so buttons
                    // stored under another locale are not returned.
                    utilityButtonDb.readResource(query, sharedPreferences.appLocale)
                        .map { it.toDataEntity() }
                }
            }

            // Stores the fetched buttons and maps the result of the save flow.
            override fun saveResource(
                query: String,
                resource: List<Trait>
            ): Flow<Long> = UtilityButtonsSaveFlow(
                emitFlow(UtilityButtonsDbClearer(this@BaseUtilityButtonsRepositoryImpl)),
                this@BaseUtilityButtonsRepositoryImpl,
                resource,
                query
            )

        }

    override val remoteResourceBinder: CoRemoteResourceBinder<String, List<Trait>>
        get() = object : CoRemoteResourceBinder<String, List<Trait>> {
            override suspend fun getResource(query: String): Flow<List<Trait>> =
                emitFlow(UtilityButtonsFetcher(this@BaseUtilityButtonsRepositoryImpl, query))
        }

    /**
     * The residentId is the query for both binders. Each status keeps its payload mapped to domain
     * entities, and null data stays null rather than becoming an empty list.
     */
    override suspend fun loadUtilityButtons(residentId: String): Flow<Resource<List<TraitEntity>?>> =
        fetchResource(residentId).map { resource ->
            when (resource.status) {
                Status.LOADING -> Resource.loading(resource.data?.map { trait -> trait.toDomainEntity() })
                Status.ERROR -> Resource.error(resource.error, resource.data?.map { trait -> trait.toDomainEntity() })
                Status.SUCCESS -> Resource.success(resource.data?.map { trait -> trait.toDomainEntity() })
            }
        }

    /**
     * Reads the database directly, with no network step, and converts each row to a data entity
     * before the domain entity.
     */
    override suspend fun loadCachedUtilityButtons(residentId: String): List<TraitEntity?> =
        utilityButtonDb.getUtilityButtons(residentId, sharedPreferences.appLocale).map {
            it.toDataEntity().toDomainEntity()
        }
}
