package com.brilatix.modules.communityforumpost.details.router

import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.modules.communityforumemail.view.CommunityForumEmailFragment
import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment
import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract
import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment

import javax.inject.Inject

class CommunityForumPostRouter @Inject constructor(
    private val fragment: CommunityForumPostFragment,
) : CommunityForumPostContract.Router {

    /**
     * This closes the whole hosting activity, not just this fragment.
     */
    override fun finish() {
        fragment.requireActivity().finish()
    }

    /**
     * It is added to the back stack so back returns to the post details.
     */
    override fun openEmail(item: CommunityForumPostEntity) {
        fragment.navigateToFragment(
            fragment = CommunityForumEmailFragment.newInstance(item),
            addToBackStack = true,
        )
    }

    /**
     * The user uuid may be empty when the user info had none.
     */
    override fun openComments(postEntity: CommunityForumPostEntity, userUuid: String) {
        fragment.navigateToFragment(
            fragment = CommunityForumPostCommentsFragment.newInstance(postEntity,userUuid),
            addToBackStack = true,
        )
    }
}
