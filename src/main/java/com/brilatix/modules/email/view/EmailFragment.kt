/*
 * Collects a work email on the sign-in screen, checks it against the platform email pattern and
 * passes valid input to the presenter through handleNextClick. onViewCreated connects the next
 * button, the keyboard Done action and focus loss to validationEmail, which sets isEmailValid and
 * shows or hides errorText. Texts arrive later through setLocalization and are stored in
 * localizedStrings, which the error messages and the unregistered-domain dialog read. Until then,
 * those paths stay blank or silent. The presenter calls back through the view contract to toggle
 * loading, show dialogs, report an empty building list or launch a support mail intent.
 */
package com.brilatix.modules.email.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.TextWatcherAdapter
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.normalizeBDString
import com.brilatix.core.utils.extensions.onSubmit
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentEmailBinding
import com.brilatix.modules.email.contract.EmailContract
import com.brilatix.modules.email.di.DaggerEmailComponent
import com.brilatix.modules.email.di.EmailComponent
import com.brilatix.modules.email.presenter.EmailPresenter
import com.brilatix.modules.farms.view.FarmsDialogFragment
import io.embrace.android.embracesdk.Embrace
import java.util.Locale

class EmailFragment: BaseFragment<EmailPresenter, EmailContract.View, FragmentEmailBinding>(),
    EmailContract.View,
    View.OnFocusChangeListener {

    companion object {
        const val ARGUMENT_EMAIL = "signinEmail"
        const val FARM_PATTERN = "!FARM"

        /**
         * The bundle may carry ARGUMENT_EMAIL, which onViewCreated copies into the input field to
         * prefill it.
         */
        fun newInstance(bundle: Bundle? = null): EmailFragment =
            EmailFragment().apply {
                arguments = bundle
            }
    }

    override val subscribeToConnectivityChanges = false
    /**
     * Written only by validationEmail and false until it first runs, so both submit paths call
     * validationEmail immediately before reading it.
     */
    var isEmailValid = false
    /**
     * Null until setLocalization runs. While it is null, the empty-building dialog and the domain
     * error are skipped, and validationEmail sets a null error text.
     */
    private var localizedStrings: Map<String, String>? = null
    override fun getSsoSignInFlag(): Boolean? = checkSsoSignInFlag()

    /**
     * Built on first use from the application-wide component, so it needs an attached activity
     * whose application is an HqoApplication; otherwise the cast throws.
     */
    private val component: EmailComponent by lazy {
        DaggerEmailComponent.factory().create(
            (activity?.application as HqoApplication).component, this
        )
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override val viewForBind: EmailContract.View get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEmailBinding get() =
        FragmentEmailBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching this screen is treated as the end of app startup for the Embrace SDK.
        Embrace.getInstance().endAppStartup()
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {

            // Each enabled state gets its own rounded background: the inactive colour while
            // disabled and primaryColor once enabled. The text watcher below drives which state
            // applies.
            next.background = StateListDrawable().apply {
                addState(
                    intArrayOf(-android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(
                        R.dimen.default_corners_radius,
                        ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)
                    )
                )
                addState(
                    intArrayOf(android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(
                        R.dimen.default_corners_radius,
                        primaryColor
                    )
                )
            }.also {
                next.setOnClickListener {
                    validationEmail()
                    // A click on an enabled button with an invalid address only shows errorText;
                    // the presenter is not called.
                    if (isEmailValid) {
                        presenter.handleNextClick(inputField.text.toString())
                    }
                }
            }

            inputField.apply {
                onFocusChangeListener = this@EmailFragment

                addTextChangedListener(object : TextWatcherAdapter {
                    override fun afterTextChanged(s: Editable) {
                        // Whitespace-only input counts as blank, so typing only spaces keeps the
                        // button disabled.
                        next.isEnabled = !s.isBlank()
                        // Typing the hidden pattern opens the farm selection dialog
                        if (s.toString() == FARM_PATTERN) {
                            FarmsDialogFragment.newInstance()
                                .show(parentFragmentManager, "FarmsDialogFragment")
                        }
                    }
                })

                // Mirrors the button click so the keyboard Done action follows the same
                // validate-then-submit path.
                onSubmit(EditorInfo.IME_ACTION_DONE) {
                    validationEmail()
                    if (isEmailValid) {
                        presenter.handleNextClick(binding.inputField.text.toString())
                    }
                }
            }

            createAccountBtn?.apply {
                setTextColor(primaryColor)
                setOnClickListener {
                    Sydalio.showStringOnCurrentLocale(
                        this@EmailFragment,
                        true,
                        R.string.auth_Auth_dont_have_a_work_email
                    )
                }
            }
            // Visibility comes from the presenter at creation; tapping switches environment and
            // then hides the button.
            localLogger.apply {
                setTextColor(primaryColor)
                setVisible(presenter.setLocalLoggerEnabled())
                setOnClickListener {
                    presenter.switchEnvironment(true)
                    localLogger.setVisible(false)
                }
            }

            arguments?.getString(ARGUMENT_EMAIL)?.let {
                inputField?.setText(it)
            }
            // getIdentifier returns 0 when no drawable with that name exists in the package, which
            // the imageId > 0 check relies on.
            val imageId = resources.getIdentifier(
                "ic_landlord_branding",
                "drawable",
                requireContext().packageName
            )
            // Reads the feature flag landlord_branding with a default of false. The lookup can
            // return null, which is why the check compares with true.
            val isLandlordBranding = darklyListener.getLaunchDarkly(this@EmailFragment)
                ?.boolVariation("landlord_branding", false)
            // The logo is shown only when the drawable exists, the flag is on and the drawable
            // loads. Otherwise it keeps its layout visibility.
            if (imageId > 0 && isLandlordBranding == true) {
                ResourcesCompat.getDrawable(resources, imageId, null)
                    ?.let {
                        landlordBrandingLogo.setVisible(true)
                        landlordBrandingLogo.setImageDrawable(it)
                    }
            }
        }
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts

        binding?.apply {
            next?.setText(texts["auth_Next"])
            emailHeadline?.setText(texts["auth_Auth_access_the_app_with_email"])
            inputField?.setHint(texts["auth_Auth_tap_to_type_work_email"])
            createAccountBtn?.setText(texts["auth_Auth_dont_have_a_work_email"].normalizeBDString())
            errorText?.setText(texts["Valid_input"])

            // One value is applied below to the logo, the four bubbles and both sign-in
            // decorations, so they always share the same visibility.
            val visibilityBubbles: Int
            if ("demo42".uppercase(Locale.getDefault()) == "ACME") {
                emailFragmentRoot?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                welcomeTitle?.setText(localizedStrings?.get("auth_Welcome_to_HqO"))
                visibilityBubbles = View.VISIBLE
            } else {
                visibilityBubbles = View.GONE

                @ColorRes val colorId = when {
                    "demo42" == "sampleoffice" -> R.color.white
                    else -> R.color.background_grey
                }

                emailFragmentRoot?.setBackgroundColor(ContextCompat.getColor(requireContext(), colorId))
                welcomeTitle?.setText(
                    requireContext().getString(
                        R.string.login_to_app,
                        localizedStrings?.get("auth_Login_to"),
                        getString(R.string.app_name)
                    )
                )
            }

            emailLogo?.visibility = visibilityBubbles
            firstBubble?.visibility = visibilityBubbles
            secondBubble?.visibility = visibilityBubbles
            thirdBubble?.visibility = visibilityBubbles
            fourthBubble?.visibility = visibilityBubbles
            signinTop?.visibility = visibilityBubbles
            signinBottom?.visibility = visibilityBubbles
        }

    }

    /**
     * Fills the {domain} placeholder, for example turning "{domain} is not registered" with domain
     * "acme.com" into "acme.com is not registered". Returns null when the key is absent.
     */
    fun getEmailNotRegisteredToBuildingsText(strings: Map<String, String>, domain: String): String? {
        return strings["auth_email_not_registered_to_buildings"]
            ?.replace("{domain}", domain)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Losing focus validates the field, so the error appears as soon as the user leaves it.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            validationEmail()
        }
    }

    fun validationEmail() {

        // Matches the whole trimmed-as-is text, so leading or trailing spaces make an otherwise
        // valid address fail.
        isEmailValid = Patterns.EMAIL_ADDRESS.matcher(binding.inputField.text.toString()).matches()

        binding.errorText?.apply {
            isVisible = !isEmailValid
        }
        // Resets the text to the generic message, because onBuildingsListEmpty reuses errorText
        // for the domain message.
        binding.errorText?.setText(localizedStrings?.get("Valid_input"))

    }

    @SuppressLint("QueryPermissionsNeeded")
    override fun sendMailToSupport(intent: Intent) {
        // resolveActivity returns null when no installed app can handle the intent. Checking it
        // avoids the exception startActivity would throw in that case.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * The callback is stored on the dialog before it is shown in the child fragment manager, so
     * the dialog's proceed action can invoke it.
     */
    override fun showProceedDialog(callback: () -> Unit) = GuestProcessDialog.newInstance(primaryColor)
        .also {
            it.proceedCallback = callback
        }
        .show(childFragmentManager, "proceedDialog")

    @SuppressLint("SetTextI18n")
    override fun showEmptyBuildingGuestDialog(domain: String, supportEmail: String) {
        val context = requireContext()
        // Nothing is shown if localization has not arrived yet. Report passes the supportEmail,
        // strings and domain on to the presenter, and Close only dismisses the dialog.
        localizedStrings?.let {
            AlertDialog.Builder(context)
                .setTitle(it["auth_Company_Email_Not_Found"])
                .setMessage(
                    getEmailNotRegisteredToBuildingsText(it, domain) + " " +
                            it["auth_work_email_not_personal_address"] + "\n\n" +
                            it["auth_correct_email_seeing_error"]
                )
                .setPositiveButton(it["auth_Report"]) { _, _ ->
                    presenter.sendEmailToSupport(supportEmail, it, domain)
                }
                .setNegativeButton(it["auth_Close"]) { _, _ ->
                }
                .show()
        }
    }

    override fun onBuildingsListEmpty() {
        // The button stays disabled until the next edit, when the text watcher re-enables it for
        // non-blank input.
        binding.next.isEnabled = false
        val domain = binding.inputField.text.toString().substringAfter("@")
        localizedStrings?.let {
            binding.errorText?.apply {
                Sydalio.setText(this, getEmailNotRegisteredToBuildingsText(it, domain))
                isVisible = true
            }
        }
    }

    /**
     * These keys cover every lookup made into the localization map in this class, including the
     * dialog and the error texts.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "auth_email_not_registered_to_buildings",
        "auth_work_email_not_personal_address",
        "auth_correct_email_seeing_error",
        "auth_Close",
        "auth_Report",
        "auth_Company_Email_Not_Found",
        "auth_Welcome_to_HqO",
        "auth_Login_to",
        "auth_Next",
        "auth_Auth_access_the_app_with_email",
        "auth_Auth_tap_to_type_work_email",
        "auth_Auth_dont_have_a_work_email",
        "Valid_input"
    )

    /**
     * The title gets the title font, and every other text view in the layout gets the body font.
     */
    override fun applyFonts() {
        applyToViews(fontsProvider.titleFont, binding.welcomeTitle)
        applyToViews(
            fontsProvider.bodyFont, binding.emailHeadline,
            binding.inputField, binding.errorText, binding.next,
            binding.createAccountBtn, binding.localLogger
        )
    }

    /**
     * Only the title, the headline and the input field take the default text colour; the buttons
     * keep primaryColor set in onViewCreated.
     */
    override fun applyColors() {
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.welcomeTitle, binding.emailHeadline, binding.inputField
        )
    }
}
