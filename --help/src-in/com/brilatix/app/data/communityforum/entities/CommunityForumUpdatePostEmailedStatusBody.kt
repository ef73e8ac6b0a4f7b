package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumUpdatePostEmailedStatusBodyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A request body with a single field; when "post_uuid" is absent on read it defaults to "".
 */
@JsonClass(generateAdapter = true)
data class CommunityForumUpdatePostEmailedStatusBody constructor(
    @Json(name = "post_uuid")
    val postUuid: String? = ""
) : Serializable {
    fun toDomainEntity() = CommunityForumUpdatePostEmailedStatusBodyEntity(postUuid)
}
