/*
 * Shows the code-entry step of a password reset, where the Next button is enabled only while the
 * code view is filled. Clicks on Next and on the resend link go to listener objects that hold this
 * fragment. Dependencies come from a Dagger component that is built lazily from the application
 * component and this fragment, then injected through injectDependencies. Localized strings arrive
 * through setLocalization and are stored in localizedStrings. showResendModal reads its dialog
 * texts from there later, so it depends on setLocalization having run first. The View methods show
 * or hide the activity progress, the incorrect-code hint and the result of a resend.
 */
package com.brilatix.modules.forgotpassword.entercode.view

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentForgotPasswordEnterCodeBinding
import com.brilatix.modules.forgotpassword.entercode.contract.ForgotPasswordEnterCodeContract
import com.brilatix.modules.forgotpassword.entercode.di.DaggerForgotPasswordEnterCodeComponent
import com.brilatix.modules.forgotpassword.entercode.di.ForgotPasswordEnterCodeComponent
import com.brilatix.modules.forgotpassword.entercode.presenter.ForgotPasswordEnterCodePresenter
import com.brilatix.modules.signup.base.BaseSignUpFragment

class ForgotPasswordEnterCodeFragment :
    BaseSignUpFragment<ForgotPasswordEnterCodePresenter, ForgotPasswordEnterCodeContract.View, FragmentForgotPasswordEnterCodeBinding>(),
    ForgotPasswordEnterCodeContract.View {

    override val cancelView: TextView?
        get() = binding.cancel

    override val toolbarId: Int
        get() = R.id.toolbar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentForgotPasswordEnterCodeBinding
        get() = FragmentForgotPasswordEnterCodeBinding::inflate

    /**
     * This falls back to an empty string when there are no arguments or no email was stored;
     * newInstance(null) also ends up here as "".
     */
    val email: String
        get() = arguments?.getString(EXTRA_EMAIL_CODE) ?: ""

    /**
     * The component is built on first access (injectDependencies). It needs the fragment to be
     * attached to an activity whose application is an HqoApplication, because otherwise the cast
     * throws.
     */
    private val component: ForgotPasswordEnterCodeComponent by lazy {
        DaggerForgotPasswordEnterCodeComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this
        )
    }

    override val viewForBind: ForgotPasswordEnterCodeContract.View
        get() = this

    override fun applyColors() {
        super.applyColors()
        setColorToViews(colorsProvider.defaultTextColor,
            binding.title,
            binding.stepInfo,
            binding.description)
    }

    override fun applyFonts() {
        super.applyFonts()
        applyToViews(fontsProvider.headerFont, binding.title)
        applyToViews(fontsProvider.bodyFont,
            binding.stepInfo,
            binding.description,
            binding.next,
            binding.doNotGetCode)
    }

    /**
     * setLocalization and showResendModal read these keys. A key with no value gives null text,
     * which shows as "null" where it is put into a string template or format.
     */
    override fun getLocalizationKeys(): List<String> = listOf("auth_Enter_code",
        "signup_Step",
        "signup_of",
        "auth_Enter_the_four_digit_code",
        "auth_Codes_expire_after_24_hours",
        "auth_Next",
        "auth_not_get_code",
        "Success",
        "auth_Check_email_four_digit_code",
        "OK",
        "Oops",
        "mobile_access_screen_went_wrong",
        "auth_try_later",
        "Cancel",
        "auth_Code_incorrect"
    )

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onNavigateBack() {
        // handleBackButtonClick comes from the base class. Only when it reports the back press as
        // unhandled is the whole activity closed.
        handleBackButtonClick().also { wasHandled ->
            if (!wasHandled) {
                activity?.finish()
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Next stays enabled only while every digit of the code is entered, and turns off again as
        // soon as one is removed.
        binding.codeView.setCodeFilledListener { isFilled -> binding.next.isEnabled = isFilled }
        with(binding.next) {
            // The two states exclude each other. When disabled, the button shows the inactive
            // colour, and when enabled it shows primaryColor, both with the default corner radius.
            background = StateListDrawable().apply {
                addState(intArrayOf(-android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(cornerRadiusRes = R.dimen.default_corners_radius,
                        color = ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)))
                addState(intArrayOf(android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(cornerRadiusRes = R.dimen.default_corners_radius,
                        color = primaryColor))
            }
            // The listener keeps a reference to this fragment, so it can read the code and email
            // when the button is clicked.
            setOnClickListener(NextClickListener(this@ForgotPasswordEnterCodeFragment))
        }
        binding.doNotGetCode.setOnClickListener(DoNotGetCodeClickListener(this@ForgotPasswordEnterCodeFragment))
    }

    override fun setLocalization(localizationMap: Map<String, String>) {
        // The map is kept so the resend dialog can fetch its title, message and button text later.
        localizedStrings = localizationMap
        binding.cancel.text = localizationMap["Cancel"]
        binding.title.text = localizationMap["auth_Enter_code"]
        // "<Step> 1 <of> 2"
        binding.stepInfo.text = "${localizationMap["signup_Step"]} 1 ${localizationMap["signup_of"]} $TOTAL_STEPS"
        // This joins the two sentences with ". ", for example "Enter the four digit code. Codes
        // expire after 24 hours".
        binding.description.text = String.format("%s. %s",
            localizationMap["auth_Enter_the_four_digit_code"],
            localizationMap["auth_Codes_expire_after_24_hours"])
        binding.next.text = localizationMap["auth_Next"]
        binding.doNotGetCode.text = localizationMap["auth_not_get_code"]
        binding.codeIncorrect.text = localizationMap["auth_Code_incorrect"]

    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun showResendModal(isSuccess: Boolean) {
        // The link is re-enabled here, when the resend result arrives, so the user can ask for
        // another code.
        binding.doNotGetCode.isEnabled = true
        AlertDialog
            .Builder(requireContext())
            .setTitle(
                if (isSuccess) localizedStrings?.get("Success")
                else localizedStrings?.get("Oops")
            )
            .setIcon(
                if (isSuccess) R.drawable.ic_card_action_done_mark
                else R.drawable.ic_close_error
            )
            .setMessage(
                if (isSuccess) localizedStrings?.get("auth_Check_email_four_digit_code")
                else Sydalio.getStringNoDefaultValue(this,
                    R.string.auth_resend_error_message,
                    localizedStrings?.get("mobile_access_screen_went_wrong"),
                    localizedStrings?.get("auth_try_later"))
            )
            .setPositiveButton(localizedStrings?.get("OK"), OkClickListener)
            .setCancelable(true)
            .create()
            .also(fontsProvider.bodyFont::applyToDialog)
            .show()
    }

    override fun showWrongVerificationCode(isWrongVerificationCode: Boolean) {
        // The hint is shown when the code was rejected and hidden otherwise.
        binding.codeIncorrect.setVisible(isVisible = isWrongVerificationCode)
    }

    companion object {

        /**
         * This is the total shown in the step caption; this screen is always step 1.
         */
        const val TOTAL_STEPS = 2
        private const val EXTRA_EMAIL_CODE = "email"

        /**
         * The email may be null. It is stored under the "email" key, and the email property reads
         * it back.
         */
        fun newInstance(email: String?) =
            ForgotPasswordEnterCodeFragment().apply {
                arguments = bundleOf(EXTRA_EMAIL_CODE to email)
            }
    }
}
