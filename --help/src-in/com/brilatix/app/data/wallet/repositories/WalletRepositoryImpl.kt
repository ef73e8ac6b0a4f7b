package com.brilatix.app.data.wallet.repositories

import com.brilatix.app.data.wallet.database.dao.WalletDao
import com.brilatix.app.data.wallet.services.WalletApiService

import javax.inject.Inject

/**
 * Adds no behaviour; it exists so the injector can construct the abstract base with its two
 * dependencies.
 */
class WalletRepositoryImpl @Inject constructor(
        service: WalletApiService,
        walletDao: WalletDao
) : BaseWalletRepositoryImpl(
        service = service,
        walletDao = walletDao
)
