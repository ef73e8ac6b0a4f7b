package com.brilatix.modules.signup.verify.presenter

import android.content.SharedPreferences

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract
import com.brilatix.utils.tokenprovider.TokenProvider

import javax.inject.Inject

class VerifyAccountPresenter @Inject constructor(
    private val router: VerifyAccountContract.Router,
    private val localizationProvider: LocalizedStringsProvider,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences
) : VerifyAccountContract.Presenter {

    private var view: VerifyAccountContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Unchecked cast; binding any view that does not implement this contract throws here.
        this.view = view as VerifyAccountContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        // No keys means no lookup and no localization callback.
        loadLocalization(view?.localizationKeys)
    }

    override fun onViewDestroyed() {
    }

    /**
     * Going back abandons verification: clears the token and SSO flag before returning to login
     * with the remembered email, possibly null.
     */
    override fun handleNavigationBack() {
        tokenProvider.token = ""
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        router.goToLogin(sharedPreferences.getString("signin_email", null))
    }

    override fun handleNextClick(fromSso: Boolean, currentStep: Int, totalSteps: Int)
    {
        router.navigateToEnterCode(fromSso, currentStep, totalSteps)
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // Callback may arrive after unbindView, in which case the result is dropped.
            localizationProvider.getValues(it) { stringsMap ->
                view?.setLocalization(stringsMap)
            }
        }
    }

}
