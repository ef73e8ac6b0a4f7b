/*
 * Stores and reads back one wallet record with its reward program and that program's providers
 * across three Room tables. saveResource splits a nested WalletDataDb into rows, linking the
 * program to the wallet by the id the wallet insert returns. readResource follows those links in
 * the order wallet, program, providers and rebuilds the nested object. clearWalletDatabase empties
 * all three tables.
 */
package com.brilatix.app.data.wallet.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.brilatix.app.data.wallet.database.entities.RewardProgramDb
import com.brilatix.app.data.wallet.database.entities.RewardProgramProviderDb
import com.brilatix.app.data.wallet.database.entities.WalletDataDb

@Dao
abstract class WalletDao {

    /**
     * Runs three separate deletes with no shared transaction. It is not suspend, so the deletes
     * run on the calling thread, which Room rejects on the main thread unless main-thread queries
     * are allowed.
     */
    fun clearWalletDatabase() {
        clearWalletData()
        clearRewardProgram()
        clearRewardProgramProvider()
    }

    /**
     * The query has no ORDER BY, so if more than one wallet row is stored, which row comes back is
     * not fixed.
     */
    @Query("SELECT * FROM wallet_data LIMIT 1")
    @Transaction
    abstract suspend fun getWalletData(): WalletDataDb

    @Query("SELECT * FROM reward_program WHERE wallet_data_id = :walletDataId")
    @Transaction
    abstract suspend fun getRewardProgram(walletDataId: Long): RewardProgramDb

    @Query("SELECT * FROM reward_program_provider WHERE reward_program_id = :rewardProgramId")
    @Transaction
    abstract suspend fun getRewardProgramProviders(rewardProgramId: Long): List<RewardProgramProviderDb>

    /**
     * REPLACE deletes any row with a clashing key and inserts the new one. The returned Long is
     * the new row's rowid, which saveResource uses as the wallet link.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertWalletData(walletData: WalletDataDb): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertRewardProgram(walletData: RewardProgramDb): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertRewardProgramProvider(rewardProgramProvider: RewardProgramProviderDb): Long

    @Query("delete from wallet_data")
    abstract fun clearWalletData()

    @Query("delete from reward_program")
    abstract fun clearRewardProgram()

    @Query("delete from reward_program_provider")
    abstract fun clearRewardProgramProvider()

    /**
     * Each lookup uses the id from the one before it, so the three queries must run in this order.
     */
    suspend fun readResource(): WalletDataDb {
        val walletDataDb = getWalletData()
        val rewardProgramDb = getRewardProgram(walletDataDb.id)
        val rewardProgramProviderDbList = getRewardProgramProviders(rewardProgramDb.id)
        return WalletDataDb(
                walletDataDb.id,
                walletDataDb.uuid,
                walletDataDb.pointBalance,
                walletDataDb.userId,
                walletDataDb.rewardProgramId,
                walletDataDb.currencyType,
                walletDataDb.createdAt,
                walletDataDb.updatedAt,
                walletDataDb.deletedAt,
                RewardProgramDb(
                        walletDataDb.id,
                        rewardProgramDb.id,
                        rewardProgramDb.uuid,
                        rewardProgramDb.name,
                        rewardProgramDb.type,
                        rewardProgramDb.description,
                        rewardProgramDb.createdAt,
                        rewardProgramDb.updatedAt,
                        rewardProgramDb.deletedAt,
                        rewardProgramProviderDbList
                )
        )
    }

    /**
     * Each insert commits on its own, so an exception part-way through leaves the rows written
     * before it in place.
     */
    suspend fun saveResource(walletDataEntity: WalletDataDb) : Long{
        val walletDataId = insertWalletData(walletDataEntity)

        // Built even when the wallet has no reward program. In that case only the wallet link and
        // an id of 0 are set, and every other field is null.
        val rewardProgramDb =
            RewardProgramDb(
                walletDataId,
                walletDataEntity.rewardProgram?.id ?: 0L,
                walletDataEntity.rewardProgram?.uuid,
                walletDataEntity.rewardProgram?.name,
                walletDataEntity.rewardProgram?.description,
                walletDataEntity.rewardProgram?.type,
                walletDataEntity.rewardProgram?.createdAt,
                walletDataEntity.rewardProgram?.updatedAt,
                walletDataEntity.rewardProgram?.deletedAt
            )


        insertRewardProgram(rewardProgramDb)
        // Providers are inserted unchanged, so each one must already carry its link to the
        // program.
        walletDataEntity.rewardProgram?.rewardProgramProviders?.forEach {
                insertRewardProgramProvider(it)
        }
        return walletDataId
    }
}
