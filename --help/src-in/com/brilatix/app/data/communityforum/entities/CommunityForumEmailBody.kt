package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumEmailBodyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Email request body; all three fields default to an empty string, so an absent key reads back as
 * "", not null.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumEmailBody(
    @Json(name = "to") val to: String? = "",
    @Json(name = "body") val body: String? = "",
    @Json(name = "subject") val subject: String? = ""
) : Serializable {

    /**
     * Passes values straight through, so an explicit JSON null stays null here.
     */
    fun toDomainEntity() = CommunityForumEmailBodyEntity(
        to = to,
        body = body,
        subject = subject
    )
}
