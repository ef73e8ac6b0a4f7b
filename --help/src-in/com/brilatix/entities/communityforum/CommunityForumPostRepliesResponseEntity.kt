package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumPostRepliesResponse
import java.io.Serializable

data class CommunityForumPostRepliesResponseEntity(
    val data: List<CommunityForumPostReplyEntity>?,
    val previous: String?,
    val next: String?,
    val count: Int? = 0,
): Serializable {

    /**
     * A null data list stays null rather than becoming empty. The count default of 0 applies only
     * when the argument is omitted; an explicit null is passed through.
     */
    fun toDataEntity() = CommunityForumPostRepliesResponse(
            data = data?.map { it.toDataEntity() },
            previous = previous,
            next = next,
            count = count
    )
}
