/*
 * Turns the presenter's navigation requests into fragment transitions or a web view activity, all
 * starting from the injected create-password fragment. The fragment's registration step counters
 * supply the numbering of the verify step.
 */
package com.brilatix.modules.signup.password.router

import android.os.Bundle

import androidx.annotation.StringRes
import androidx.core.os.bundleOf

import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.signup.password.contract.CreatePasswordContract
import com.brilatix.modules.signup.password.view.CreatePasswordFragment
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity

import javax.inject.Inject

class CreatePasswordRouter
@Inject constructor(private val fragment: CreatePasswordFragment) : CreatePasswordContract.Router {

    override fun goToFinishSignUpScreen() {
        this.fragment.navigateToFragment(CongratsFragment.newInstance(false), emptyMap(), true)
    }

    // The email goes under the signinEmail key; a null email is stored as a null entry.
    override fun goToLogin(email: String?) {
        val args = Bundle().apply {
            putString("signinEmail", email)
        }
        val emailFragment = EmailFragment.newInstance(args)
        fragment.navigateToFragment(emailFragment)
    }

    override fun goToVerifyAccountScreen(
        showSkip: Boolean,
        @StringRes titleResId: Int,
        @StringRes messageResId: Int
    ) {
        // The verify screen becomes the step after this one: if the current step is 2 of 4, it
        // opens as step 3 of 4.
        this.fragment.navigateToFragment(VerifyAccountFragment.newInstance(showSkip, fragment.currentRegistrationStep + 1, fragment.totalRegistrationSteps), emptyMap(), true)
    }

    override fun openUrl(url: String, title: String?) {
        // These literal keys must match what the web view reads. The page opens without the
        // default script, navigation or microfrontend mode, and a null title is passed as is.
        CombinedWebViewActivity.navigate(
            fragment.requireContext(),
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
            )
        )
    }

    override fun finish() {
        // When the fragment is detached, its activity is null and nothing is finished.
        this.fragment.activity?.finish()
    }

}
