package com.brilatix.modules.forgotpassword.entercode.view

import android.view.View

/**
 * Next on the enter-code screen: hands the typed code and the email it was sent to to the
 * presenter.
 */
class NextClickListener(private val fragment: ForgotPasswordEnterCodeFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // The cells accept digits only, so a filled code parses; anything else counts as 0, a code
        // the server rejects.
        val code = fragment.binding.codeView.getCode().toIntOrNull() ?: 0
        fragment.presenter.handleNextClick(fragment.email, code)
    }
}
