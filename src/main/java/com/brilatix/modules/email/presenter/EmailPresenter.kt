/*
 * Runs the email-entry step of sign-in: the view is bound, then the entered address is validated
 * through AuthRepository, and the HTTP status picks the next route. A 200 or 403 goes through an
 * optional SSO-domain lookup, and a 401 goes to the guest-building lookup. The outcome is then a
 * router call or a view dialog. The view reference, set in bindView and cleared in unbindView, is
 * shared by every step and is always safe-called, so results that arrive after unbinding only skip
 * the view calls. SharedPreferences holds the sign-in email and the flags this presenter writes.
 */
package com.brilatix.modules.email.presenter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri

import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.data.signup.entities.SignUpResponse
import com.brilatix.app.data.signup.entities.SignUpResponseWithObjectMessage
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.modules.email.contract.EmailContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.SsoRepository
import com.brilatix.utils.extensions.enableLocalLogger
import com.brilatix.utils.tokenprovider.TokenProvider

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Provides presenting logic for the Email module.
 */
class EmailPresenter @Inject constructor(
    internal val router: EmailContract.Router,
    private val authRepository: AuthRepository,
    val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    private val context: Context,
    private val localizationProvider: LocalizedStringsProvider,
    private val ssoRepository: SsoRepository,
    private val sharedPreferences: SharedPreferences,
    private val tokenProvider: TokenProvider,
    private val fontsProvider: FontsProvider,
    @DefaultCoroutineScope defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider), EmailContract.Presenter {

    companion object {
        private const val DOMAIN_SEPARATOR = "@"
    }

    /**
     * Nullable so that unbindView can drop the view, and every use goes through "?.".
     */
    var view: EmailContract.View? = null

    override fun setLocalLoggerEnabled() = enableLocalLogger(sharedPreferences)

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Unchecked cast: binding a view that does not implement EmailContract.View throws
        // ClassCastException.
        this.view = view as EmailContract.View
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        // A null key list requests nothing, so the view keeps its current strings.
        localizationKeys?.let {
            localizationProvider.getValues(it) { values -> view?.setLocalization(values) }
        }
    }

    override fun handleCreateAccountClick() {
        // ACTION_SENDTO with a bare "mailto:" URI limits the targets to mail apps, and the chooser
        // lets the user pick one.
        view?.sendMailToSupport(
            Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(defaultModuleCustomizationsProvider.getSupportEmail))
                putExtra(Intent.EXTRA_SUBJECT, Sydalio.getStringNoDefaultValue(context, R.string.support_subject_dont_have_work_email))
                putExtra(Intent.EXTRA_TEXT,
                    Sydalio.getStringNoDefaultValue(context, R.string.support_details_format_logged_out,
                        Sydalio.getStringNoDefaultValue(context, R.string.app_name),
                        "22.07.08"))
            }.run {
                Intent.createChooser(this, Sydalio.getStringNoDefaultValue(context, R.string.Contact_Us))
            }
        )
    }

    override fun handleNextClick(email: String) {
        val onError: (Throwable) -> Unit = { Timber.e(it) }
        // The branches by status: 200 goes to the SSO check in sign-up mode, 401 to the guest
        // buildings, and 403 to the SSO check in password mode. Errors in the call itself are only
        // logged.
        authRepository.validateEmail(email).withDefaultProgressObserver(view).subscribe(
            { response ->
                when (response.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        checkSsoDomains(email, true)
                    }
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        checkGuestBuildings(email)
                    }
                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        checkSsoDomains(email, false)
                    }

                    else -> {
                        // The error body is read once into "it" and then reused, because a
                        // response body can be consumed only once. A null body logs nothing.
                        response.errorBody()?.string()?.let {
                            try {
                                val jsonAdapter = Moshi.Builder()
                                    .add(KotlinJsonAdapterFactory())
                                    .build()
                                    .adapter(SignUpResponse::class.java)

                                val message = jsonAdapter.fromJson(it)?.message
                                Timber.e(message)
                            } catch (e: Exception) {
                                // Reached when Moshi cannot map the body onto SignUpResponse, for
                                // example when message is an object rather than a string. The
                                // object-message shape is tried next, and if that also fails only
                                // a warning is logged.
                                try {
                                    val jsonAdapter = Moshi.Builder()
                                        .add(KotlinJsonAdapterFactory())
                                        .build()
                                        .adapter(SignUpResponseWithObjectMessage::class.java)

                                    val message = jsonAdapter.fromJson(it)?.message?.error
                                    Timber.e(message)
                                } catch (exception: Exception) {
                                    Timber.w(exception)
                                }
                            }
                        }
                    }
                }
            }, onError
        )
    }

    override fun onViewCreated() {
        // Needs bindView first; otherwise the keys are null and no localization is loaded.
        loadLocalization(view?.localizationKeys)
        tokenProvider.setToken("")
        // Drops the stored SSO-authorization flag so that a new email attempt starts without it.
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        fontsProvider.handleCustomFonts()
    }

    override fun onViewDestroyed() {
        // do nothing
    }

    override fun unbindView() {
        view = null
    }

    /**
     * Stores whether local logging is on; the email screen's local-logger link passes true.
     */
    fun switchEnvironment(isLocalLoggingEnabled: Boolean) {
        // apply() writes in the background, so a read right after may not yet see the file change,
        // though the in-memory value is already updated.
        sharedPreferences.edit().putBoolean("IS_LOCAL_LOGGING_ENABLED", isLocalLoggingEnabled).apply()
    }

    /**
     * Opens a mail to support about a work email whose domain has no building.
     */
    fun sendEmailToSupport(supportEmail: String, strings: Map<String, String>, domain: String) {
        view?.sendMailToSupport(
            Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
                putExtra(Intent.EXTRA_SUBJECT, strings["auth_Company_Email_Not_Found"])
                // The domain replaces the "{domain}" placeholder; for "Domain {domain} has no
                // building" and "corp.com" the text becomes "Domain corp.com has no building". A
                // missing key sends just the domain.
                putExtra(Intent.EXTRA_TEXT, strings["auth_email_not_registered_to_buildings"]?.replace("{domain}", domain) ?: domain)
            }
        )
    }

    internal fun saveSignInEmail(email: String) {
        // Each call overwrites the previously saved address under "signin_email".
        sharedPreferences.edit().putString("signin_email", email).apply()
    }

    private fun checkGuestBuildings(email: String) {
        val onError: (Throwable) -> Unit = { Timber.e(it) }

        // substringAfter returns the whole string when there is no "@", so "ann" gives "ann" as
        // the domain.
        val domain = email.substringAfter(DOMAIN_SEPARATOR)

        authRepository.getGuestBuilding()
            .withDefaultProgressObserver(view)
            .subscribe({ guestBuildings ->
                if (guestBuildings.isEmpty()) {
                    // An empty guest list offers the domain and the support address instead of a
                    // sign-up route.
                    view?.showEmptyBuildingGuestDialog(domain, defaultModuleCustomizationsProvider.getSupportEmail)
                } else {
                    // The guest path signs up against the guest buildings once the user agrees
                    // in the proceed dialog, and passes isSso = true to the router.
                    view?.showProceedDialog {
                        saveSignInEmail(email)
                        router.goToSignUp(email, guestBuildings, true)
                    }
                }
            }, onError)
    }

    fun checkBuildingsByDomain(email: String) {
        val onError: (Throwable) -> Unit = { Timber.e(it) }

        val domain = email.substringAfter(DOMAIN_SEPARATOR)
        // Saved before the request, so the email stays stored even when the lookup fails or
        // returns no buildings.
        saveSignInEmail(email)

        authRepository.getBuildingsByEmail(domain).withDefaultProgressObserver(view).subscribe(
            { logos ->
                if (logos.isEmpty()) {
                    view?.onBuildingsListEmpty()
                } else {
                    router.goToSignUp(email, logos, false)
                }
            }, onError
        )
    }

    private fun checkSsoDomains(email: String, isSingUpCode: Boolean) {
        // A null view or an unset flag skips the SSO lookup entirely and goes straight to the
        // fallback at the else branch.
        if (view?.getSsoSignInFlag() == true) {
            view?.showLoading()
            launchCoroutine {
                try {
                    // Gives the same result as substringAfter: with no "@", indexOf returns -1, so
                    // the substring starts at 0 and keeps the whole address.
                    val domain = email.substring(email.indexOf(DOMAIN_SEPARATOR) + 1)
                    val domainsEntity = ssoRepository.loadDomains(domain)
                    when {
                        // A domain with at least one OIDC or SAML provider goes to SSO sign-in.
                        // Without providers, sign-up mode (from a 200) checks buildings by domain
                        // and password mode (from a 403) asks for the password.
                        !domainsEntity.oidcProviders.isNullOrEmpty() || !domainsEntity.samlProviders.isNullOrEmpty() -> router.goToSsoSignIn(email, isSingUpCode)
                        isSingUpCode -> inMain { checkBuildingsByDomain(email) }
                        else -> router.goToPassword(email)
                    }
                } catch (throwable: Throwable) {
                    Timber.e(throwable, "Unable to load domains")
                    when {
                        // A failed domain lookup falls back exactly as if no providers were found,
                        // so the user can still go on.
                        isSingUpCode -> inMain { checkBuildingsByDomain(email) }
                        else -> router.goToPassword(email)
                    }
                }
            }
        } else {
            if (isSingUpCode) checkBuildingsByDomain(email) else router.goToPassword(email)
        }
    }
}
