package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumCategoryEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Missing keys default to 0 or an empty string, while explicit JSON nulls stay null.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumCategory(
    @Json(name = "id") val id: Long? = 0,
    @Json(name = "uuid") val uuid: String? = "",
    @Json(name = "name") val name: String? = "",
    @Json(name = "created_at") val createdAt: String? = "",
    @Json(name = "updated_at") val updatedAt: String? = "",
    @Json(name = "deleted_at") val deletedAt: String? = "",
) : Serializable {

    /**
     * A field-for-field copy into the domain entity, with nullability kept.
     */
    fun toDomainEntity(): CommunityForumCategoryEntity {
        return CommunityForumCategoryEntity(
            id = id,
            uuid = uuid,
            name = name,
            createdAt = createdAt,
            updatedAt = updatedAt,
            deletedAt = deletedAt,
        )
    }
}
