package com.brilatix.modules.signup.verify.router

import android.os.Bundle

import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment

import javax.inject.Inject

class VerifyAccountRouter @Inject constructor(private val fragment: VerifyAccountFragment) : VerifyAccountContract.Router {

    /**
     * Back stack is cleared first so the login screen becomes the root and back cannot return into
     * the signup flow.
     */
    override fun goToLogin(signinEmail: String?) {
        fragment.clearFragmentsBackStack()
        fragment.navigateToFragment(
            EmailFragment.newInstance(
                Bundle().apply {
                    putString("signinEmail", signinEmail)
                }
            )
        )
    }

    /**
     * Added to the back stack so back from code entry returns to this screen.
     */
    override fun navigateToEnterCode(fromSso: Boolean, currentStep: Int, totalSteps: Int) {
        fragment.navigateToFragment(
            EnterCodeFragment.newInstance(fromSso, currentStep, totalSteps),
            addToBackStack = true
        )
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
