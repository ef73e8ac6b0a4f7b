package com.brilatix.app.data.wallet.entities

import com.brilatix.entities.wallet.RewardProgramEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates the adapter at compile time; a field that is absent from the JSON keeps its
 * Kotlin default, which here is an empty string or an empty list.
 */
@JsonClass(generateAdapter = true)
data class RewardProgram(
    @Json(name = "id")
    var id: Long?,
    @Json(name = "uuid")
    var uuid: String? = "",
    @Json(name = "name")
    var name: String? = "",
    @Json(name = "type")
    var type: String? = "",
    @Json(name = "reward_program_providers")
    var rewardProgramProviders: List<RewardProgramProvider>? = emptyList(),
    @Json(name = "description")
    var description: String? = "",
    @Json(name = "created_at")
    var createdAt: String? = "",
    @Json(name = "updated_at")
    var updatedAt: String? = "",
    @Json(name = "deleted_at")
    var deletedAt: String? = ""
) : Serializable {

    /**
     * A null provider list is passed on as null rather than as an empty list.
     */
    fun toDomainEntity(): RewardProgramEntity {
        return RewardProgramEntity(
            id = id,
            uuid = uuid,
            name = name,
            type = type,
            rewardProgramProviders = rewardProgramProviders?.map { it.toDomainEntity() },
            description = description,
            createdAt = createdAt,
            updatedAt = updatedAt,
            deletedAt = deletedAt
        )
    }
}
