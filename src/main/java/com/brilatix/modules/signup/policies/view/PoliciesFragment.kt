/*
 * Shows the sign-up step where the user accepts the terms and privacy policy and may opt in to
 * email, then passes those choices to the presenter. The arguments written by newInstance are read
 * back in onViewCreated, setLocalization and sendBrazeIdentify. The base class gets the
 * localization keys from getLocalizationKeys(emailOptIn) and passes the texts to
 * setLocalization(texts, emailOptIn), which fills the views, attaches link spans and uses a
 * feature flag to show or hide the opt-in views. The terms checkbox listener keeps Next enabled
 * only while the box is checked, and a tap on Next builds a UserUpdateEntity for
 * presenter.goToNextScreen.
 */
package com.brilatix.modules.signup.policies.view

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.getLong
import com.brilatix.core.utils.extensions.setColorToCheckedTextViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setSpannableText
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentSignUpPoliciesBinding
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.userinfo.UserUpdateEntity
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.modules.signup.policies.contract.PoliciesContract
import com.brilatix.modules.signup.policies.di.DaggerPoliciesComponent
import com.brilatix.modules.signup.policies.presenter.PoliciesPresenter
import java.util.Locale

class PoliciesFragment: BaseSignUpFragment<PoliciesPresenter, PoliciesContract.View, FragmentSignUpPoliciesBinding>(), PoliciesContract.View {

    companion object {
        /**
         * The bundle keys here are the same string literals read elsewhere in this class, so
         * renaming one means changing every reader. The entity is read back with getSerializable
         * and a safe cast, which yields null if it was not stored as Serializable.
         */
        fun newInstance(signUpEntity: SignUpEntity, fromSso: Boolean, ssoTransactionUuid: String, registrationCurrentStep: Int, registrationTotalSteps: Int): PoliciesFragment =
            PoliciesFragment().apply {
                arguments = bundleOf(
                    "sign_up_entity" to signUpEntity,
                    "from_sso" to fromSso,
                    "sso_transaction_uuid" to ssoTransactionUuid,
                    "registration_current_step" to registrationCurrentStep,
                    "registration_total_steps" to registrationTotalSteps
                )
            }
    }

    override val bindingInflater: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentSignUpPoliciesBinding
        get() = FragmentSignUpPoliciesBinding::inflate

    override val cancelView: TextView?
        get() = binding.cancel

    override val toolbarId: Int
        get() = R.id.toolbar

    /**
     * The single-argument variant returns nothing; the real key list comes from the overload
     * below.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()

    /**
     * emailOptIn chooses which acceptance key is requested: true asks for
     * login_cf_email_acceptance and false for login_email_acceptance. setLocalization later checks
     * which of the two came back. The second element of the pair is the building uuid, or null
     * when the entity argument is absent.
     */
    override fun getLocalizationKeys(emailOptIn: Boolean): Pair<List<String>, String?> {
        val signUpEntity = arguments?.getSerializable("sign_up_entity") as? SignUpEntity
        return Pair(listOf(
            "login_agree_to",
            "login_and_the",
            "login_terms_and_conditions",
            "settings_Privacy_Policy",
            "auth_Next",
            "Cancel",
            "signup_Step",
            "signup_of",
            "password_Contact_Us",
            "auth_Review_app_policies",
            if (emailOptIn) "login_cf_email_acceptance" else "login_email_acceptance",
            "constants_Uh_Oh",
            "constants_went_wrong",
            "OK",
        ), signUpEntity?.buildingUuid)
    }

