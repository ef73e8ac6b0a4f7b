package com.brilatix.modules.updatepassword.view

import android.view.View

class RepeatPasswordFocusChangeListener(
    private val fragment: UpdatePasswordFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Validates only when focus leaves the repeat password field, not while typing.
        if (!hasFocus) {
            fragment.validationRepeatPassword()
        }
    }
}
