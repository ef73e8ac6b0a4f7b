package com.brilatix.modules.communityforumpost.comments.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity

/**
 * Contract between the post comments screen, its presenter and its router; the view only renders,
 * the presenter decides, the router navigates.
 */
interface CommunityForumPostCommentsContract {

    interface View : BaseView {

        fun setReplies(replies: List<CommunityForumPostReplyEntity>?)

        fun deleteReply(replyUuid: String?)

        /**
         * Called when the user has not yet accepted the forum terms; the reply body and post id
         * are passed through so acceptance can resume the same reply.
         */
        fun showConfirmationDialog(
            localizedString: String?,
            item: CommunityForumCreatePostReplyBodyEntity,
            postUuid: String
        )
    }

    interface Presenter : BasePresenter {

        fun handleProfileClick(
            entity: CommunityForumPostSenderInfoEntity?,
            sharedElements: Map<android.view.View, String>,
            uuid: String?
        )

        fun handleTermsOfUseClick(url: String?)

        fun handleCreateReplyClick(
            item: CommunityForumCreatePostReplyBodyEntity,
            postUuid: String
        )

        fun handleDeleteReplyClick(replyUuid: String?)

        /**
         * Records acceptance of the shown terms text, then retries creating the given reply.
         */
        fun updateCommunityForumAcceptances(
            localizedString: String?,
            item: CommunityForumCreatePostReplyBodyEntity,
            postUuid: String
        )

        /**
         * Page defaults to 0, so callers that pass no page load the first page.
         */
        fun loadData(postUuid: String, page: Int = 0)
    }

    interface Router : BaseRouter {

        fun openProfile(entity: CommunityForumPostSenderInfoEntity?, uuid: String?)

        fun openTermsOfUse(url: String?)

    }
}
