package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumPost
import java.io.Serializable

data class CommunityForumPostEntity(
    val uuid: String?,
    val senderInfo: CommunityForumPostSenderInfoEntity?,
    val createdAt: String?,
    val categoryId: Long?,
    val body: String?,
    val subject: String?,
    val replyCount: Int?,
    val category: CommunityForumCategoryEntity?,
    val emailedAt: String?
): Serializable {

    /**
     * Arguments are positional, so they must follow CommunityForumPost's parameter order;
     * replyCount is passed before body here, unlike the field order above. A null senderInfo or
     * category stays null.
     */
    fun toDataEntity() = CommunityForumPost(
        uuid,
        senderInfo?.toDataEntity(),
        createdAt,
        categoryId,
        replyCount,
        body,
        subject,
        category?.toDataEntity(),
        emailedAt
    )
}
