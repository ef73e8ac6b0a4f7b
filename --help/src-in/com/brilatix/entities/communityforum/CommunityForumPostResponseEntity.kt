package com.brilatix.entities.communityforum

import androidx.annotation.Keep
import com.brilatix.app.data.communityforum.entities.CommunityForumPostResponse
import java.io.Serializable

/**
 * Kept from minification so field names stay intact for serialization. count defaults to 0 only
 * when the argument is omitted; an explicit null stays null.
 */
@Keep
data class CommunityForumPostResponseEntity(
    val data: List<CommunityForumPostEntity>?,
    val current: String?,
    val previous: String?,
    val next: String?,
    val count: Int? = 0
) : Serializable {

    /**
     * A null data list maps to null rather than empty, so callers can tell a missing list from an
     * empty page.
     */
    fun toDataEntity(): CommunityForumPostResponse = CommunityForumPostResponse(
        data = this.data?.map(CommunityForumPostEntity::toDataEntity),
        current = this.current,
        previous = this.previous,
        next = this.next,
        count = this.count
    )
}
