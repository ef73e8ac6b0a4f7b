package com.brilatix.modules.communityforumpost.create.router

import androidx.core.os.bundleOf
import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract
import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class CommunityForumCreatePostRouter @Inject
constructor(private val fragment: CommunityForumCreatePostFragment) : CommunityForumCreatePostContract.Router {

    override fun finish() {
        // Closes the hosting activity and throws if the fragment is no longer attached.
        fragment.requireActivity().finish()
    }

    override fun openTermsOfUse(url: String?) {
        // Passes a null url through unchanged, and turns off both navigation and the microfrontend
        // mode for this page.
        CombinedWebViewActivity.navigate(fragment.activity, bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
            "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
            "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
        ))
    }
}
