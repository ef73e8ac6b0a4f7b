package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Request body for replying to a post; only body is sent, defaulting to null.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumCreatePostReplyBody(
    @Json(name = "body") val body: String? = null
) : Serializable {

    /**
     * Passes body positionally, so it relies on the entity's first parameter being the body.
     */
    fun toDomainEntity() =
        CommunityForumCreatePostReplyBodyEntity(
            body
        )
}
