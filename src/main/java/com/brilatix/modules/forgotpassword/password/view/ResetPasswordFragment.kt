package com.brilatix.modules.forgotpassword.password.view

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.TextWatcherAdapter
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentForgotPasswordResetPasswordBinding
import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract
import com.brilatix.modules.forgotpassword.password.di.DaggerResetPasswordComponent
import com.brilatix.modules.forgotpassword.password.di.ResetPasswordComponent
import com.brilatix.modules.forgotpassword.password.presenter.ResetPasswordPresenter
import com.brilatix.modules.home.view.HomeFragmentClickListener
import com.brilatix.modules.signup.base.BaseSignUpFragment

/**
 * Last step of the forgot-password flow: the new password, checked against the password rules,
 * is sent with the email and the code from the previous step.
 */
class ResetPasswordFragment :
    BaseSignUpFragment<ResetPasswordPresenter, ResetPasswordContract.View, FragmentForgotPasswordResetPasswordBinding>(),
    ResetPasswordContract.View {

    override val cancelView: TextView?
        get() = binding.cancel

    override val toolbarId: Int
        get() = R.id.toolbar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentForgotPasswordResetPasswordBinding
        get() = FragmentForgotPasswordResetPasswordBinding::inflate

    override val viewForBind: ResetPasswordContract.View
        get() = this

    private val component: ResetPasswordComponent by lazy {
        DaggerResetPasswordComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    private val email: String
        get() = arguments?.getString(EXTRA_EMAIL).orEmpty()

    private val verificationCode: Int
        get() = arguments?.getInt(EXTRA_VERIFICATION_CODE) ?: 0

    override fun getLocalizationKeys(): List<String> = listOf(
        "Cancel",
        "signup_Step",
        "signup_of",
        "password_Change_Password",
        "auth_tap_to_type_password",
        "auth_show",
        "auth_hide",
        "auth_Next",
        "Oops",
        "error_warning_no_connection",
        "constants_Uh_Oh",
        "constants_went_wrong",
        "OK"
    )

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyColors() {
        super.applyColors()
        setColorToViews(colorsProvider.defaultTextColor, binding.title, binding.stepInfo, binding.password)
        binding.passwordToggleButton.setTextColor(primaryColor)
    }

    override fun applyFonts() {
        super.applyFonts()
        applyToViews(fontsProvider.headerFont, binding.title)
        applyToViews(fontsProvider.bodyFont, binding.stepInfo, binding.password, binding.passwordInput, binding.next)
    }

    override fun onNavigateBack() {
        if (!handleBackButtonClick()) {
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.passwordToggleButton.setOnClickListener(HomeFragmentClickListener(this))
        binding.passwordInput.addTextChangedListener(object : TextWatcherAdapter {
            override fun afterTextChanged(s: Editable?) {
                validate()
            }
        })
        binding.termsConditionsPrivacyPolicyCheckbox.setOnCheckedChangeListener { _, _ -> validate() }
        binding.next.setOnClickListener {
            if (validate()) {
                binding.errorText.setVisible(false)
                presenter.handleNextClick(email, verificationCode, binding.passwordInput.text.toString())
            }
        }
        validate()
    }

    /**
     * Ticks each rule the password meets; Next is enabled once all rules and the terms are met.
     */
    fun validate(): Boolean {
        val password = binding.passwordInput.text?.toString().orEmpty()
        binding.charactersCountVerify.isChecked = password.length >= MIN_PASSWORD_LENGTH
        binding.lettersCaseVerify.isChecked = password.any { it.isUpperCase() } && password.any { it.isLowerCase() }
        binding.oneNumberVerify.isChecked = password.any { it.isDigit() }
        binding.oneSpecialSymbolVerify.isChecked = password.any { !it.isLetterOrDigit() && !it.isWhitespace() }
        val isValid = binding.charactersCountVerify.isChecked && binding.lettersCaseVerify.isChecked &&
            binding.oneNumberVerify.isChecked && binding.oneSpecialSymbolVerify.isChecked &&
            binding.termsConditionsPrivacyPolicyCheckbox.isChecked
        binding.next.isEnabled = isValid
        return isValid
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        Sydalio.setText(binding.cancel, texts["Cancel"])
        Sydalio.setText(binding.title, texts["password_Change_Password"])
        Sydalio.setText(binding.stepInfo, "${texts["signup_Step"]} $STEP ${texts["signup_of"]} $STEP")
        binding.passwordInput.hint = texts["auth_tap_to_type_password"]
        Sydalio.setText(binding.passwordToggleButton, texts["auth_show"])
        Sydalio.setText(binding.next, texts["auth_Next"])
    }

    override fun showNoInternetDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("Oops"))
            .setMessage(localizedStrings?.get("error_warning_no_connection"))
            .setPositiveButton(localizedStrings?.get("OK")) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun showError() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("constants_Uh_Oh"))
            .setMessage(localizedStrings?.get("constants_went_wrong"))
            .setPositiveButton(localizedStrings?.get("OK")) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun showNewPasswordAlreadyUsedError(error: String) {
        Sydalio.setText(binding.errorText, error)
        binding.errorText.setVisible(true)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    companion object {
        private const val EXTRA_EMAIL = "email"
        private const val EXTRA_VERIFICATION_CODE = "verification_code"
        private const val MIN_PASSWORD_LENGTH = 8
        private const val STEP = 2

        fun newInstance(email: String, verificationCode: Int) = ResetPasswordFragment().apply {
            arguments = bundleOf(EXTRA_EMAIL to email, EXTRA_VERIFICATION_CODE to verificationCode)
        }
    }
}
