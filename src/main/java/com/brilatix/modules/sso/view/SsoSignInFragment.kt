/*
 * Shows single sign-on choices for an email and hands the user's pick to SsoPresenter. onCreate
 * registers the activity result launcher. setLocalization stores the translated texts, sets the
 * title and, when an email argument exists, calls presenter.loadData. setData, the view callback
 * that takes OIDC and SAML provider lists, then adds one button per provider, a description naming
 * them and, when allowed, an "or" separator and a standard sign-in button. localizedStrings and
 * activityResultLauncher are shared by these steps, so texts and click handlers depend on
 * setLocalization and onCreate having run first.
 */
package com.brilatix.modules.sso.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentSsoSignInBinding
import com.brilatix.entities.sso.OIDCProviderEntity
import com.brilatix.entities.sso.SamlProviderEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.main.view.ScreenButtonClickListener
import com.brilatix.modules.sso.contract.SsoContract
import com.brilatix.modules.sso.di.DaggerSsoComponent
import com.brilatix.modules.sso.di.SsoComponent
import com.brilatix.modules.sso.presenter.SsoPresenter
import com.brilatix.utils.extensions.loadThemeImagesForSplash
import io.embrace.android.embracesdk.Embrace

class SsoSignInFragment : BaseFragment<SsoPresenter, SsoContract.View, FragmentSsoSignInBinding>(), SsoContract.View {

    companion object {
        const val ARGUMENT_NEED_CREATE_ACCOUNT = "ARGUMENT_NEED_CREATE_ACCOUNT"

        /**
         * Both values go into the fragment arguments, which Android restores when it recreates the
         * fragment; the email key is a literal that must match the one read by the email getter.
         */
        fun newInstance(email: String? = null, needCreateAccount: Boolean = false): SsoSignInFragment =
            SsoSignInFragment().apply {
                arguments = bundleOf(
                    "ARGUMENT_EMAIL_ACCOUNT" to email,
                    ARGUMENT_NEED_CREATE_ACCOUNT to needCreateAccount
                )
            }
    }

