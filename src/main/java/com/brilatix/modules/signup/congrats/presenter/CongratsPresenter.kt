package com.brilatix.modules.signup.congrats.presenter

import android.content.SharedPreferences
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.signup.congrats.contract.CongratsContract
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject

/**
 * Last sign-up step: the account is ready, and Go opens the app with the token that sign-up
 * stored; without a token the user signs in with the remembered email instead.
 */
class CongratsPresenter @Inject constructor(
    private val router: CongratsContract.Router,
    private val localizationProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences,
    private val tokenProvider: TokenProvider
) : CongratsContract.Presenter {

    private var view: CongratsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as CongratsContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun onViewDestroyed() {
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { strings -> view?.setLocalization(strings) }
        }
    }

    override fun handleGoClick() {
        if (tokenProvider.token.isEmpty()) {
            router.goToLogin(sharedPreferences.getString("signin_email", null))
        } else {
            router.goToMainActivity()
        }
    }

    /**
     * Leaving the sign-up flow clears its session, as the earlier steps do, and returns to login.
     */
    override fun handleNavigationBack() {
        tokenProvider.token = ""
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        router.goToLogin(sharedPreferences.getString("signin_email", null))
    }
}
