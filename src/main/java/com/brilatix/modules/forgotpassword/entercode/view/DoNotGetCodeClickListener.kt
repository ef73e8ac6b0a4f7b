package com.brilatix.modules.forgotpassword.entercode.view

import android.view.View

/**
 * "Did not get the code": asks for a new code; the link stays disabled until the resend result is
 * shown.
 */
class DoNotGetCodeClickListener(private val fragment: ForgotPasswordEnterCodeFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        view.isEnabled = false
        fragment.presenter.handleDidNotGetCodeClick(fragment.email)
    }
}
