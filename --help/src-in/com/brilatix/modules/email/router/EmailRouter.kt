package com.brilatix.modules.email.router

import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.modules.email.contract.EmailContract
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.modules.sso.view.SsoSignInFragment
import javax.inject.Inject

class EmailRouter @Inject constructor(
    val fragment: EmailFragment
) : EmailContract.Router {

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    override fun finish() {
        fragment.activity?.finish()
    }

    override fun goToPassword(email: String) {
        fragment.navigateToFragment(
            PasswordFragment.getInstance(email),
            addToBackStack = true
        )
    }

    /**
     * Unlike the password and SSO routes, this call does not pass addToBackStack = true.
     */
    override fun goToSignUp(email: String, buildings: List<SignupBuildingEntity>?, isSso: Boolean) {
        fragment.navigateToFragment(
            BaseSignUpFragment.getFirstSignUpFragment(
                email,
                buildings,
                isSso,
                null,
                false,
                ""
            )
        )
    }

    /**
     * Pushed on the back stack so that going back returns to the email step.
     */
    override fun goToSsoSignIn(email: String, isAddBuilding: Boolean) {
        fragment.navigateToFragment(
            SsoSignInFragment.newInstance(
                email,
                isAddBuilding
            ),
            addToBackStack = true
        )
    }
}
