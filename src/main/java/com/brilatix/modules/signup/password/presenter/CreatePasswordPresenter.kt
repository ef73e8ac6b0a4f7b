/*
 * Registers the new account, stores its token and then routes to verification or the finish
 * screen, depending on whether the account is already confirmed. The view is held only between
 * bindView and unbindView, so every callback reaches it through a safe call and does nothing once
 * it is unbound. Localization keys come from the view in onViewCreated, and the strings are
 * returned with a flag saying whether the building is in the Ivanhoe list.
 */
package com.brilatix.modules.signup.password.presenter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri

import androidx.annotation.StringRes

import com.brilatix.R
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.signup.SignUpAuthEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.password.contract.CreatePasswordContract
import com.brilatix.services.AuthRepository
import com.brilatix.utils.tokenprovider.TokenProvider

import java.util.Locale

import javax.inject.Inject

class CreatePasswordPresenter
@Inject constructor(internal val context: Context,
                    private val router: CreatePasswordContract.Router,
                    private val authRepository: AuthRepository,
                    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
                    internal val sharedPreferences: SharedPreferences,
                    internal val tokenProvider: TokenProvider,
                    private val localizedStringsProvider: LocalizedStringsProvider,
                    ) : CreatePasswordContract.Presenter {

    internal var view: CreatePasswordContract.View? = null

    // The view must be a CreatePasswordContract.View; any other BaseView makes the cast throw
    // ClassCastException.
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as CreatePasswordContract.View
    }

    override fun goToNextScreen(
        signUpAuthEntity: SignUpAuthEntity,
        showSkip: Boolean,
        @StringRes titleResId: Int,
        @StringRes messageResId: Int
    ) {
        // Only an explicit true counts as confirmed. A null user, or a confirmed value of null or
        // false, leads to goToVerifyAccountScreen with the given skip flag and strings.
        if (signUpAuthEntity.user?.confirmed == true) {
            router.goToFinishSignUpScreen()
        } else {
            router.goToVerifyAccountScreen(showSkip, titleResId, messageResId)
        }
    }

    override fun handleNavigationBack() {
        this.tokenProvider.setToken("")
        // Removes the SSO flag and reads the saved sign-in email so the login route gets it; with
        // no saved email, null is passed.
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        router.goToLogin(sharedPreferences.getString("signin_email", null))
    }

    override fun handleNextClick(signUpEntity: SignUpEntity) {
        authRepository.register(signUpEntity)
            .withDefaultProgressObserver(view)
            .subscribe( {
                        // The new account's session: verification and the congrats screen need it.
                        it.token?.let { token -> tokenProvider.setToken(token) }
                        view?.sendBrazeIdentify(it)
                        // After registration, skip is always offered and the verify-email success
                        // wording is used whenever verification is required.
                        goToNextScreen(it, true, R.string.verify_email_title, R.string.verify_email_message_success)
            }, {}  )
    }

    override fun handleSupportClick() {
        this.localizedStringsProvider.getValue("Email_marketing_subject_header") {

            // ACTION_SENDTO with a bare mailto: URI targets mail apps. The recipient and body come
            // from extras, and the body uses the logged-out support format filled with the app
            // name.
            view?.sendMailToSupport(Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(defaultModuleCustomizationsProvider.getSupportEmail))
                putExtra(
                    Intent.EXTRA_TEXT, context.getString(
                        R.string.support_details_format_logged_out,
                        context.getString(R.string.app_name),
                        "22.07.08"
                    )
                )
            })

        }

    }

    override fun handleUrlClick(url: String, title: String?) {
        this.router.openUrl(url, title)
    }

    override fun loadLocalization(keys: List<String>?, buildingUuid: String?) {
        // A null key list requests nothing, so setLocalization is not called.
        if (keys != null) {
            localizedStringsProvider.getValues(keys) { strings ->
                view?.setLocalization(strings, checkIvanhoeBuilding(buildingUuid))
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {}

    // A null or unlisted uuid gives false; matching is exact, case-sensitive string equality
    // against the companion array.
    private fun checkIvanhoeBuilding(buildingUuid: String?): Boolean = ivanhoeBuildings.contains(buildingUuid)

    override fun onViewCreated() {
        // The keys and uuid from the view's pair go straight to loadLocalization; a null view
        // yields null for both, which loads nothing.
        val pair = view?.getLocalizationKeys("state75".uppercase(Locale.getDefault()) == "CFCONCIERGE")
        loadLocalization(pair?.first, pair?.second)
    }

    override fun onViewDestroyed() {}

    override fun unbindView() {
        // Once this is null, pending registration and localization callbacks still run but reach
        // no view.
        this.view = null
    }


    companion object {
        // Buildings that receive the Ivanhoe-specific localization
        val ivanhoeBuildings = arrayOf(
            "6a15238d-e5d0-44bf-9e14-0a65de8853c0",
            "db377f0d-5744-4635-9760-f26802892f5a",
            "4992c7e4-bb28-470d-836b-ff27dfac0b72",
            "98210520-993b-4deb-b35d-0371a7bc36cf",
            "555c8dd5-d721-4b72-8630-3998cb73d133",
            "793391b4-9514-448e-82c8-63f0edfe92cb",
            "8b02129b-2143-49da-b9e2-cb76e63a9691",
            "6fbe5ddd-1431-422a-b310-11e362f11ee1",
            "aeaa7f96-1b8b-4127-b4f6-ffe3b24fbdb0",
            "75417fd9-1e5f-4dbf-b002-bfb7d35380a2")
    }

}
