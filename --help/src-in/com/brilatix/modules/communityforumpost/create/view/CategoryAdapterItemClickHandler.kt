package com.brilatix.modules.communityforumpost.create.view

import com.brilatix.entities.communityforum.CommunityForumCategoryEntity

/**
 * Used as the category click callback; the clicked category is ignored and only triggers a recheck
 * of the fragment's requirements.
 */
class CategoryAdapterItemClickHandler : (CommunityForumCategoryEntity) -> Unit {

    private lateinit var fragment: CommunityForumCreatePostFragment

    constructor(fragment: CommunityForumCreatePostFragment) {
        this.fragment = fragment
    }

    override fun invoke(it: CommunityForumCategoryEntity) {
        fragment.checkRequirements();
    }
}
