package com.brilatix.modules.signup.password.view

import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.TextWatcherAdapter
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setSpannableText
import com.brilatix.databinding.FragmentSignUpCreatePasswordBinding
import com.brilatix.entities.signup.SignUpAuthEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.modules.signup.password.contract.CreatePasswordContract
import com.brilatix.modules.signup.password.di.CreatePasswordComponent
import com.brilatix.modules.signup.password.di.DaggerCreatePasswordComponent
import com.brilatix.modules.signup.password.presenter.CreatePasswordPresenter

/**
 * Sign-up step that sets the password, checked against the password rules, and takes the terms
 * and, where the flag allows, the marketing opt-in; Next registers the account.
 */
class CreatePasswordFragment :
    BaseSignUpFragment<CreatePasswordPresenter, CreatePasswordContract.View, FragmentSignUpCreatePasswordBinding>(),
    CreatePasswordContract.View {

    private val component: CreatePasswordComponent by lazy {
        DaggerCreatePasswordComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpCreatePasswordBinding
        get() = CreatePasswordFragmentBindingInflater

    override val viewForBind: CreatePasswordContract.View
        get() = this

    override val toolbarId: Int
        get() = R.id.toolbar

    override val cancelView: TextView?
        get() = binding.cancel

    /**
     * Localization goes through the variant that also names the building.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()

    private val signUpEntity: SignUpEntity?
        get() = arguments?.getSerializable(ARGUMENT_SIGN_UP_ENTITY) as? SignUpEntity

    internal val currentRegistrationStep: Int
        get() = arguments?.getInt(ARGUMENT_REGISTRATION_CURRENT_STEP) ?: 3

    internal val totalRegistrationSteps: Int
        get() = arguments?.getInt(ARGUMENT_REGISTRATION_TOTAL_STEPS) ?: 5

    override fun getLocalizationKeys(isCfConcierge: Boolean): Pair<List<String>, String?> = Pair(
        listOf(
            "Cancel",
            "signup_Step",
            "signup_of",
            "signup_Create_password",
            "auth_Password",
            "auth_tap_to_type_password",
            "auth_show",
            "auth_hide",
            "password_at_least_8_characters",
            "password_upper_and_lower_case",
            "password_one_number",
            "password_one_special_symbol",
            "login_agree_to",
            "login_terms_and_conditions",
            "login_and_the",
            "settings_Privacy_Policy",
            "password_Contact_Us",
            if (isCfConcierge) "login_cf_email_acceptance" else "login_email_acceptance",
            "auth_Next"
        ),
        signUpEntity?.buildingUuid
    )

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onNavigateBack() {
        presenter.handleNavigationBack()
    }

    override fun applyColors() {
        super.applyColors()
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.title,
            binding.stepInfo,
            binding.password,
            binding.termsConditionsPrivacyPolicyText,
            binding.signinOptInText
        )
        binding.passwordToggleButton.setTextColor(primaryColor)
    }

    override fun applyFonts() {
        super.applyFonts()
        applyToViews(fontsProvider.titleFont, binding.title)
        applyToViews(
            fontsProvider.bodyFont,
            binding.stepInfo,
            binding.password,
            binding.passwordInput,
            binding.termsConditionsPrivacyPolicyText,
            binding.signinOptInText,
            binding.next
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen is added over the previous step, so taps must not reach the views below it.
        binding.root.setOnClickListener(CreatePasswordFragmentOnClickListener)
        binding.progressBar.progress = (100.0 / totalRegistrationSteps * currentRegistrationStep).toInt()

        binding.next.background = StateListDrawable().apply {
            addState(
                intArrayOf(-android.R.attr.state_enabled),
                requireContext().getCornerDrawable(
                    R.dimen.default_corners_radius,
                    ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)
                )
            )
            addState(
                intArrayOf(android.R.attr.state_enabled),
                requireContext().getCornerDrawable(R.dimen.default_corners_radius, primaryColor)
            )
        }
        binding.passwordInput.addTextChangedListener(object : TextWatcherAdapter {
            override fun afterTextChanged(s: Editable?) {
                validate()
            }
        })
        binding.termsConditionsPrivacyPolicyCheckbox.setOnCheckedChangeListener(
            CreatePasswordFragmentOnCheckedChangeListener(this)
        )
        binding.passwordToggleButton.setOnClickListener { togglePassword() }
        binding.next.setOnClickListener {
            if (validate()) {
                signUpEntity?.let { entity ->
                    entity.password = binding.passwordInput.text.toString()
                    entity.isTermAccepted = binding.termsConditionsPrivacyPolicyCheckbox.isChecked
                    entity.isEmailAccepted = binding.signinOptInCheckbox.visibility == View.VISIBLE &&
                        binding.signinOptInCheckbox.isChecked
                    presenter.handleNextClick(entity)
                }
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

    private fun togglePassword() {
        val input = binding.passwordInput
        val selectionStart = input.selectionStart
        val selectionEnd = input.selectionEnd
        if (binding.passwordToggleButton.text.toString() == localizedStrings?.get("auth_show")) {
            Sydalio.setText(binding.passwordToggleButton, localizedStrings?.get("auth_hide"))
            input.transformationMethod = null
        } else {
            Sydalio.setText(binding.passwordToggleButton, localizedStrings?.get("auth_show"))
            input.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        input.setSelection(selectionStart, selectionEnd)
    }

    fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The single-argument overload is unused for this screen; localization arrives through the
     * variant that knows the building.
     */
    override fun setLocalization(texts: Map<String, String>) = Unit

    override fun setLocalization(localization: Map<String, String>, isIvanhoeConcierge: Boolean) {
        localizedStrings = localization
        Sydalio.setText(binding.cancel, localization["Cancel"])
        Sydalio.setText(binding.title, localization["signup_Create_password"])
        Sydalio.setText(
            binding.stepInfo,
            "${localization["signup_Step"]} $currentRegistrationStep ${localization["signup_of"]} $totalRegistrationSteps"
        )
        Sydalio.setText(binding.password, localization["auth_Password"])
        binding.passwordInput.hint = localization["auth_tap_to_type_password"]
            ?: Sydalio.getStringNoDefaultValue(this, R.string.auth_tap_to_type_password)
        Sydalio.setText(binding.passwordToggleButton, localization["auth_show"])
        Sydalio.setText(binding.charactersCountVerify, localization["password_at_least_8_characters"])
        Sydalio.setText(binding.lettersCaseVerify, localization["password_upper_and_lower_case"])
        Sydalio.setText(binding.oneNumberVerify, localization["password_one_number"])
        Sydalio.setText(binding.oneSpecialSymbolVerify, localization["password_one_special_symbol"])
        Sydalio.setText(binding.next, localization["auth_Next"])

        val termsConditions = localization["login_terms_and_conditions"]
        val privacyPolicy = localization["settings_Privacy_Policy"]
        val termsSpannable = SpannableString(
            "${localization["login_agree_to"]} $termsConditions ${localization["login_and_the"]} $privacyPolicy"
        )
        termsConditions?.let { termsSpannable.setSpannableText(it, CreatePasswordFragmentTermsConditionsClick(this)) }
        privacyPolicy?.let { termsSpannable.setSpannableText(it, CreatePasswordFragmentPrivacyPolicyClick(this)) }
        binding.termsConditionsPrivacyPolicyText.text = termsSpannable
        binding.termsConditionsPrivacyPolicyText.movementMethod = LinkMovementMethod.getInstance()

        // The opt-in shows only while the LaunchDarkly flag is on, as on the policies step.
        if (darklyListener.getLaunchDarkly(this)?.boolVariation("signup-email-opt-in-checkbox", false) == true) {
            val isCfText = localization.containsKey("login_cf_email_acceptance")
            val link = localization["password_Contact_Us"]?.lowercase() ?: ""
            val acceptance = (localization["login_cf_email_acceptance"] ?: localization["login_email_acceptance"])
                ?.replace("{link}", link)
            val acceptanceSpannable = SpannableString(acceptance ?: "")
            acceptanceSpannable.setSpannableText(link, CreatePasswordFragmentMarketingOptClick(isCfText, isIvanhoeConcierge, this))
            binding.signinOptInText.text = acceptanceSpannable
            binding.signinOptInText.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.signinOptInCheckbox.visibility = View.GONE
            binding.signinOptInText.visibility = View.GONE
        }
    }

    override fun sendMailToSupport(intent: Intent) {
        // Started only if some app can handle the intent. Otherwise the tap does nothing.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Identifies the new user to Braze once registration returns the account.
     */
    override fun sendBrazeIdentify(signUpAuthEntity: SignUpAuthEntity) {
        val user = signUpAuthEntity.user ?: return
        user.uuid?.let { uuid ->
            sendBrazeIdentify(
                uuid,
                user.firstName,
                user.lastName,
                user.email,
                mapOf("email_opt_in" to binding.signinOptInCheckbox.isChecked)
            )
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    companion object {
        private const val MIN_PASSWORD_LENGTH = 8

        fun newInstance(signUpEntity: SignUpEntity, fromSso: Boolean, currentStep: Int, totalSteps: Int) =
            CreatePasswordFragment().apply {
                arguments = bundleOf(
                    ARGUMENT_SIGN_UP_ENTITY to signUpEntity,
                    ARGUMENT_FROM_SSO to fromSso,
                    ARGUMENT_REGISTRATION_CURRENT_STEP to currentStep,
                    ARGUMENT_REGISTRATION_TOTAL_STEPS to totalSteps
                )
            }
    }
}
