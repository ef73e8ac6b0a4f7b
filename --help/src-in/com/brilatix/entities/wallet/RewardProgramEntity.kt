package com.brilatix.entities.wallet

import com.brilatix.app.data.wallet.entities.RewardProgram
import java.io.Serializable

/**
 * Serializable lets the entity travel in a Bundle or Intent; every nested type, including the
 * provider list, must also be Serializable.
 */
data class RewardProgramEntity(
    val id: Long?,
    val uuid: String?,
    val name: String?,
    val type: String?,
    val rewardProgramProviders: List<RewardProgramProviderEntity>?,
    val description: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?
) : Serializable {
    fun toDataEntity(): RewardProgram {
        return RewardProgram(
            id,
            uuid,
            name,
            type,
            rewardProgramProviders?.map { entity ->
                entity.toDataEntity()
            },
            description,
            createdAt,
            updatedAt,
            deletedAt
        )
    }
}
