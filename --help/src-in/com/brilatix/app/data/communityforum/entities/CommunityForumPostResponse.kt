package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumPostResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field defaults when absent, so a response missing any key still parses; absent strings
 * become empty, count becomes 0.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumPostResponse(
    @Json(name = "data")
    val data: List<CommunityForumPost>? = null,
    @Json(name = "current")
    val current: String? = "",
    @Json(name = "previous")
    val previous: String? = "",
    @Json(name = "next")
    val next: String? = "",
    @Json(name = "count")
    val count: Int? = 0
) : Serializable {
    /**
     * A null data list stays null in the domain entity rather than becoming empty.
     */
    fun toDomainEntity() =
        CommunityForumPostResponseEntity(
            data = data?.map { it.toDomainEntity() },
            current = current,
            previous = previous,
            next = next,
            count = count
        )
}
