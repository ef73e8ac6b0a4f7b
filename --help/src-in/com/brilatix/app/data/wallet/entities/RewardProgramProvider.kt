package com.brilatix.app.data.wallet.entities

import com.brilatix.entities.wallet.RewardProgramProviderEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Fields after rewardProgramId default to an empty string, so a missing key yields "" while an
 * explicit JSON null yields null.
 */
@JsonClass(generateAdapter = true)
data class RewardProgramProvider(
        @Json(name = "id")
        var id: Long?,
        @Json(name = "reward_program_id")
        var rewardProgramId: Long?,
        @Json(name = "provider_program_id")
        var providerProgramId: String? = "",
        @Json(name = "provider_name")
        var providerName: String? = "",
        @Json(name = "created_at")
        var createdAt: String? = "",
        @Json(name = "updated_at")
        var updatedAt: String? = "",
        @Json(name = "deleted_at")
        var deletedAt: String? = ""
) : Serializable {
    /**
     * Passes the fields in declaration order; swapping two String fields here would compile
     * silently.
     */
    fun toDomainEntity() = RewardProgramProviderEntity(
            id,
            rewardProgramId,
            providerProgramId,
            providerName,
            createdAt,
            updatedAt,
            deletedAt
    )
}
