package com.brilatix.modules.communityforumemail.router

import com.brilatix.modules.communityforumemail.contract.CommunityForumEmailContract
import com.brilatix.modules.communityforumemail.view.CommunityForumEmailFragment
import javax.inject.Inject

class CommunityForumEmailRouter @Inject constructor(private val fragment: CommunityForumEmailFragment) : CommunityForumEmailContract.Router {

    override fun finish() {
        // Closing the host activity closes this screen. requireActivity throws if the fragment is
        // not attached.
        fragment.requireActivity().finish()
    }
}
