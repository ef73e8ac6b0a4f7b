package com.brilatix.modules.updatepassword.view

import android.view.View
import android.widget.TextView

// actionId 0 submits the password change, any other value toggles the repeat password visibility
class UpdatePasswordClickListener(
    private val fragment: UpdatePasswordFragment,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(actionId) {
            // Uses non-short-circuiting and so all three validations run and every invalid field
            // shows its error, not just the first.
            0 -> if (fragment.validationOldPassword() and fragment.validationNewPassword()
                and fragment.validationRepeatPassword()
            ) {
                fragment.presenter.handleUpdatePasswordClick(
                    fragment.binding.inputField.text.toString(),
                    fragment.binding.inputFieldNew.text.toString()
                )
            }
            else ->
                fragment.togglePasswordInput(
                    view as TextView,
                    fragment.binding.inputFieldRepeat,
                    fragment.binding.confirmNewPasswordInputLayout
                )
        }
    }
}
