/*
 * Screen for the verify-account signup step. newInstance stores the SSO flag and the step numbers
 * in arguments. onViewCreated reads them back to fill the progress bar, and passes them to the
 * presenter when Next is tapped. The overrides supply injection, the binding, the toolbar and
 * cancel views, colors and fonts. setLocalization fills the texts using the keys listed by
 * getLocalizationKeys.
 */
package com.brilatix.modules.signup.verify.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf

import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentSignUpVerifyAccountBinding
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract
import com.brilatix.modules.signup.verify.di.DaggerVerifyAccountComponent
import com.brilatix.modules.signup.verify.di.VerifyAccountComponent
import com.brilatix.modules.signup.verify.presenter.VerifyAccountPresenter

class VerifyAccountFragment : BaseSignUpFragment<VerifyAccountPresenter, VerifyAccountContract.View, FragmentSignUpVerifyAccountBinding>(),
    VerifyAccountContract.View {

    /**
     * This is built on first use from the application's component, so the fragment must be
     * attached and its application must be HqoApplication, or the cast fails.
     */
    private val component: VerifyAccountComponent by lazy {
        DaggerVerifyAccountComponent.factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Percent done is 100 divided by the total, times the current step, truncated. For
        // example, 4 of 5 gives 80 and 1 of 3 gives 33. getInt returns 0 for a missing key, so the
        // fallbacks apply only when arguments is null.
        binding.progressBar.progress =
            (100.0 / (arguments?.getInt("registration_total_steps") ?: 5) *
                    (arguments?.getInt("registration_current_step") ?: 4)).toInt()

        binding.next.background = requireContext().getRippleDrawable(primaryColor)
        // The same arguments are read again at click time, with fallbacks of false, 4 and 5, and
        // passed on unchanged.
        binding.next.setOnClickListener {
            presenter.handleNextClick(
                arguments?.getBoolean("from_sso") ?: false,
                arguments?.getInt("registration_current_step") ?: 4,
                arguments?.getInt("registration_total_steps") ?: 5
            )
        }
    }

    override fun onNavigateBack() {
        presenter.handleNavigationBack()
    }

    override fun handleBackButtonClick(isCustomBackNavigation: Boolean): Boolean =
      false

    /**
     * Returns the singleton inflater object, so every read yields the same instance.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) ->
    FragmentSignUpVerifyAccountBinding get() = VerifyAccountFragmentBindingInflater

    override val viewForBind: VerifyAccountContract.View get() = this
    override val toolbarId: Int get() = R.id.toolbar

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun applyColors() {
        super.applyColors()
        val textColor = colorsProvider.getDefaultTextColor()
        binding.apply {
            setColorToViews(textColor, title, description)
        }
    }

    override fun applyFonts() {
        super.applyFonts()
        binding.apply {
            fontsProvider.titleFont.applyToViews(title)
            fontsProvider.bodyFont.applyToViews(description, next)
        }
    }

    override val cancelView: TextView? get() = binding.cancel

    /**
     * These are the keys the presenter requests from the localization provider; each one is looked
     * up again in setLocalization.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf("auth_Verify_account",
            "auth_We_sent_you_email",
            "auth_Check_email_four_digit_code",
            "auth_Next",
            "Cancel")
    }

    override fun setLocalization(stringsMap: Map<String, String>) {
        localizedStrings = stringsMap

        binding.apply {
            Sydalio.setText(cancel, stringsMap["Cancel"])

            // title, description and next are null-checked but cancel is not; a key missing from
            // the map passes null text to Sydalio.
            title?.let {
                Sydalio.setText(it, stringsMap["auth_Verify_account"])
            }
            description?.let {
                // The description is built from the verify_account_description resource together
                // with the two email-message strings.
                Sydalio.setText(it,
                    Sydalio.getStringNoDefaultValue(this@VerifyAccountFragment, R.string.verify_account_description,
                        stringsMap["auth_We_sent_you_email"],
                        stringsMap["auth_Check_email_four_digit_code"]))
            }
            next?.let {
                Sydalio.setText(it, stringsMap["auth_Next"])
            }
        }
    }

    companion object {
        /**
         * The three values are stored under the keys that onViewCreated reads back. The step
         * numbers drive the progress bar and are forwarded to the code-entry step.
         */
        fun newInstance(fromSso: Boolean, currentStep: Int, totalSteps: Int): VerifyAccountFragment {
            val fragment = VerifyAccountFragment()
            fragment.arguments = bundleOf(
                "from_sso" to fromSso,
                "registration_current_step" to currentStep,
                "registration_total_steps" to totalSteps
            )
            return fragment
        }
    }

}
