package com.brilatix.modules.updatepassword.view

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.onSubmit
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentUpdatePasswordBinding
import com.brilatix.entities.shared.StatusResponseEntity
import com.brilatix.modules.home.view.HomeFragmentClickListener
import com.brilatix.modules.updatepassword.contract.UpdatePasswordContract
import com.brilatix.modules.updatepassword.di.DaggerUpdatePasswordComponent
import com.brilatix.modules.updatepassword.di.UpdatePasswordComponent
import com.brilatix.modules.updatepassword.presenter.UpdatePasswordPresenter

/**
 * Change of password from the profile or settings: the current password, a new one that meets the
 * password rules, and the new one again. The result is shown in an UpdatePasswordResultDialogFragment.
 */
class UpdatePasswordFragment :
    BaseToolbarFragment<UpdatePasswordPresenter, UpdatePasswordContract.View, FragmentUpdatePasswordBinding>(),
    UpdatePasswordContract.View {

    private val component: UpdatePasswordComponent by lazy {
        DaggerUpdatePasswordComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    private var localizedStrings: Map<String, String>? = null

    override val toolbarId: Int
        get() = R.id.toolbar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpdatePasswordBinding
        get() = UpdatePasswordFragmentBindingInflater

    override val viewForBind: UpdatePasswordContract.View
        get() = this

    override val subscribeToConnectivityChanges: Boolean
        get() = false

    override fun getLocalizationKeys(): List<String> = listOf(
            "password_Change_Password",
            "password_Current_password",
            "password_New_password",
            "password_Confirm_new_password",
            "auth_tap_to_type_password",
            "auth_show",
            "auth_hide",
            "password_at_least_8_characters",
            "password_upper_and_lower_case",
            "password_one_number",
            "password_one_special_symbol",
            "password_passwords_do_not_match",
            "password_enter_current_password",
            "password_Update_Password",
            "password_Password_updated",
            "password_Password_updated_description",
            "constants_Uh_Oh",
            "OK"
        )

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen is added over the previous one, so taps must not reach the views below it.
        binding.root.setOnClickListener(EmptyClickListener)
        binding.next.background = requireContext().getRippleDrawable(primaryColor)
        binding.next.setOnClickListener(UpdatePasswordClickListener(this, 0))

        binding.currentPasswordToggleButton.setOnClickListener {
            togglePasswordInput(it as TextView, binding.inputField, binding.currentPasswordInputLayout)
        }
        binding.newPasswordToggleButton.setOnClickListener(HomeFragmentClickListener(this))
        binding.confirmNewPasswordToggleButton.setOnClickListener(UpdatePasswordClickListener(this, 1))

        binding.inputField.onFocusChangeListener = OldPasswordFocusChangeListener(this)
        binding.inputFieldNew.onFocusChangeListener = NewPasswordFocusChangeListener(this)
        binding.inputFieldRepeat.onFocusChangeListener = RepeatPasswordFocusChangeListener(this)
        binding.inputFieldNew.addTextChangedListener(NewPasswordTextWatcher(this))

        binding.inputField.onSubmit(EditorInfo.IME_ACTION_NEXT, FocusNewPasswordFieldAction(this))
        binding.inputFieldNew.onSubmit(EditorInfo.IME_ACTION_NEXT, FocusRepeatPasswordFieldAction(this))
        binding.inputFieldRepeat.onSubmit(EditorInfo.IME_ACTION_DONE, HandleUpdatePasswordClickAction(this))
    }

    override fun applyColors() {
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.title,
            binding.currentPasswordTitle,
            binding.newPasswordTitle,
            binding.confirmNewPasswordTitle
        )
        binding.currentPasswordToggleButton.setTextColor(primaryColor)
        binding.newPasswordToggleButton.setTextColor(primaryColor)
        binding.confirmNewPasswordToggleButton.setTextColor(primaryColor)
    }

    override fun applyFonts() {
        fontsProvider.headerFont.applyToViews(binding.title)
        fontsProvider.bodyFont.applyToViews(
            binding.currentPasswordTitle,
            binding.newPasswordTitle,
            binding.confirmNewPasswordTitle,
            binding.inputField,
            binding.inputFieldNew,
            binding.inputFieldRepeat,
            binding.charactersCountVerify,
            binding.lettersCaseVerify,
            binding.oneNumberVerify,
            binding.oneSpecialSymbolVerify,
            binding.next
        )
    }

    /**
     * The current password only has to be filled in; the server checks it.
     */
    fun validationOldPassword(): Boolean {
        val isValid = binding.inputField.text.isNotEmpty()
        binding.errorText.setVisible(!isValid)
        if (!isValid) {
            Sydalio.setText(binding.errorText, localizedStrings?.get("password_enter_current_password"))
        }
        return isValid
    }

    /**
     * Ticks each password rule the new password meets; it is valid once all four are met.
     */
    fun validationNewPassword(): Boolean {
        val password = binding.inputFieldNew.text.toString()
        binding.charactersCountVerify.isChecked = password.length >= MIN_PASSWORD_LENGTH
        binding.lettersCaseVerify.isChecked = password.any { it.isUpperCase() } && password.any { it.isLowerCase() }
        binding.oneNumberVerify.isChecked = password.any { it.isDigit() }
        binding.oneSpecialSymbolVerify.isChecked = password.any { !it.isLetterOrDigit() && !it.isWhitespace() }
        return binding.charactersCountVerify.isChecked && binding.lettersCaseVerify.isChecked &&
            binding.oneNumberVerify.isChecked && binding.oneSpecialSymbolVerify.isChecked
    }

    /**
     * The repeated password must equal the new one; the warning row shows while it does not.
     */
    fun validationRepeatPassword(): Boolean {
        val isValid = binding.inputFieldRepeat.text.toString() == binding.inputFieldNew.text.toString()
        binding.inputWarnRepeat.setVisible(!isValid)
        return isValid
    }

    /**
     * Runs all three checks, so every invalid field shows its state at once.
     */
    fun allPasswordFieldsValid(): Boolean =
        validationOldPassword() and validationNewPassword() and validationRepeatPassword()

    /**
     * Shows or hides the typed password of one field (inside inputLayout). The toggle's label,
     * compared with the localized "auth_show", tells the current state; the cursor is kept.
     */
    fun togglePasswordInput(toggle: TextView, input: EditText, inputLayout: TextInputLayout) {
        val selectionStart = input.selectionStart
        val selectionEnd = input.selectionEnd
        if (toggle.text.toString() == localizedStrings?.get("auth_show")) {
            Sydalio.setText(toggle, localizedStrings?.get("auth_hide"))
            input.transformationMethod = null
        } else {
            Sydalio.setText(toggle, localizedStrings?.get("auth_show"))
            input.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        input.setSelection(selectionStart, selectionEnd)
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        Sydalio.setText(binding.title, texts["password_Change_Password"])
        Sydalio.setText(binding.currentPasswordTitle, texts["password_Current_password"])
        Sydalio.setText(binding.newPasswordTitle, texts["password_New_password"])
        Sydalio.setText(binding.confirmNewPasswordTitle, texts["password_Confirm_new_password"])
        binding.inputField.hint = texts["auth_tap_to_type_password"]
        binding.inputFieldNew.hint = texts["auth_tap_to_type_password"]
        binding.inputFieldRepeat.hint = texts["auth_tap_to_type_password"]
        Sydalio.setText(binding.currentPasswordToggleButton, texts["auth_show"])
        Sydalio.setText(binding.newPasswordToggleButton, texts["auth_show"])
        Sydalio.setText(binding.confirmNewPasswordToggleButton, texts["auth_show"])
        Sydalio.setText(binding.charactersCountVerify, texts["password_at_least_8_characters"])
        Sydalio.setText(binding.lettersCaseVerify, texts["password_upper_and_lower_case"])
        Sydalio.setText(binding.oneNumberVerify, texts["password_one_number"])
        Sydalio.setText(binding.oneSpecialSymbolVerify, texts["password_one_special_symbol"])
        Sydalio.setText(binding.confirmNewPasswordError, texts["password_passwords_do_not_match"])
        Sydalio.setText(binding.next, texts["password_Update_Password"])
    }

    /**
     * Closing the success dialog leaves this screen.
     */
    override fun onPasswordUpdateSuccess(entity: StatusResponseEntity) {
        UpdatePasswordResultDialogFragment.newInstance(
            localizedStrings?.get("password_Password_updated"),
            localizedStrings?.get("password_Password_updated_description"),
            localizedStrings?.get("OK"),
            primaryColor,
            true
        ).apply {
            buttonCallback = { this@UpdatePasswordFragment.handleBackButtonClick() }
        }.show(parentFragmentManager, UpdatePasswordResultDialogFragment::class.java.simpleName)
    }

    override fun onPasswordUpdateError() {
        UpdatePasswordResultDialogFragment.newInstance(
            localizedStrings?.get("constants_Uh_Oh"),
            getString(R.string.server_error_message),
            localizedStrings?.get("OK"),
            primaryColor,
            false
        ).show(parentFragmentManager, UpdatePasswordResultDialogFragment::class.java.simpleName)
    }

    override fun showNewPasswordAlreadyUsedError(message: String) {
        Sydalio.setText(binding.errorText, message)
        binding.errorText.setVisible(true)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    companion object {
        private const val MIN_PASSWORD_LENGTH = 8

        fun getInstance(): UpdatePasswordFragment = UpdatePasswordFragment()
    }
}
