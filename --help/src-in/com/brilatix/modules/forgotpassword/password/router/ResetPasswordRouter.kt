package com.brilatix.modules.forgotpassword.password.router

import androidx.core.os.bundleOf
import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class ResetPasswordRouter @Inject constructor(@JvmField val fragment: ResetPasswordFragment) : ResetPasswordContract.Router {

    override fun finish() {
        // A fragment not attached to an activity has no activity, so this call does nothing
        // instead of throwing.
        fragment.activity?.finish()
    }

    override fun goToCongratsScreen() {
        // Adding to the back stack lets back return to the reset screen.
        fragment.navigateToFragment(
            CongratsFragment.newInstance(true),
            addToBackStack = true
        )
    }

    override fun openUrl(url: String) {
        // The bundle keys are literal strings, so they must match the keys the web view screen
        // reads; navigation and microfrontend handling are turned off here.
        CombinedWebViewActivity.navigate(
            fragment.activity,
            bundleOf("BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false)
        )
    }
}
