package com.brilatix.app.data.wallet.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.wallet.entities.RewardProgramProvider
import com.brilatix.entities.wallet.RewardProgramProviderEntity

/**
 * Providers are kept in their own table, with reward_program_id pointing at the program's id.
 */
@Entity(
    tableName = "reward_program_provider"
)
data class RewardProgramProviderDb(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = false)
    var id: Long?,
    @ColumnInfo(name = "reward_program_id") var rewardProgramId: Long?,
    @ColumnInfo(name = "provider_program_id") var providerProgramId: String?,
    @ColumnInfo(name = "provider_name") var providerName: String?,
    @ColumnInfo(name = "created_at") var createdAt: String? = "",
    @ColumnInfo(name = "updated_at") var updatedAt: String? = "",
    @ColumnInfo(name = "deleted_at") var deletedAt: String? = ""
) {
    fun toDataEntity() =
        RewardProgramProvider(
            id,
            rewardProgramId,
            providerProgramId,
            providerName,
            createdAt,
            updatedAt,
            deletedAt
        )

    fun toDomainEntity() =
        RewardProgramProviderEntity(
            id,
            rewardProgramId,
            providerProgramId,
            providerName,
            createdAt,
            updatedAt,
            deletedAt
        )
}
