package com.brilatix.modules.updatepassword.view

class FocusNewPasswordFieldAction(
    private val fragment: UpdatePasswordFragment
) : () -> Unit {

    override fun invoke() {
        // Moves focus to the new password field.
        fragment.binding.inputFieldNew.requestFocus()
    }
}
