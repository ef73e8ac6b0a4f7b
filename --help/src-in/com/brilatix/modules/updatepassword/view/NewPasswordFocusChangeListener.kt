package com.brilatix.modules.updatepassword.view

import android.view.View

class NewPasswordFocusChangeListener(
    private val fragment: UpdatePasswordFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Validates only when focus leaves the new password field, not while typing.
        if (!hasFocus) {
            fragment.validationNewPassword()
        }
    }
}
