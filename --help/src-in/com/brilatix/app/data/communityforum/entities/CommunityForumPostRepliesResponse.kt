package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumPostRepliesResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Absent keys give null data, "" for previous and next, and 0 for count; an explicit JSON null
 * stays null.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumPostRepliesResponse(
    @Json(name = "data")
    val data: List<CommunityForumPostReply>? = null,

    @Json(name = "previous")
    val previous: String? = "",

    @Json(name = "next")
    val next: String? = "",

    @Json(name = "count")
    val count: Int? = 0
): Serializable {
    /**
     * A null reply list stays null rather than becoming empty, so callers must tell a missing list
     * apart from an empty one.
     */
    fun toDomainEntity(): CommunityForumPostRepliesResponseEntity {
        return CommunityForumPostRepliesResponseEntity(
            data?.map { it.toDomainEntity() },
            previous,
            next,
            count
        )
    }
}
