package com.brilatix.modules.updatepassword.view

import android.text.Editable
import android.text.TextWatcher

class NewPasswordTextWatcher(
    private val fragment: UpdatePasswordFragment
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Revalidates the new password after every edit, so its error updates while typing.
     */
    override fun afterTextChanged(editable: Editable?) {
        fragment.validationNewPassword()
    }
}
