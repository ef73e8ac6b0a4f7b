package com.brilatix.modules.forgotpassword.verify.router

import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract
import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment
import javax.inject.Inject

class ForgotPasswordVerifyAccountRouter @Inject constructor(
    private val fragment: ForgotPasswordVerifyAccountFragment
) : ForgotPasswordVerifyAccountContract.Router {

    /**
     * Added to the back stack so Back from the code screen returns here with the email intact.
     */
    override fun navigateToEnterCode(email: String) {
        fragment.navigateToFragment(
            ForgotPasswordEnterCodeFragment.newInstance(
                email
            ),
            addToBackStack = true
        )
    }

    override fun finish() {
        // Does nothing when the fragment is detached and activity is null.
        fragment.activity?.finish()
    }
}
