package com.brilatix.modules.communityforumpost.comments.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.databinding.FragmentCommunityForumPostCommentsBinding

internal object CommunityForumPostCommentsBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCommunityForumPostCommentsBinding> {
    /**
     * Matches the inflate signature so it can be passed wherever a binding factory of this shape
     * is expected.
     */
    override operator fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentCommunityForumPostCommentsBinding.inflate(layoutInflater, container, attachToRoot)
}
