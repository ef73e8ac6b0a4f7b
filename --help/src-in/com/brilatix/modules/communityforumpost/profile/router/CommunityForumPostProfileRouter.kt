package com.brilatix.modules.communityforumpost.profile.router

import com.brilatix.modules.communityforumpost.profile.contract.CommunityForumPostProfileContract
import com.brilatix.modules.communityforumpost.profile.view.CommunityForumPostProfileFragment
import javax.inject.Inject

class CommunityForumPostProfileRouter @Inject constructor(
    private val fragment: CommunityForumPostProfileFragment
) : CommunityForumPostProfileContract.Router {

    /**
     * Closes the whole hosting activity, not only this fragment.
     */
    override fun finish() {
        fragment.requireActivity().finish()
    }

    /**
     * Empty body, so the email button's click, routed here by the presenter, currently does
     * nothing.
     */
    override fun openEmail() {
    }
}
