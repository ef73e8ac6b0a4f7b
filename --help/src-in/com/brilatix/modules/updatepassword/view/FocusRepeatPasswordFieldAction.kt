package com.brilatix.modules.updatepassword.view

class FocusRepeatPasswordFieldAction(
    private val fragment: UpdatePasswordFragment
) : () -> Unit {

    override fun invoke() {
        // Moves focus to the repeat password field.
        fragment.binding.inputFieldRepeat.requestFocus()
    }
}
