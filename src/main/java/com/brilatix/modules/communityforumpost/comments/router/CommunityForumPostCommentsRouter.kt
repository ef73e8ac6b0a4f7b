/*
 * Routes the forum post comments screen to its next destinations: it closes the host activity,
 * opens a sender's profile as a fragment, or starts a web view activity for the terms of use.
 * Every route goes through the injected comments fragment.
 */
package com.brilatix.modules.communityforumpost.comments.router

import androidx.core.os.bundleOf
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity
import com.brilatix.modules.communityforumpost.comments.contract.CommunityForumPostCommentsContract
import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment
import com.brilatix.modules.communityforumpost.profile.view.CommunityForumPostProfileFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class CommunityForumPostCommentsRouter @Inject constructor(@JvmField val fragment: CommunityForumPostCommentsFragment)
    : CommunityForumPostCommentsContract.Router {

    override fun finish() {
        // Ends the whole host activity, not just this fragment; requireActivity throws if the
        // fragment is detached.
        fragment.requireActivity().finish()
    }

    override fun openProfile(senderInfo: CommunityForumPostSenderInfoEntity?, postId: String?) {
        val profileFragment =
            CommunityForumPostProfileFragment.newInstance(senderInfo, postId)

        // The profile is added to the back stack rather than replacing the comments screen
        // outright.
        fragment.navigateToFragment(
            profileFragment,
            addToBackStack = true
        )
    }

    override fun openTermsOfUse(url: String?) {
        // Uses the nullable activity, unlike finish. The URL is passed along even when null, with
        // navigation and microfrontend flags set to false.
        CombinedWebViewActivity.navigate(
            fragment.activity,
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
            )
        )
    }

}
