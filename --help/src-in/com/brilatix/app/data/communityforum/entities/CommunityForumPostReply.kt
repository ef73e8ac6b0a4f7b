package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Network model for one reply. The text fields default to "" and the others to null. Both apply
 * only when the key is missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumPostReply(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "sender_uuid") val senderUuid: String? = null,
    @Json(name = "post_id") val postId: Long? = null,
    @Json(name = "body") val body: String? = "",
    @Json(name = "created_at") val createdAt: String? = "",
    @Json(name = "updated_at") val updatedAt: String? = "",
    @Json(name = "deleted_at") val deletedAt: String? = "",
    @Json(name = "senderInfo") val senderInfo: CommunityForumPostSenderInfo? = null
) : Serializable {

    /**
     * Maps field by field to the domain entity. A null senderInfo stays null instead of being
     * converted.
     */
    fun toDomainEntity() = CommunityForumPostReplyEntity(
        id = id,
        uuid = uuid,
        senderUuid = senderUuid,
        postId = postId,
        body = body,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        senderInfo = senderInfo?.toDomainEntity()
    )
}
