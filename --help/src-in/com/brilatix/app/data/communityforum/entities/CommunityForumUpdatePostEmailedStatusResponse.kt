package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumUpdatePostEmailedStatusResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable with a null default, so any subset of keys in the response parses, and a
 * missing key and an explicit null both end up as null.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumUpdatePostEmailedStatusResponse(

    @Json(name = "id")
    val id: Long? = null,

    @Json(name = "post_id")
    val postId: Long? = null,

    @Json(name = "sender_uuid")
    val senderUuid: String? = null,

    @Json(name = "updated_at")
    val updatedAt: String? = null,

    @Json(name = "created_at")
    val createdAt: String? = null
) : Serializable {
    /**
     * Copies all fields one to one; timestamps stay as raw strings.
     */
    fun toDomainEntity() = CommunityForumUpdatePostEmailedStatusResponseEntity(
        id = id,
        postId = postId,
        senderUuid = senderUuid,
        updatedAt = updatedAt,
        createdAt = createdAt
    )
}
