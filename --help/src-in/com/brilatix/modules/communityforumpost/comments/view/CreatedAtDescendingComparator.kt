package com.brilatix.modules.communityforumpost.comments.view

import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity

internal class CreatedAtDescendingComparator : Comparator<CommunityForumPostReplyEntity> {
    /**
     * Arguments are swapped so newer replies sort before older ones; both timestamps use the same
     * UTC millisecond pattern.
     */
    override fun compare(first: CommunityForumPostReplyEntity, second: CommunityForumPostReplyEntity): Int {
        return compareValues(
            second.createdAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            first.createdAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        )
    }
}