    override val bindingInflater: (layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> FragmentSsoSignInBinding get() {
        return SsoSignInFragmentBindingInflater
    }

    /**
     * The first read of the lazy component builds it, so this throws if the activity is null or
     * its application is not an HqoApplication.
     */
    override fun injectDependencies() {
        component.inject(this)
    }

    override val viewForBind: SsoContract.View get() {
        return this
    }

    /**
     * Lists each key this fragment reads from localizedStrings; a text read with a new key should
     * be added here too.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "SSO_sign_in",
            "SSO_sign_in_standard",
            "SSO_create_account_standard",
            "SSO_or",
            "SSO_sso_supported",
            "Order_Offers_And",
            "SSO_sign_in_with_provider",
            "SSO_choose_sign_in",
            "constants_Uh_Oh",
            "constants_went_wrong",
            "constants_Go_Back"
        )
    }

    /**
     * Does nothing when no theme is given; otherwise the splash logo and background loaded for it
     * go to presenter.openSplash.
     */
    override fun loadThemeImages(themeEntity: ThemeEntity?) {
        themeEntity?.loadThemeImagesForSplash(requireContext()) { themeSplashLogo, themeSplashBackground ->
            presenter.openSplash(themeSplashLogo, themeSplashBackground)
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so returning to this screen restores the dark system bar
        // setting.
        setDarkSystemBar(true)
    }

    override fun applyFonts() {
        fontsProvider.getHeaderFont().applyToViews(binding.title)
    }

    /**
     * Left empty: the buttons take primaryColor directly when setData builds them.
     */
    override fun applyColors() {
    }

    /**
     * Stays null until setLocalization runs; every lookup is null-safe, so texts set before then
     * come out null.
     */
    var localizedStrings: Map<String, String>? = null

    private val component: SsoComponent by lazy {
        DaggerSsoComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Assigned in onCreate; the provider click handlers pass it to the presenter, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    val email: String? get() = arguments?.getString("ARGUMENT_EMAIL_ACCOUNT")
    /**
     * False when there are no arguments or the key is missing, since getBoolean returns false for
     * an absent key.
     */
    val needCreateAccount: Boolean get() = arguments?.getBoolean(ARGUMENT_NEED_CREATE_ACCOUNT) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AndroidX requires registration before the fragment is started, which is why this happens
        // in onCreate rather than on a click.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ScreenResultCallback(this) as ActivityResultCallback<ActivityResult>
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Marks the end of app startup for Embrace as soon as this screen attaches.
        Embrace.getInstance().endAppStartup()
    }

    /**
     * Opts this screen out of connectivity change subscriptions.
     */
    override val subscribeToConnectivityChanges: Boolean get() {
        return false
    }

    override fun setData(
        oidcProviders: List<OIDCProviderEntity>?,
        samlProviders: List<SamlProviderEntity>?,
        emailProviderDomain: Boolean?
    ) {
        oidcProviders?.let {
            for (entity in oidcProviders) {
                // Each OIDC provider sends its issuer and redirect_uri with the launcher, so the
                // presenter can start the sign-in activity and receive its result.
                generateSsoButton(entity.name) {
                    presenter.handleProviderClick(entity.issuer, entity.redirect_uri, activityResultLauncher)
                }
            }
        }

        samlProviders?.let {
            for (entity in samlProviders) {
                generateSsoButton(entity.name) {
                    // SAML providers reuse the same presenter call, passing their
                    // singleSignonService and callbackUri in the issuer and redirect positions.
                    presenter.handleProviderClick(entity.singleSignonService, entity.callbackUri, activityResultLauncher)
                }
            }
        }

        // OIDC names come first, then SAML names, in list order.
        val providersName: MutableList<String?>? = oidcProviders?.map { it.name }?.toMutableList()
        providersName?.addAll(samlProviders?.map { it.name } ?: emptyList())

        // Three or more names are comma joined, e.g. A, B, C; two become "A <Order_Offers_And> B";
        // one gives "A"; an empty list gives null, which becomes an empty string below.
        val namesString = when {
            (providersName?.size ?: 0) >= 3 -> providersName?.toTypedArray()?.joinToString(", ")
            (providersName?.size ?: 0) == 2 -> "${providersName?.firstOrNull()} ${localizedStrings?.get("Order_Offers_And")} ${providersName?.lastOrNull()}"
            else -> providersName?.firstOrNull()
        }

        binding.description?.let {
            // The {sso_provider} placeholder of the SSO_sso_supported text is replaced by the
            // joined names.
            Sydalio.setText(it, localizedStrings?.get("SSO_sso_supported")?.replace("{sso_provider}", namesString ?: ""))
        }

        // Only an explicit false adds the extra views; null or true leaves just the provider
        // buttons.
        if (emailProviderDomain == false) {
            // Separator between the provider buttons and the standard sign-in button
            if (!((oidcProviders?.size ?: 0) < 1 && (samlProviders?.size ?: 0) < 1)) {
                TextView(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        topMargin = requireContext().resources.getDimensionPixelSize(R.dimen.default_half_margin)
                        gravity = Gravity.CENTER
                    }

                    Sydalio.setText(this, localizedStrings?.get("SSO_or"))

                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_14))
                    typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.default_subtitle_text_color))

                    binding.content.addView(this)
                }
            }
            // Same look as the provider buttons: inactive colour when disabled, primaryColor when
            // enabled, but clicks go to ScreenButtonClickListener instead of the presenter.
            TextView(ContextThemeWrapper(requireContext(), R.style.NextButton)).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = requireContext().resources.getDimensionPixelSize(R.dimen.default_half_margin)
                }
                background = StateListDrawable().apply {
                    this.addState(
                        intArrayOf(-android.R.attr.state_enabled),
                        requireContext().getCornerDrawable(R.dimen.default_corners_radius, ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive))
                    )
                    this.addState(
                        intArrayOf(android.R.attr.state_enabled),
                        requireContext().getCornerDrawable(R.dimen.default_corners_radius, primaryColor)
                    )
                }
                id = R.id.default_method_of_auth

                // needCreateAccount, read from the arguments, decides whether this button offers
                // account creation or standard sign-in.
                val text = if (needCreateAccount) localizedStrings?.get("SSO_create_account_standard") else localizedStrings?.get("SSO_sign_in_standard")

                // {app_name} is filled with the fixed text BRIGHTWAY, not a localized value.
                Sydalio.setText(this, text?.replace("{app_name}", "BRIGHTWAY"))

                setOnClickListener(ScreenButtonClickListener(this@SsoSignInFragment))

                binding.content.addView(this)
            }
        }
    }

    /**
     * The map is stored before loadData so the buttons built in setData find their texts; without
     * an email nothing is loaded and no buttons appear.
     */
    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        binding.title?.let {
            Sydalio.setText(it, this.localizedStrings?.get("SSO_sign_in"))
        }
        email?.let { presenter.loadData(it) }
    }

    override fun showError() {
        // Each Sydalio call takes the builder and returns it for the next step, so title, message
        // and button are set in that order before show.
        val builder = AlertDialog.Builder(requireContext())
        Sydalio.setPositiveButton(
            Sydalio.setMessage(
                Sydalio.setTitle(builder, localizedStrings?.get("constants_Uh_Oh")),
                localizedStrings?.get("constants_went_wrong")
            ),
            localizedStrings?.get("constants_Go_Back")
        ) { dialog, _ ->
            dialog.dismiss()
        }.create().show()
    }

    /**
     * Appends a new button to binding.content without removing existing views, so each setData
     * call adds another set; a null name leaves the placeholder empty.
     */
    fun generateSsoButton(providerName: String?, onClick: () -> Unit) {
        TextView(ContextThemeWrapper(requireContext(), R.style.NextButton)).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = requireContext().resources.getDimensionPixelSize(R.dimen.default_half_margin)
            }
            background = StateListDrawable().apply {
                this.addState(
                    intArrayOf(-android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(R.dimen.default_corners_radius, ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive))
                )
                this.addState(
                    intArrayOf(android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(R.dimen.default_corners_radius, primaryColor)
                )
            }

            // The {sso_provider} placeholder gets the provider name, e.g. "Sign in with <name>"
            // for a text of that form.
            Sydalio.setText(this, localizedStrings?.get("SSO_sign_in_with_provider")?.replace("{sso_provider}", providerName ?: ""))

            setOnClickListener { onClick() }

            binding.content.addView(this)
        }
    }

    override fun handleRedirectUrl(url: String, isStagingFlow: Boolean) {
        // Passes the fragment's email argument and the staging flag on to
        // presenter.handleRedirectLink.
        presenter.handleRedirectLink(email, isStagingFlow)
    }

    /**
     * unsafeBinding is null when no view exists, so then only the activity progress indicator
     * changes.
     */
    override fun showLoading() {
        unsafeBinding?.apply {
            title?.setVisible(false)
            description?.setVisible(false)
            content?.setVisible(false)
        }
        showActivityProgress(true)
    }

    /**
     * Mirrors showLoading: the three sections return and the activity progress indicator is
     * hidden.
     */
    override fun hideLoading() {
        unsafeBinding?.apply {
            title?.setVisible(true)
            description?.setVisible(true)
            content?.setVisible(true)
        }
        showActivityProgress(false)
    }
}
