/*
 * Holds a wallet record whose fields may all be null and converts it into the WalletData model; it
 * can travel as Parcelable, generated by Parcelize, or as Serializable.
 */
package com.brilatix.entities.wallet

import android.os.Parcelable

import com.brilatix.app.data.wallet.entities.WalletData

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletDataEntity(
    val uuid: String?,
    val pointBalance: Int?,
    val userId: Long?,
    val rewardProgramId: Long?,
    val currencyType: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?,
    val rewardProgram: RewardProgramEntity?
) : Serializable, Parcelable {
    /**
     * Copies each field unchanged, and converts the nested reward program with its own
     * toDataEntity only when one is present, so a missing program stays null.
     */
    fun toDataEntity(): WalletData = WalletData(
        uuid = uuid,
        pointBalance = pointBalance,
        userId = userId,
        rewardProgramId = this.rewardProgramId,
        currencyType = currencyType,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        rewardProgram = rewardProgram?.toDataEntity()
    )
}
