package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumCreatePostReplyBody
import java.io.Serializable

/**
 * A null body is forwarded unchanged; nothing here checks for it.
 */
data class CommunityForumCreatePostReplyBodyEntity(
    val body: String?
) : Serializable {

    fun toDataEntity() = CommunityForumCreatePostReplyBody(body)
}
