package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Request body for creating a forum post. categoryName defaults to an empty string, so it differs
 * from a JSON null; subject and body default to null.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumCreatePostBody(
    @Json(name = "category_name") val categoryName: String? = "",
    @Json(name = "subject") val subject: String? = null,
    @Json(name = "body") val body: String? = null
) : Serializable {

    /**
     * Copies all three fields unchanged into the domain entity, nulls included.
     */
    fun toDomainEntity() = CommunityForumCreatePostBodyEntity(
        categoryName = categoryName,
        subject = subject,
        body = body
    )
}
