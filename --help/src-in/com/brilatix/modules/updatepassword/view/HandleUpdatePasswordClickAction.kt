package com.brilatix.modules.updatepassword.view

class HandleUpdatePasswordClickAction(
    private val fragment: UpdatePasswordFragment
) : () -> Unit {

    override fun invoke() {
        // Sends only the old and new passwords; the repeat value is checked here but never sent.
        if (fragment.allPasswordFieldsValid()) {
            fragment.presenter.handleUpdatePasswordClick(
                fragment.binding.inputField.text.toString(),
                fragment.binding.inputFieldNew.text.toString()
            )
        }
    }
}
