/*
 * Backs RKStorageRepository with the DAO through CoNetworkBoundResource, supplying only a local
 * binder that reads and writes key/value rows. getValues runs fetchResource with a Unit query and
 * rebuilds each emitted Resource by its status. Reading empties the table, so each stored pair
 * reaches only one read.
 */
package com.brilatix.app.data.rkstorage.repositories

import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao
import com.brilatix.app.data.rkstorage.database.entities.RKStorageDb
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoLocalResourceBinder
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.services.RKStorageRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RKStorageRepositoryImpl @Inject constructor(
    private val dao: RKStorageDao,
) : CoNetworkBoundResource<Unit, Map<String, String>>(), RKStorageRepository {

    /**
     * The getter builds a new binder object on each access; the binder keeps no state of its own.
     */
    override val localResourceBinder: CoLocalResourceBinder<Unit, Map<String, String>>? get() = object : CoLocalResourceBinder<Unit, Map<String, String>> {

        override suspend fun getResource(query: Unit): Flow<Map<String, String>> {
            return emitFlow {
                // A duplicate key overwrites the earlier value, so the last row read wins; an
                // empty table yields an empty map.
                val map = mutableMapOf<String, String>()
                dao.readResource().forEach {
                    map[it.key] = it.value
                }
                // Stored values are handed out once; the table is emptied after reading.
                dao.clearRKStorageDatabase()
                map
            }
        }

        override fun saveResource(query: Unit, resource: Map<String, String>) = emitFlow {
            // Each map entry becomes one RKStorageDb row, and all rows go to the DAO in a single
            // call.
            dao.saveResource(resource.map {
                RKStorageDb(key = it.key, value = it.value)
            }).first()
        }
    }

    override suspend fun getValues(): Flow<Resource<Map<String, String>>> {
        return fetchResource(Unit).map {
            // LOADING and ERROR keep their data, so callers can still show values while a fetch
            // runs or fails.
            when (it.status) {
                Status.LOADING -> Resource.loading(it.data)
                Status.ERROR -> Resource.error(it.error, it.data)
                Status.SUCCESS -> Resource.success(it.data)
            }
        }
    }

}
