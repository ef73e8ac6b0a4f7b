package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumPostReply
import java.io.Serializable

data class CommunityForumPostReplyEntity(
    val id: Long?,
    val uuid: String?,
    val senderUuid: String?,
    val postId: Long?,
    val body: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?,
    val senderInfo: CommunityForumPostSenderInfoEntity?
): Serializable {

    /**
     * Arguments are positional, so reordering fields here or in CommunityForumPostReply silently
     * swaps the same-typed String values. Java serialization also needs the senderInfo entity to
     * be Serializable.
     */
    fun toDataEntity() = CommunityForumPostReply(
        id,
        uuid,
        senderUuid,
        postId,
        body,
        createdAt,
        updatedAt,
        deletedAt,
        senderInfo?.toDataEntity()
    )
}
