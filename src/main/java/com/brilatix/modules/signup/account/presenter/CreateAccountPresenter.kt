/*
 * Presenter for the account-creation sign-up step. It holds the view only between bindView and
 * unbindView. When the view is created, it fetches localized strings for the view's keys. Back
 * navigation wipes the stored session state and returns to login. The next action routes to the
 * policies screen for SSO sign-ups, or to password creation otherwise.
 */
package com.brilatix.modules.signup.account.presenter

import android.content.SharedPreferences
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.account.contract.CreateAccountContract
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject

class CreateAccountPresenter @Inject constructor(val router: CreateAccountContract.Router,
                                                 val localizationProvider: LocalizedStringsProvider,
                                                 val sharedPreferences: SharedPreferences,
                                                 val tokenProvider: TokenProvider) : CreateAccountContract.Presenter {

    var view: CreateAccountContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The cast is unchecked, so binding a view that does not implement this contract's View
        // throws.
        this.view = view as CreateAccountContract.View
    }

    override fun onViewCreated() {
        // If no view is bound, the keys are null and nothing is requested.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() = Unit

    override fun unbindView() {
        this.view = null
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(keys) {
                // The callback reads the current view, so results that arrive after unbindView are
                // dropped.
                view?.setLocalization(it)
            }
        }
    }

    override fun handleNavigationBack() {
        tokenProvider.setToken("")
        // The token and SSO flag are cleared before navigating. apply writes to disk in the
        // background, but the in-memory change is visible at once.
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        // Passes the remembered sign-in email, or null if none was ever stored.
        router.goToLogin(sharedPreferences.getString("signin_email", null))
    }

    override fun handleNextClick(signUpEntity: SignUpEntity, isSso: Boolean, ssoTransactionUuid: String, registrationStep: Int, totalRegistrationSteps: Int) {
        if (isSso) {
            router.goToPoliciesScreen(signUpEntity,
                    isSso,
                    ssoTransactionUuid,
                    registrationStep,
                    totalRegistrationSteps)
        } else {
            // The non-SSO path needs no transaction uuid and always passes false for the SSO flag.
            router.goToCreatePassword(signUpEntity, false, registrationStep, totalRegistrationSteps)
        }
    }
}
