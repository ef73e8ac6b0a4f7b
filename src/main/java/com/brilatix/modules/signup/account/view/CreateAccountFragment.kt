/*
 * Collects a first and last name as one numbered step of sign-up, and shows progress and localized
 * labels for that step. The step numbers, SSO flag, SSO transaction id and SignUpEntity arrive in
 * the arguments Bundle that newInstance fills. Every edit to either field calls validateFields,
 * which updates isFieldsValid and turns the Next button on or off. The Next button and the
 * keyboard Done action both call handleNextButtonClick. It checks the fields again, writes the
 * names into the entity and gives the entity to the presenter with the step count raised by one.
 */
package com.brilatix.modules.signup.account.view

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.onSubmit
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentSignUpCreateAccountBinding
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.account.contract.CreateAccountContract
import com.brilatix.modules.signup.account.di.DaggerCreateAccountComponent
import com.brilatix.modules.signup.account.presenter.CreateAccountPresenter
import com.brilatix.modules.signup.base.BaseSignUpFragment

class CreateAccountFragment : BaseSignUpFragment<CreateAccountPresenter, CreateAccountContract.View, FragmentSignUpCreateAccountBinding>(), CreateAccountContract.View {

    /**
     * Built on first use from injectDependencies. It needs an attached activity, because a null
     * activity makes the cast to HqoApplication throw.
     */
    private val component by lazy {
        DaggerCreateAccountComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this
        )
    }

    /**
     * Only validateFields writes this, and handleNextButtonClick reads it just after calling
     * validateFields.
     */
    private var isFieldsValid = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpCreateAccountBinding
        get() = FragmentSignUpCreateAccountBinding::inflate

    override val toolbarId: Int
        get() = R.id.toolbar

    override val cancelView: TextView?
        get() = binding.cancel

    /**
     * Bundle.getInt returns 0 for a missing key, so the fallback of 2 applies only when arguments
     * itself is null.
     */
    private val currentRegistrationStep: Int
        get() = arguments?.getInt("registration_current_step") ?: 2

    /**
     * As above, the fallback of 5 is used only when there is no arguments Bundle at all.
     */
    private val totalRegistrationSteps: Int
        get() = arguments?.getInt("registration_total_steps") ?: 5

    companion object {
        /**
         * These keys must match the ones read by the step getters, onViewCreated and
         * handleNextButtonClick.
         */
        fun newInstance(
            signUpEntity: SignUpEntity,
            fromSso: Boolean,
            ssoTransactionUuid: String,
            currentStep: Int,
            totalSteps: Int
        ) = CreateAccountFragment().apply {
            arguments = bundleOf(
                "sign_up_entity" to signUpEntity,
                "from_sso" to fromSso,
                "sso_transaction_uuid" to ssoTransactionUuid,
                "registration_current_step" to currentStep,
                "registration_total_steps" to totalSteps
            )
        }
    }

    /**
     * Each key listed here is looked up in setLocalization.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
            "signup_Create_account",
            "signup_Step",
            "signup_of",
            "auth_First_name",
            "auth_tap_to_type_first_name",
            "auth_Last_name",
            "auth_tap_to_type_last_name",
            "auth_Next",
            "Cancel"
        )

    override fun injectDependencies() {
        component.inject(this)
    }

    override val viewForBind: CreateAccountContract.View
        get() = this

    override fun applyColors() {
        super.applyColors()
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.title,
            binding.stepInfo,
            binding.firstName,
            binding.lastName,
        )
    }

    override fun applyFonts() {
        super.applyFonts()
        applyToViews(
            fontsProvider.titleFont,
            binding.title
        )

        applyToViews(
            fontsProvider.bodyFont,
            binding.stepInfo,
            binding.firstName,
            binding.firstNameInput,
            binding.lastName,
            binding.lastNameInput,
            binding.next
        )
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        // The math is done in Double before truncating. For example, step 2 of 5 gives 100.0 / 5 *
        // 2 = 40.0, so the bar is set to 40.
        binding.progressBar.progress = (100.0 / totalRegistrationSteps * currentRegistrationStep).toInt()
        // The safe cast gives null when the entry is missing or has another type, and then Next
        // does nothing.
        val signUpEntity = arguments?.getSerializable("sign_up_entity") as? SignUpEntity
        // The disabled entry is added first, so a disabled button shows the inactive color and an
        // enabled one shows the primary color.
        binding.next.background = StateListDrawable().apply {
            this.addState(
                intArrayOf(-android.R.attr.state_enabled),
                requireContext().getCornerDrawable(
                    R.dimen.default_corners_radius,
                    ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)
                )
            )
            this.addState(
                intArrayOf(android.R.attr.state_enabled),
                requireContext().getCornerDrawable(
                    R.dimen.default_corners_radius,
                    primaryColor
                )
            )
        }
        binding.next.setOnClickListener {
            handleNextButtonClick(signUpEntity)
        }
        // Only afterTextChanged does anything, so the button state is checked again after each
        // change to the first name.
        binding.firstNameInput.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateFields()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        binding.lastNameInput.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateFields()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // The keyboard's Next action on the first name moves focus to the last name field.
        binding.firstNameInput.onSubmit(EditorInfo.IME_ACTION_NEXT) {
            binding.lastNameInput.requestFocus()
        }
        // Done on the last name reaches handleNextButtonClick without going through the button's
        // enabled state, which is why that method validates again.
        binding.lastNameInput.onSubmit(EditorInfo.IME_ACTION_DONE) {
            handleNextButtonClick(signUpEntity)
        }
    }

    /**
     * The names are written into the entity object read from the arguments, and then that same
     * object goes to the presenter. The step passed on is one higher, so step 2 of 5 sends 3.
     */
    private fun handleNextButtonClick(signUpEntity: SignUpEntity?) {
        validateFields()
        if (isFieldsValid) signUpEntity?.let {
            signUpEntity.firstName = binding.firstNameInput.text.toString()
            signUpEntity.lastName = binding.lastNameInput.text.toString()
            // A missing SSO flag reads as false, and a missing transaction id becomes an empty
            // string.
            val fromSso = arguments?.getBoolean("from_sso") ?: false
            val ssoTransactionUuid = arguments?.getString("sso_transaction_uuid") ?: ""
            presenter.handleNextClick(
                signUpEntity,
                fromSso,
                ssoTransactionUuid,
                currentRegistrationStep + 1,
                totalRegistrationSteps
            )
        }
    }

    /**
     * The base class handles back first, and the presenter is asked only when
     * handleBackButtonClick returns false.
     */
    override fun onNavigateBack() {
        if (!handleBackButtonClick()) {
            presenter.handleNavigationBack()
        }
    }

    /**
     * The map is kept in localizedStrings. The step line puts the current and total numbers
     * between the signup_Step and signup_of values. A missing key shows up as the text null in
     * that template.
     */
    override fun setLocalization(localization: MutableMap<String, String>) {
        localizedStrings = localization
        Sydalio.setText(binding.cancel, localization["Cancel"])
        binding.title?.let { Sydalio.setText(it, localization["signup_Create_account"]) }
        binding.stepInfo?.let {
            Sydalio.setText(
                it,
                "${localization["signup_Step"]} $currentRegistrationStep ${localization["signup_of"]} $totalRegistrationSteps"
            )
        }
        binding.firstName?.let { Sydalio.setText(it, localization["auth_First_name"]) }
        binding.firstNameInput?.let { Sydalio.setHint(it, localization["auth_tap_to_type_first_name"]) }
        binding.lastName?.let { Sydalio.setText(it, localization["auth_Last_name"]) }
        binding.lastNameInput?.let { Sydalio.setHint(it, localization["auth_tap_to_type_last_name"]) }
        binding.next?.let { Sydalio.setText(it, localization["auth_Next"]) }
    }

    /**
     * Uses the activity-level progress indicator instead of one in this layout.
     */
    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    private fun validateFields() {
        // isBlank is true for empty or whitespace-only text, so a first name of "  " keeps Next
        // disabled.
        isFieldsValid = !(binding.firstNameInput.text.isBlank() || binding.lastNameInput.text.isBlank())
        binding.next.isEnabled = isFieldsValid
    }

}
