package com.brilatix.modules.signup.congrats.router

import android.content.SharedPreferences
import android.os.Bundle
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.signup.congrats.contract.CongratsContract
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import javax.inject.Inject

class CongratsRouter @Inject constructor(
    private val fragment: CongratsFragment,
    private val sharedPreferences: SharedPreferences
) : CongratsContract.Router {

    /**
     * The back stack is cleared first, so login becomes the root and back cannot return into
     * sign-up. A null login is stored as the email screen's prefill, which leaves it empty.
     */
    override fun goToLogin(login: String?) {
        fragment.clearFragmentsBackStack()
        fragment.navigateToFragment(
            EmailFragment.newInstance(
                Bundle().apply {
                    putString("signinEmail", login ?: sharedPreferences.getString("signin_email", null))
                }
            )
        )
    }

    /**
     * MainActivity starts in a cleared task, so the sign-up screens are gone.
     */
    override fun goToMainActivity() {
        MainActivity.navigate(fragment.activity)
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
