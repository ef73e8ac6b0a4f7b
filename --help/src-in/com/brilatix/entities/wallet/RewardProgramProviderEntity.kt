package com.brilatix.entities.wallet

import com.brilatix.app.data.wallet.entities.RewardProgramProvider
import java.io.Serializable

/**
 * Every field is nullable and copied unchanged; toDataEntity passes arguments by position, so
 * reordering properties here or in RewardProgramProvider swaps values silently.
 */
data class RewardProgramProviderEntity(
    val id: Long?,
    val rewardProgramId: Long?,
    val providerProgramId: String?,
    val providerName: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?
) : Serializable {
    fun toDataEntity(): RewardProgramProvider {
        return RewardProgramProvider(
            id,
            rewardProgramId,
            providerProgramId,
            providerName,
            createdAt,
            updatedAt,
            deletedAt
        )
    }
}
