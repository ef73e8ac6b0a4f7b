package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.wallet.WalletDataEntity
import kotlinx.coroutines.flow.Flow

/**
 * What the screens ask of the Wallet data; BaseWalletRepositoryImpl implements it.
 */
interface WalletRepository {
    suspend fun loadCachedWallet(): WalletDataEntity

    suspend fun loadWallet(): Flow<Resource<WalletDataEntity>>
}
