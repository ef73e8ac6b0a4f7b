package com.brilatix.modules.communityforum.router

import android.os.Bundle
import android.view.View
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.modules.communityforum.contract.CommunityForumContract
import com.brilatix.modules.communityforum.view.CommunityForumFragment
import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment
import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment
import javax.inject.Inject

class CommunityForumRouter @Inject constructor(
    val fragment: CommunityForumFragment
) : CommunityForumContract.Router {

    override fun createPost() {
        fragment.navigateToFragment(CommunityForumCreatePostFragment.newInstance(), addToBackStack = true)
    }

    /**
     * Only item and title reach the details screen; bundle and sharedElements are accepted for the
     * contract but not passed on, so no shared-element transition runs.
     */
    override fun openPostItem(item: CommunityForumPostEntity, title: String, bundle: Bundle?, sharedElements: Map<View, String>) {
        fragment.navigateToFragment(CommunityForumPostFragment.newInstance(item, title), addToBackStack = true)
    }

    /**
     * Ends the whole hosting activity, not just this fragment, so any back stack inside it is
     * dropped too.
     */
    override fun finish() {
        fragment.requireActivity().finish()
    }
}
