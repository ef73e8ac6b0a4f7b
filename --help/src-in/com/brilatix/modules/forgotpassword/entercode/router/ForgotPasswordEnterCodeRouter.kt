package com.brilatix.modules.forgotpassword.entercode.router

import com.brilatix.modules.forgotpassword.entercode.contract.ForgotPasswordEnterCodeContract
import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment

import javax.inject.Inject

/**
 * Routes the enter-code screen through its hosting fragment, so navigation only works while that
 * fragment is attached to an activity.
 */
class ForgotPasswordEnterCodeRouter @Inject constructor(
    private val fragment: ForgotPasswordEnterCodeFragment
) : ForgotPasswordEnterCodeContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    /**
     * The reset screen goes on the back stack, so pressing back from it returns to code entry.
     */
    override fun navigateToPasswordScreen(email: String, verificationCode: Int) {
        fragment.navigateToFragment(
            fragment = ResetPasswordFragment.newInstance(email = email, verificationCode = verificationCode),
            addToBackStack = true
        )
    }

}
