package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumEmailBody
import java.io.Serializable

data class CommunityForumEmailBodyEntity(
    val to: String?,
    val body: String?,
    val subject: String?
) : Serializable {

    /**
     * The arguments are positional in the order to, body, subject, so reordering either class
     * swaps fields.
     */
    fun toDataEntity() = CommunityForumEmailBody(to, body, subject)
}