    /**
     * Built lazily on first access, so the graph is created during injection from the
     * application-wide component and then reused.
     */
    private val component by lazy {
        val signUpDependencies = (activity?.application as HqoApplication)
            .component
        DaggerPoliciesComponent
            .factory()
            .create(signUpDependencies, this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * The base class's handleBackButtonClick runs first, and the presenter handles back navigation
     * only when that call returns false.
     */
    override fun onNavigateBack() {
        if (!handleBackButtonClick())
            presenter.handleNavigationBack()
    }

    override fun applyColors() {
        super.applyColors()

        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.title,
            binding.stepInfo,
            binding.termsConditionsPrivacyPolicyText,
            binding.signinOptInText,
        )

        setColorToCheckedTextViews(
            colorsProvider.defaultTextColor,
            arrayOf(),
            requireContext().getColor(R.color.sign_up_verify_text_checked)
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
            binding.termsConditionsPrivacyPolicyCheckbox,
            binding.termsConditionsPrivacyPolicyText,
            binding.signinOptInCheckbox,
            binding.signinOptInText,
            binding.next
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After the base setup, the progress comes from the step arguments: step 2 of 4 gives
        // (100.0 / 4) * 2 = 50. The fallbacks 5 and 3 apply only when arguments is null, because
        // getInt returns 0 for a missing key.
        super.onViewCreated(view, savedInstanceState)

        // Percentage of the registration flow reached at this step
        binding.progressBar.progress = (
            (100.0 / (arguments?.getInt("registration_total_steps") ?: 5)) *
            (arguments?.getInt("registration_current_step") ?: 3)).toInt()

        val signUpEntity = arguments?.getSerializable("sign_up_entity") as? SignUpEntity
        val next = binding.next

        // Disabled buttons use the inactive colour and enabled buttons use primaryColor, both with
        // the default corner radius, so the look follows isEnabled.
        val stateListDrawable = StateListDrawable()

        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_enabled),
            requireContext().getCornerDrawable(
                R.dimen.default_corners_radius,
                ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)
            )
        )

        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_enabled),
            requireContext().getCornerDrawable(
                R.dimen.default_corners_radius,
                primaryColor
            )
        )

        next.background = stateListDrawable

        // When no sign-up entity was passed, tapping Next does nothing.
        next.setOnClickListener { signUpEntity?.let { sendBrazeIdentify(it) } }
        binding.termsConditionsPrivacyPolicyCheckbox.setOnCheckedChangeListener { _, _ -> binding.next.isEnabled = binding.termsConditionsPrivacyPolicyCheckbox.isChecked }
    }

    /**
     * emailOptIn is null while the opt-in checkbox is hidden, which leaves the identify attributes
     * map empty. Identify runs only when userUuid is non-null, but goToNextScreen runs in either
     * case.
     */
    override fun sendBrazeIdentify(signUpEntity: SignUpEntity) {
        val emailOptIn = if (binding.signinOptInCheckbox.isVisible) binding.signinOptInCheckbox.isChecked else null
        signUpEntity.userUuid?.let { sendBrazeIdentify(it, signUpEntity.firstName, signUpEntity.lastName, signUpEntity.email, emailOptIn?.let { optIn -> mapOf("email_opt_in" to optIn) } ?: emptyMap()) }
        // Blank names and building uuids become null through takeIf. With fromSso the building
        // goes into the buildingsUuid list and setUserCompany is true; otherwise it becomes
        // defaultBuildingUuid. For example, fromSso false with buildingUuid " " gives
        // defaultBuildingUuid null.
        presenter.goToNextScreen(
            signUpEntity.email ?: "",
            fromSso,
            arguments?.getString("sso_transaction_uuid") ?: "",
            UserUpdateEntity(
                termsAccepted = binding.termsConditionsPrivacyPolicyCheckbox.isChecked,
                emailAccepted = if (binding.signinOptInCheckbox.isVisible) binding.signinOptInCheckbox.isChecked else null,
                defaultBuildingUuid = if (fromSso) null else signUpEntity.buildingUuid?.takeIf { it.isNotBlank() },
                firstName = signUpEntity.firstName?.takeIf { it.isNotBlank() },
                lastName = signUpEntity.lastName?.takeIf { it.isNotBlank() },
                buildingsUuid = if (fromSso) signUpEntity.buildingUuid?.takeIf { it.isNotBlank() }?.let { listOf(it) } else null,
                setUserCompany = if (fromSso) true else null
            )
        )
    }

    /**
     * This overload does nothing; only the two-argument version below fills the views.
     */
    override fun setLocalization(texts: Map<String, String>) = Unit

    override fun setLocalization(texts: Map<String, String>, emailOptIn: Boolean) {
        // Kept so that showError can read its dialog strings later.
        localizedStrings = texts
        binding.title?.text = texts["auth_Review_app_policies"]
        binding.cancel.text = texts["Cancel"]
        binding.next?.text = texts["auth_Next"]
        // With the localized words, step 2 of 4 reads as "Step 2 of 4". A missing key appears as
        // "null", because Kotlin string templates print null that way.
        binding.stepInfo?.text = StringBuilder("${texts["signup_Step"]} ${arguments?.getInt("registration_current_step") ?: 3} ${texts["signup_of"]} ${arguments?.getInt("registration_total_steps") ?: 5}")

        val agreeTo = texts["login_agree_to"]
        val termsConditions = texts["login_terms_and_conditions"]
        val and = texts["login_and_the"]
        val privacyPolicy = texts["settings_Privacy_Policy"]
        // A missing text key also shows as "null" inside this sentence.
        val text = "$agreeTo $termsConditions $and $privacyPolicy"
        val agreeToPrivacySpannable = SpannableString(text)

        // Each link span is attached only when its phrase was localized, and a tap opens the URL
        // held in string resources.
        termsConditions?.let {
            setSpannableText(agreeToPrivacySpannable, it) { openUrl(getString(R.string.terms_and_conditions_url)) }
        }
        privacyPolicy?.let {
            setSpannableText(agreeToPrivacySpannable, it) { openUrl(getString(R.string.privacy_policy_url)) }
        }

        binding.termsConditionsPrivacyPolicyText.text = agreeToPrivacySpannable
        // Without LinkMovementMethod, the clickable spans would not receive taps.
        binding.termsConditionsPrivacyPolicyText.movementMethod = LinkMovementMethod.getInstance()

        val booleanKey = "signup-email-opt-in-checkbox"

        // When the flag is off or the LaunchDarkly client is null, both opt-in views are hidden,
        // which in turn makes emailAccepted null on submit.
        with(darklyListener.getLaunchDarkly(this)) {
            // The flag defaults to false. The link text is the lowercased Contact Us string; if
            // that string is missing, no opt-in text is set but both views stay visible.
            if (this?.boolVariation(booleanKey, false) == true) {
                (texts["password_Contact_Us"]?.lowercase(Locale.getDefault()))?.let { link ->
                    val emailAcceptanceText = if (texts.containsKey("login_cf_email_acceptance"))
                        // If the CF template is present, only {link} is replaced; otherwise the
                        // standard template has both {link} and {appBrand} replaced.
                        texts["login_cf_email_acceptance"]?.replace("{link}", link)
                    else
                        texts["login_email_acceptance"]?.replace("{link}", link)?.replace("{appBrand}", "ACMEBRAND")

                    val emailAcceptanceSpannable = SpannableString(emailAcceptanceText)
                    val isCfEmailAcceptance = texts.containsKey("login_cf_email_acceptance")
                    setSpannableText(emailAcceptanceSpannable, link) {
                        // The CF contact URL is used when the CF template was chosen or emailOptIn
                        // is true, and the standard contact URL otherwise.
                        openUrl(getString(if (isCfEmailAcceptance || emailOptIn) R.string.cf_contact_us_url else R.string.contact_us_url))
                    }
                    binding.signinOptInText.text = emailAcceptanceSpannable
                    binding.signinOptInText.movementMethod = LinkMovementMethod.getInstance()
                }
            } else {
                // Hiding the checkbox also makes sendBrazeIdentify send emailAccepted as null and
                // no opt-in attribute.
                binding.signinOptInText.setVisible(false)
                binding.signinOptInCheckbox.setVisible(false)
            }
        }
    }

    /**
     * The indicator spins linearly around its own centre and repeats without end, so it keeps
     * turning until hideLoading runs. The duration comes from an integer resource.
     */
    override fun showLoading() {
        binding.progressPolicies.setVisible(true)
        binding.progressPolicies.startAnimation(
            RotateAnimation(
                0f,
                360f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
            )
            .apply {
                interpolator = LinearInterpolator()
                repeatCount = RotateAnimation.INFINITE
                duration = resources.getLong(R.integer.button_progress_animation_duration)
            }
        )
    }

    override fun hideLoading() {
        // clearAnimation is needed to stop the endless rotation, not just hide it.
        binding.progressPolicies.clearAnimation()
        binding.progressPolicies.setVisible(false)
    }

    /**
     * The strings come from localizedStrings, so before setLocalization has run the title, message
     * and button label are null.
     */
    override fun showError() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("constants_Uh_Oh"))
            .setMessage(localizedStrings?.get("constants_went_wrong"))
            .setPositiveButton(localizedStrings?.get("OK")) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * This is false when arguments is null or the key is absent.
     */
    val fromSso: Boolean
        get() = arguments?.getBoolean("from_sso") ?: false

    /**
     * Starts an ACTION_VIEW intent with the parsed URI and leaves the choice of handler to the
     * system.
     */
    internal fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The contract view given to the base class is this fragment itself.
     */
    override val viewForBind: PoliciesContract.View get() = this
}
