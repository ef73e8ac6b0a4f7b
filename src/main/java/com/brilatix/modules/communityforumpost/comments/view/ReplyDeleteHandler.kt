/*
 * Turns a tap on a reply's delete action into a presenter request that identifies which reply
 * should be removed.
 */
package com.brilatix.modules.communityforumpost.comments.view

import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity

internal class ReplyDeleteHandler(
    private val fragment: CommunityForumPostCommentsFragment
) : Function1<CommunityForumPostReplyEntity, Unit> {
    /**
     * Only the reply's uuid reaches the presenter.
     */
    override fun invoke(replyEntity: CommunityForumPostReplyEntity) {
        fragment.presenter.handleDeleteReplyClick(
            replyUuid = replyEntity.uuid
        )
    }
}
