/*
 * Turns the building-selection presenter's navigation requests into actions on the injected
 * SelectBuildingFragment. It can finish the host activity, open the email sign-in screen with a
 * possibly empty email, or open the create-account screen with the sign-up data and step numbers.
 */
package com.brilatix.modules.signup.building.router

import android.os.Bundle
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.signup.account.view.CreateAccountFragment
import com.brilatix.modules.signup.building.contract.SelectBuildingContract
import com.brilatix.modules.signup.building.view.SelectBuildingFragment
import javax.inject.Inject

class SelectBuildingRouter @Inject constructor(private val fragment: SelectBuildingFragment) : SelectBuildingContract.Router {

    override fun finish() {
        with(fragment) {
            // activity is null once the fragment is detached, and then nothing is finished.
            activity?.finish()
        }
    }

    override fun goToLogin(email: String?) {
        // The email may be null and is stored under the signinEmail key of the bundle handed to
        // EmailFragment.newInstance.
        val arguments = Bundle().apply { putString("signinEmail", email) }
        with(fragment) {
            navigateToFragment(
                EmailFragment.newInstance(bundle = arguments)
            )
        }
    }

    override fun goToCreateAccount(
        signUpEntity: SignUpEntity,
        guest: Boolean,
        ssoTransactionUuid: String,
        currentStep: Int,
        totalSteps: Int
    ) {
        // Only this route passes addToBackStack = true; goToLogin leaves that argument out.
        fragment.navigateToFragment(
            CreateAccountFragment.newInstance(
                signUpEntity,
                guest,
                ssoTransactionUuid,
                currentStep,
                totalSteps
            ),
            addToBackStack = true
        )
    }
}
