package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumUpdatePostEmailedStatusResponse
import java.io.Serializable

data class CommunityForumUpdatePostEmailedStatusResponseEntity(
        val id: Long?,
        val postId: Long?,
        val senderUuid: String?,
        val updatedAt: String?,
        val createdAt: String?
) : Serializable{
    fun toDataEntity(): CommunityForumUpdatePostEmailedStatusResponse {

        // Arguments are passed by position, so this order must match the constructor's parameter
        // order; swapping updatedAt and createdAt would compile silently.
        return CommunityForumUpdatePostEmailedStatusResponse(id, postId, senderUuid, updatedAt, createdAt)
    }
}
