package com.brilatix.modules.signup.account.router

import android.os.Bundle
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.signup.account.contract.CreateAccountContract
import com.brilatix.modules.signup.account.view.CreateAccountFragment
import com.brilatix.modules.signup.password.view.CreatePasswordFragment
import com.brilatix.modules.signup.policies.view.PoliciesFragment
import javax.inject.Inject

/**
 * Routes the create-account screen onward, always through the fragment it was built for.
 */
class CreateAccountRouter @Inject constructor(
    private val fragment: CreateAccountFragment
) : CreateAccountContract.Router {

    override fun goToPoliciesScreen(
        signUpEntity: SignUpEntity,
        fromSso: Boolean,
        ssoTransactionUuid: String,
        currentStep: Int,
        totalSteps: Int
    ) {
        // Added to the back stack so that pressing back from policies returns to this screen.
        fragment.navigateToFragment(
            PoliciesFragment.newInstance(signUpEntity, fromSso, ssoTransactionUuid, currentStep, totalSteps),
            addToBackStack = true
        )
    }

    override fun goToCreatePassword(
        signUpEntity: SignUpEntity,
        fromSso: Boolean,
        currentStep: Int,
        totalSteps: Int
    ) {
        fragment.navigateToFragment(
            CreatePasswordFragment.newInstance(signUpEntity, fromSso, currentStep, totalSteps),
            addToBackStack = true
        )
    }

    /**
     * Unlike the forward routes, this does not pass addToBackStack, so the sign-in email screen is
     * not kept for back navigation. A null email is stored under "signinEmail" as a null value.
     */
    override fun goToLogin(email: String?) {
        fragment.navigateToFragment(
            EmailFragment.newInstance(
                Bundle().apply { putString("signinEmail", email) }
            )
        )
    }

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    override fun finish() {
        fragment.activity?.finish()
    }
}
