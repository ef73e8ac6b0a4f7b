/*
 * Forwards a tap on a reply sender's avatar to the presenter, together with an optional
 * shared-element transition and a user uuid.
 */
package com.brilatix.modules.communityforumpost.comments.view

import android.view.View
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity

internal class ProfileClickHandler(
    private val fragment: CommunityForumPostCommentsFragment
) : Function2<CommunityForumPostSenderInfoEntity?, View?, Unit> {
    override fun invoke(
        sender: CommunityForumPostSenderInfoEntity?,
        imageView: View?
    ) {
        // The map stays empty when the view or its transition pair is null, and uuid is null when
        // there are no arguments or no "user_uuid" key.
        fragment.presenter.handleProfileClick(
            entity = sender,
            sharedElements = imageView?.toTransitionPair()?.let { mapOf(it) }.orEmpty(),
            uuid = fragment.arguments?.getString("user_uuid")
        )
    }
}
