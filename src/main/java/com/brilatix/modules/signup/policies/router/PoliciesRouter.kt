/*
 * Turns the signup policies screen's navigation requests into actions on its injected fragment.
 * Login and the congrats screen open as fragments through navigateToFragment, web pages open in a
 * separate web view activity, and finish closes the hosting activity.
 */
package com.brilatix.modules.signup.policies.router

import android.os.Bundle
import androidx.core.os.bundleOf
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.signup.policies.contract.PoliciesContract
import com.brilatix.modules.signup.policies.view.PoliciesFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class PoliciesRouter
@Inject constructor(
    val fragment: PoliciesFragment,
) : PoliciesContract.Router {

    override fun goToLogin(email: String?) {
        fragment.navigateToFragment(
            fragment = EmailFragment.newInstance(
                bundle = Bundle().apply {
                    // The email, possibly null, goes in under the "signinEmail" key.
                    putString("signinEmail", email)
                }
            ),
        )
    }

    override fun goToFinishSignUpScreen() {
        // Unlike goToLogin, this navigation asks to clear the back stack.
        fragment.navigateToFragment(
            fragment = CongratsFragment.newInstance(false),
            clearBackStack = true,
        )
    }

    override fun openUrl(url: String, title: String?) {
        CombinedWebViewActivity.navigate(
            origin = fragment.requireContext(),
            bundle = bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
            ),
        )
    }

    override fun finish() {
        // activity is null once the fragment is detached, so finish then does nothing.
        fragment.activity?.finish()
    }
}
