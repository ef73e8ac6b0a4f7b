/*
 * Turns the presenter's navigation requests into actions on the enter-code fragment: closing its
 * host activity, opening the email screen with the sign-in email in a bundle, or showing the
 * congrats screen.
 */
package com.brilatix.modules.signup.entercode.router

import android.os.Bundle
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment
import javax.inject.Inject

class EnterCodeRouter @Inject constructor(
        private val fragment: EnterCodeFragment
) : EnterCodeContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun goToLogin(email: String?) {
        fragment.navigateToFragment(EmailFragment.newInstance(Bundle().apply { putString("signinEmail", email) }))
    }

    override fun navigateToCongratsScreen() {
        // The top back-stack entry is popped before the fragment is asked to show the congrats
        // screen, so the enter-code step is dropped from back navigation.
        fragment.parentFragmentManager.popBackStack()
        fragment.navigateToFragment(CongratsFragment.newInstance(false))
    }
}
