package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumCreatePostBody
import java.io.Serializable

/**
 * The category is passed by name rather than id, and the null fields are forwarded as-is.
 */
data class CommunityForumCreatePostBodyEntity(
    val categoryName: String?,
    val subject: String?,
    val body: String?
) : Serializable {

    fun toDataEntity() = CommunityForumCreatePostBody(categoryName, subject, body)
}
