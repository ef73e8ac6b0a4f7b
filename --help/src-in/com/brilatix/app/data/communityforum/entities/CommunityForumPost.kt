package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property has a default, so a JSON object missing any key still parses; absent strings
 * become "" and an absent reply count becomes 0, while an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumPost(
    @Json(name = "uuid")
    val uuid: String? = null,

    @Json(name = "senderInfo")
    val senderInfo: CommunityForumPostSenderInfo? = null,

    @Json(name = "created_at")
    val createdAt: String? = "",

    @Json(name = "category_id")
    val categoryId: Long? = null,

    @Json(name = "reply_count")
    val replyCount: Int? = 0,

    @Json(name = "body")
    val body: String? = "",

    @Json(name = "subject")
    val subject: String? = "",

    @Json(name = "category")
    val category: CommunityForumCategory? = null,

    @Json(name = "emailed_at")
    val emailedAt: String? = ""
): Serializable {
    /**
     * Argument order differs from declaration order: body and subject come before replyCount,
     * matching the domain entity's positional parameters.
     */
    fun toDomainEntity(): CommunityForumPostEntity {
        return CommunityForumPostEntity(
            uuid,
            senderInfo?.toDomainEntity(),
            createdAt,
            categoryId,
            body,
            subject,
            replyCount,
            category?.toDomainEntity(),
            emailedAt
        )
    }
}
