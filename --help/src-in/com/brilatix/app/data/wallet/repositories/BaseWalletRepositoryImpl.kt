package com.brilatix.app.data.wallet.repositories

import com.brilatix.app.data.wallet.database.dao.WalletDao
import com.brilatix.app.data.wallet.database.entities.WalletDataDb
import com.brilatix.app.data.wallet.entities.WalletData
import com.brilatix.app.data.wallet.services.WalletApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoLocalResourceBinder
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.entities.wallet.WalletDataEntity
import com.brilatix.services.WalletRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Serves the wallet through CoNetworkBoundResource with a Unit query, so there is one wallet
 * record, read from and saved to walletDao and fetched from the API service.
 */
abstract class BaseWalletRepositoryImpl(
        val service: WalletApiService,
        val walletDao: WalletDao
) : CoNetworkBoundResource<Unit, WalletData>(), WalletRepository {

    // Falls back to an empty wallet when the cached one can't be read
    override suspend fun loadCachedWallet(): WalletDataEntity = try {
        walletDao.readResource().toDataEntity().toDomainEntity()
    } catch (e: Throwable) {
        // Catches any Throwable from the read or either conversion, so callers always get an
        // entity, with all nine fields null.
        WalletDataEntity(null, null, null, null, null, null, null, null, null)
    }

    /**
     * Maps each emission to the domain type while keeping its status and error; data stays null
     * when the source data is null.
     */
    override suspend fun loadWallet(): Flow<Resource<WalletDataEntity>> = fetchResource(Unit)
            .map { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        Resource.loading(resource.data?.toDomainEntity())
                    }
                    Status.ERROR -> {
                        Resource.error(resource.error, resource.data?.toDomainEntity())
                    }
                    Status.SUCCESS -> {
                        Resource.success(resource.data?.toDomainEntity())
                    }
                }
            }

    override val localResourceBinder: CoLocalResourceBinder<Unit, WalletData>?
        get() = object : CoLocalResourceBinder<Unit, WalletData> {
                override suspend fun getResource(query: Unit): Flow<WalletData> {
                    return emitFlow {
                        walletDao.readResource().toDataEntity()
                    }
                }

                override fun saveResource(query: Unit, resource: WalletData): Flow<Long> {
                    return emitFlow {
                        // Wraps the wallet in WalletDataDb before saving; the Flow emits the Long
                        // the DAO returns.
                        walletDao.saveResource(WalletDataDb(resource))
                    }
                }
            }

    override val remoteResourceBinder: CoRemoteResourceBinder<Unit, WalletData>?
        get() = object : CoRemoteResourceBinder<Unit, WalletData> {
                // The Flow may emit null, matching the nullable WalletData type of this binder.
                override suspend fun getResource(query: Unit): Flow<WalletData?> {
                    return emitFlow {
                        service.getWallet()
                    }
                }
            }
}
