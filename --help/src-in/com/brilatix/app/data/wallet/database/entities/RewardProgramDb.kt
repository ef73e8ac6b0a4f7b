package com.brilatix.app.data.wallet.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.wallet.entities.RewardProgram
import com.brilatix.app.data.wallet.entities.RewardProgramProvider
import com.brilatix.entities.wallet.RewardProgramEntity
import com.brilatix.entities.wallet.RewardProgramProviderEntity

/**
 * Room table with one row per wallet data id; rewardProgramProviders is not a column here.
 */
@Entity(
    tableName = "reward_program",
)
data class RewardProgramDb(
    @ColumnInfo(name = "wallet_data_id")
    @PrimaryKey(autoGenerate = false)
    var walletDataId: Long,
    @ColumnInfo(name = "id") var id: Long,
    @ColumnInfo(name = "uuid") var uuid: String?,
    @ColumnInfo(name = "name") var name: String?,
    @ColumnInfo(name = "type") var type: String?,
    @ColumnInfo(name = "description") var description: String?,
    @ColumnInfo(name = "created_at") var createdAt: String? = "",
    @ColumnInfo(name = "updated_at") var updatedAt: String? = "",
    @ColumnInfo(name = "deleted_at") var deletedAt: String? = "",
    @Ignore
    var rewardProgramProviders: List<RewardProgramProviderDb>?
) {
    /**
     * Room ignores this constructor. Its parameters take description before type, unlike the
     * primary constructor, and it passes them on by position, so swapping them would corrupt both
     * fields.
     */
    @Ignore
    constructor(
        walletDataId: Long,
        id: Long,
        uuid: String?,
        name: String?,
        description: String?,
        type: String?,
        createdAt: String?,
        updatedAt: String?,
        deletedAt: String?
    ) : this(
        walletDataId,
        id,
        uuid,
        name,
        type,
        description,
        createdAt,
        updatedAt,
        deletedAt,
        null
    )

    /**
     * walletDataId is always 0 here, so the caller must set it before storing. A null
     * rewardProgram gives id 0 and null for every other field.
     */
    constructor(rewardProgram: RewardProgram?): this(
        walletDataId = 0,
        id = rewardProgram?.id ?: 0,
        uuid = rewardProgram?.uuid,
        name = rewardProgram?.name,
        type = rewardProgram?.type,
        description = rewardProgram?.description,
        createdAt = rewardProgram?.createdAt,
        updatedAt = rewardProgram?.updatedAt,
        deletedAt = rewardProgram?.deletedAt,
        rewardProgramProviders = rewardProgram?.rewardProgramProviders?.map {
            RewardProgramProviderDb(
                id = it.id,
                rewardProgramId = it.rewardProgramId,
                providerProgramId = it.providerProgramId,
                providerName = it.providerName,
                createdAt = it.createdAt,
                updatedAt = it.updatedAt,
                deletedAt = it.deletedAt
            )
        }
    )

    /**
     * Null providers stay null, since the cast target is nullable. A non-null list is cast to
     * ArrayList, so it must really be one at runtime.
     */
    fun toDataEntity() =
        RewardProgram(
            id,
            uuid,
            name,
            type,
            rewardProgramProviders?.map { it.toDataEntity() } as ArrayList<RewardProgramProvider>?,
            description,
            createdAt,
            updatedAt,
            deletedAt
        )

    fun toDomainEntity() =
        RewardProgramEntity(
            id,
            uuid,
            name,
            type,
            rewardProgramProviders?.map { it.toDomainEntity() } as ArrayList<RewardProgramProviderEntity>?,
            description,
            createdAt,
            updatedAt,
            deletedAt
        )
}
