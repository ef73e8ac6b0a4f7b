/*
 * Shows the sign-up enter-code step and forwards user actions to an injected presenter, which
 * calls back through the view contract. Step arguments set by newInstance drive both the step
 * label and the progress bar. Localized texts arrive through setLocalization and are kept in
 * localizedStrings, which the resend dialog reads later. The next button is enabled only after the
 * code view reports a filled code.
 */
package com.brilatix.modules.signup.entercode.view

import android.content.Context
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
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentSignUpEnterCodeBinding
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract
import com.brilatix.modules.signup.entercode.di.DaggerEnterCodeComponent
import com.brilatix.modules.signup.entercode.di.EnterCodeComponent
import com.brilatix.modules.signup.entercode.presenter.EnterCodePresenter
import io.embrace.android.embracesdk.Embrace

class EnterCodeFragment : BaseSignUpFragment<EnterCodePresenter, EnterCodeContract.View, FragmentSignUpEnterCodeBinding>(), EnterCodeContract.View {

    companion object {
        /**
         * Step values are optional, and a null step is stored under its key. When read back,
         * Bundle.getInt returns 0 for a missing or null value, so the 4 and 5 fallbacks used below
         * take effect only when arguments itself is null.
         */
        fun newInstance(fromSso: Boolean, currentStep: Int?, totalSteps: Int?): EnterCodeFragment {
            val instance = EnterCodeFragment()
            instance.arguments = bundleOf("from_sso" to fromSso,
                    "registration_current_step" to currentStep,
                    "registration_total_steps" to totalSteps)
            return instance
        }
    }

    /**
     * The component is built on first access, which needs an attached activity whose application
     * is an HqoApplication.
     */
    private val component: EnterCodeComponent by lazy {
        DaggerEnterCodeComponent.factory().create(
                (activity?.application as HqoApplication).component, this)
    }

    override val viewForBind: EnterCodeContract.View
        get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpEnterCodeBinding
        get() = FragmentSignUpEnterCodeBinding::inflate

    override val cancelView: TextView?
        get() = binding.cancel

    /**
     * These keys name the texts this screen asks for; setLocalization and showResendModal look
     * them up in the returned map.
     */
    override fun getLocalizationKeys(): List<String> = listOf("auth_Enter_code",
                "signup_Step",
                "signup_of",
                "auth_Enter_the_four_digit_code",
                "auth_Codes_expire_after_24_hours",
                "auth_not_get_code",
                "auth_Code_incorrect",
                "auth_Next",
                "Success",
                "auth_Check_email_four_digit_code",
                "OK",
                "Oops",
                "mobile_access_screen_went_wrong",
                "auth_try_later",
                "Cancel"
        )

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Every attach reports to the Embrace SDK that app startup has ended.
        Embrace.getInstance().endAppStartup()
    }

    override fun applyFonts() {
        super.applyFonts()

        fontsProvider.getTitleFont().applyToViews(binding.title)
        fontsProvider.getBodyFont().applyToViews(binding.stepInfo, binding.description, binding.next, binding.doNotGetCode)
    }

    override fun applyColors() {
        super.applyColors()

        val defaultTextColor = colorsProvider.getDefaultTextColor()

        defaultTextColor.setColorToViews(binding.title, binding.stepInfo, binding.description)
    }

    override fun onNavigateBack() {
        // The base class handles back first, and the presenter is told only when that handling
        // returns false.
        if (!handleBackButtonClick()) {
            presenter.handleNavigationBack()
        }
    }

    override fun setLocalization(texts: Map<String, String>) {
        // The map is kept so that the dialog built later in showResendModal can read its texts.
        localizedStrings = texts

        Sydalio.setText(binding.cancel, texts["Cancel"])

        binding.title?.let { Sydalio.setText(it, texts["auth_Enter_code"]) }
        binding.stepInfo?.let {
            // The step label reads, for example, "Step 2 of 5" when the arguments hold 2 and 5.
            Sydalio.setText(it, "${texts["signup_Step"]} ${arguments?.getInt("registration_current_step")
                    ?: 4} ${texts["signup_of"]} ${arguments?.getInt("registration_total_steps")
                    ?: 5}")
        }
        // The two texts are joined with ". " into a single description.
        binding.description?.let { Sydalio.setText(it, "${texts["auth_Enter_the_four_digit_code"]}. ${texts["auth_Codes_expire_after_24_hours"]}") }
        binding.next?.let { Sydalio.setText(it, texts["auth_Next"]) }
        binding.doNotGetCode?.let { Sydalio.setText(it, texts["auth_not_get_code"]) }
        binding.codeIncorrect?.let { Sydalio.setText(it, texts["auth_Code_incorrect"]) }
    }

    override fun setIncorrectCodeVisible(isVisible: Boolean) {
        setVisible(binding.codeIncorrect, isVisible)
    }

    override fun showResendModal(success: Boolean) {
        // The did-not-get-code link is enabled again whenever a resend result dialog is shown.
        binding.doNotGetCode.isEnabled = true

        // The success flag chooses the title, icon and message. On failure, the message is built
        // from a string resource filled with two localized parts. OK dismisses the dialog, and it
        // can also be cancelled.
        Sydalio.setPositiveButton(Sydalio.setMessage(Sydalio.setTitle(AlertDialog.Builder(requireContext()), if (success) {
            localizedStrings?.get("Success")
        } else {
            localizedStrings?.get("Oops")
        }).setIcon(if (success) {
            R.drawable.ic_card_action_done_mark
        } else {
            R.drawable.ic_close_error
        }), if (success) {
            localizedStrings?.get("auth_Check_email_four_digit_code")
        } else {
            Sydalio.getStringNoDefaultValue(this, R.string.auth_resend_error_message,
                    localizedStrings?.get("mobile_access_screen_went_wrong"),
                    localizedStrings?.get("auth_try_later")
            )
        }), localizedStrings?.get("OK")) { dialog, _ ->
            dialog.dismiss()
        }.setCancelable(true).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Progress reflects the current registration step out of the total steps
        val totalSteps = arguments?.getInt("registration_total_steps") ?: 5
        // The division uses doubles and the result is then truncated. For example, step 1 of 3
        // gives 100.0 / 3 * 1 = 33.33, which becomes 33, and the fallback 4 of 5 gives 80.
        binding.progressBar.setProgress((100.toDouble() / totalSteps *
                (arguments?.getInt("registration_current_step") ?: 4)).toInt())

        // The listener's flag says whether the code is filled, and it sets whether next is
        // enabled.
        binding.codeView.setCodeFilledListener { binding.next.isEnabled = it }

        binding.next.apply {
            background = StateListDrawable().apply {
                // The disabled state uses the inactive sign-in colour and the enabled state uses
                // primaryColor, both with the default corner radius.
                addState(intArrayOf(-android.R.attr.state_enabled), requireContext().getCornerDrawable(R.dimen.default_corners_radius, ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)))
                addState(intArrayOf(android.R.attr.state_enabled), requireContext().getCornerDrawable(R.dimen.default_corners_radius, primaryColor))
            }
            // An empty or non-numeric code is sent to the presenter as 0.
            setOnClickListener { presenter.handleNextClick(binding.codeView.getCode().toIntOrNull() ?: 0) }
        }
        binding.doNotGetCode.setOnClickListener { presenter.handleDidNotGetCodeClick() }
    }

    override fun showLoading() {
        // Loading uses the activity-level progress indicator rather than a view in this fragment.
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override val toolbarId get() = R.id.toolbar
}
