/*
 * Shows the forgot-password step that says a code was emailed. It reads the email from its
 * arguments, builds its Dagger component lazily for injection, styles its views, and sends a Next
 * click to the presenter with the email lowercased. The presenter delivers localized texts through
 * setLocalization, which writes them into the bound views.
 */
package com.brilatix.modules.forgotpassword.verify.view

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
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract
import com.brilatix.modules.forgotpassword.verify.di.DaggerForgotPasswordVerifyAccountComponent
import com.brilatix.modules.forgotpassword.verify.di.ForgotPasswordVerifyAccountComponent
import com.brilatix.modules.forgotpassword.verify.presenter.ForgotPasswordVerifyAccountPresenter
import com.brilatix.modules.signup.base.BaseSignUpFragment

class ForgotPasswordVerifyAccountFragment : BaseSignUpFragment<ForgotPasswordVerifyAccountPresenter,
        ForgotPasswordVerifyAccountContract.View, FragmentSignUpVerifyAccountBinding>(),
    ForgotPasswordVerifyAccountContract.View {

    companion object {

        /**
         * Email may be null; it is stored under the "email" key that the Next click reads back.
         */
        fun newInstance(email: String?) = ForgotPasswordVerifyAccountFragment()
            .apply {
                arguments = bundleOf(
                    "email" to email
                )
            }
    }

    override val cancelView: TextView? get() = binding.cancel

    /**
     * Built on first use, which requires an attached activity whose application is HqoApplication;
     * otherwise the cast throws.
     */
    private val component: ForgotPasswordVerifyAccountComponent by lazy {
        DaggerForgotPasswordVerifyAccountComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * The fragment itself is the contract view that the presenter binds.
     */
    override val viewForBind: ForgotPasswordVerifyAccountContract.View get() = this

    override fun applyColors() {
        super.applyColors()
        colorsProvider.defaultTextColor.setColorToViews(
            binding.title,
            binding.description
        )
    }

    override fun applyFonts() {
        super.applyFonts()
        fontsProvider.headerFont.applyToViews(binding.title)
        fontsProvider.bodyFont.applyToViews(
            binding.description,
            binding.next
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Next button gets a ripple background in the primary color.
        binding.next.background = requireContext().getRippleDrawable(primaryColor)
        binding.next.setOnClickListener {
            presenter.handleNextClick(arguments?.getString("email")?.lowercase() ?: "")
        }
        // The progress bar is set to the step-one value from resources, with false passed for
        // animation.
        binding.progressBar.setProgress(
            resources.getInteger(R.integer.forgot_password_step_1),
            false
        )
    }

    /**
     * These keys must match the ones setLocalization reads; a key that is renamed in only one
     * place leaves its text unset.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "auth_Verify_account",
        "auth_We_sent_you_email",
        "auth_Check_email_four_digit_code",
        "auth_Next",
        "Cancel"
    )

    override fun setLocalization(texts: Map<String, String>) {
        // The whole map is kept in localizedStrings, not only the keys used below.
        localizedStrings = texts

        with(binding) {
            // Cancel is set directly, while title, description and next are null-checked before
            // use.
            Sydalio.setText(cancel, texts["Cancel"])
            title?.let { Sydalio.setText(it, texts["auth_Verify_account"]) }
            description?.let {
                // The description is built from a formatted string resource that takes both email
                // texts as arguments; an absent key passes null.
                Sydalio.setText(
                    it,
                    Sydalio.getStringNoDefaultValue(
                        this@ForgotPasswordVerifyAccountFragment,
                        R.string.verify_account_description,
                        texts["auth_We_sent_you_email"],
                        texts["auth_Check_email_four_digit_code"]
                    )
                )
            }
            next?.let { Sydalio.setText(it, texts["auth_Next"]) }
        }
    }

    override val bindingInflater: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentSignUpVerifyAccountBinding get() {
        return FragmentSignUpVerifyAccountBinding::inflate
    }

    override val toolbarId: Int get() = R.id.toolbar

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    override fun onNavigateBack() {
        // The activity is closed only when handleBackButtonClick returns false.
        if (!handleBackButtonClick()) {
            activity?.finish()
        }
    }
}
