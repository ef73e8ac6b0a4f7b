package com.brilatix.app.data.wallet.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.wallet.entities.WalletData
import com.brilatix.entities.wallet.WalletDataEntity

/**
 * Room stores this as the wallet_data table; the nested reward program is not a column and is lost
 * on a round trip through the database.
 */
@Entity(
    tableName = "wallet_data"
)
class WalletDataDb(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    var id: Long,
    @ColumnInfo(name = "uuid")
    var uuid: String?,
    @ColumnInfo(name = "point_balance")
    var pointBalance: Int?,
    @ColumnInfo(name = "user_id")
    var userId: Long?,
    @ColumnInfo(name = "reward_program_id")
    var rewardProgramId: Long?,
    @ColumnInfo(name = "currency_type")
    var currencyType: String?,
    @ColumnInfo(name = "created_at")
    var createdAt: String? = "",
    @ColumnInfo(name = "updated_at")
    var updatedAt: String? = "",
    @ColumnInfo(name = "deleted_at")
    var deletedAt: String? = "",
    @Ignore
    var rewardProgram: RewardProgramDb?
) {
    // Constructor without the ignored reward program, used when reading rows from the database
    constructor(
        id: Long,
        uuid: String?,
        pointBalance: Int?,
        userId: Long?,
        rewardProgramId: Long?,
        currencyType: String?,
        createdAt: String?,
        updatedAt: String?,
        deletedAt: String?
    ) : this(
        id,
        uuid,
        pointBalance,
        userId,
        rewardProgramId,
        currencyType,
        createdAt,
        updatedAt,
        deletedAt,
        null
    )

    constructor(walletData: WalletData): this(
        id = -1,
        uuid = walletData.uuid,
        pointBalance = walletData.pointBalance,
        userId = walletData.userId,
        rewardProgramId = walletData.rewardProgramId,
        currencyType = walletData.currencyType,
        createdAt = walletData.createdAt,
        updatedAt = walletData.updatedAt,
        deletedAt = walletData.deletedAt,
        rewardProgram = walletData.rewardProgram?.let(::RewardProgramDb)
    )

    /**
     * When the row was read from the database, rewardProgram is null, so the result carries no
     * reward program.
     */
    fun toDataEntity() = WalletData(
        uuid = uuid,
        pointBalance = pointBalance,
        userId = userId,
        rewardProgramId = rewardProgramId,
        currencyType = currencyType,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        rewardProgram = rewardProgram?.toDataEntity()
    )

    /**
     * Same mapping as toDataEntity, but the target is the domain entity; a null rewardProgram
     * stays null.
     */
    fun toDomainEntity() = WalletDataEntity(
        uuid = uuid,
        pointBalance = pointBalance,
        userId = userId,
        rewardProgramId = rewardProgramId,
        currencyType = currencyType,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        rewardProgram = rewardProgram?.toDomainEntity()
    )
}
