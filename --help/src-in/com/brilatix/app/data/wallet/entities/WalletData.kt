package com.brilatix.app.data.wallet.entities

import com.brilatix.entities.wallet.WalletDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only pointBalance, createdAt, updatedAt and deletedAt have defaults. The adapter applies them
 * only when the key is absent from the JSON. An explicit JSON null still gives null.
 */
@JsonClass(generateAdapter = true)
data class WalletData(
    @Json(name = "uuid")
    var uuid: String?,
    @Json(name = "point_balance")
    var pointBalance: Int? = 0,
    @Json(name = "user_id")
    var userId: Long?,
    @Json(name = "reward_program_id")
    var rewardProgramId: Long?,
    @Json(name = "currency_type")
    var currencyType: String?,
    @Json(name = "created_at")
    var createdAt: String? = "",
    @Json(name = "updated_at")
    var updatedAt: String? = "",
    @Json(name = "deleted_at")
    var deletedAt: String? = "",
    @Json(name = "reward_program")
    var rewardProgram: RewardProgram?,
) : Serializable {
    fun toDomainEntity() = WalletDataEntity(
        uuid = uuid,
        pointBalance = pointBalance,
        userId = userId,
        rewardProgramId = rewardProgramId,
        currencyType = currencyType,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        rewardProgram = rewardProgram?.toDomainEntity(),
    )
}
