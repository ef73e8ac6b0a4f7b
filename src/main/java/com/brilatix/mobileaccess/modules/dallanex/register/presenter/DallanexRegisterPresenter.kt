/*
 * Runs the Dallanex registration screen. When the view is created it shows progress, starts the
 * SDK, fills in the stored email, registers its response listener and asks the SDK to validate the
 * authorized user. Replies arrive through the listener, which branches on response type to open
 * the card screen, the PIN screen, the register form or an error. A per-user onboarding flag is
 * kept in SharedPreferences under the stored email plus a suffix. bindView must run before
 * onViewCreated, because every view call goes through a nullable reference and is skipped while
 * unbound.
 */
package com.brilatix.mobileaccess.modules.dallanex.register.presenter

import android.content.Context
import android.content.SharedPreferences
import com.brilatix.core.modules.view.BaseView
import com.brilatix.mobileaccess.entities.shared.DallanexResponse
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType
import com.brilatix.mobileaccess.modules.dallanex.register.contract.DallanexRegisterContract
import com.dallanex.kastlecontroller.DallanexResponseListener
import com.dallanex.kastlecontroller.DallanexSdk
import javax.inject.Inject

class DallanexRegisterPresenter @Inject constructor(context: Context, private val sharedPreferences: SharedPreferences, private val dallanexSdk: DallanexSdk) : DallanexRegisterContract.Presenter {

    override fun onViewCreated() {
        view?.showLoading()
        dallanexSdk.initDallanex()
        view?.setEmail(sharedPreferences.getString("USER_EMAIL_INFO", ""))
        // The listener is set after initDallanex and before validateAuthorizedUser, so the reply to
        // that validation reaches this presenter.
        dallanexSdk.setDallanexResponseListener(dallanexResponseListener)
        dallanexSdk.validateAuthorizedUser()
    }

    override fun onViewDestroyed() {}

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // as? yields null for any other view type, which turns every later view call into a no-op.
        this.view = view as? DallanexRegisterContract.View
    }

    override fun unbindView() {}

    override fun handleSubmitClick() {
        // The email is read from preferences, not from the screen's field, and is an empty string
        // when none is stored.
        val email = sharedPreferences.getString("USER_EMAIL_INFO", "")
        view?.showLoading()
        dallanexSdk.validateUser(email)
    }

    override fun loadLocalization(contentKeys: MutableList<String>?) {

    }

    /**
     * Stays null until bindView supplies a matching view.
     */
    private var view: DallanexRegisterContract.View? = null
    private var dallanexResponseListener: DallanexResponseListener = object : DallanexResponseListener {
        override fun onReceived(response: DallanexResponse) {
            when (response.type) {
                DallanexResponseType.VALIDATE_AUTHORIZED_USER -> {
                    view?.hideLoading()
                    // && binds tighter than ||, so params (complete, true) pass,
                    // (noInternetConnection, anything) pass, and (complete, false) fall through to
                    // the register path.
                    if (response.params.first == "complete" && response.params.second == "true" || response.params.first == "noInternetConnection") {
                        // The card screen is shown only to users who already finished onboarding
                        if (sharedPreferences.getBoolean(sharedPreferences.getString("USER_EMAIL_INFO", "") + "_DallanexOnboardingCompleted", false)) {
                            sharedPreferences.edit().putBoolean(sharedPreferences.getString("USER_EMAIL_INFO", "") + "_DallanexOnboardingCompleted", true).apply()
                            view?.showDallanexCardFragment() ?: return
                            return
                        }
                    }
                    // Reached on any failed validation or missing onboarding flag; the flag for
                    // this email is written false before the register form is shown.
                    sharedPreferences.edit().putBoolean(sharedPreferences.getString("USER_EMAIL_INFO", "") + "_DallanexOnboardingCompleted", false).apply()
                    view?.showRegisterFragment()
                }
                DallanexResponseType.VALIDATE_USER -> {
                    view?.hideLoading()
                    // On failure the second param becomes the error text.
                    if (response.params.first == "complete" && response.params.second == "true") {
                        view?.showPinFragment()
                    } else {
                        view?.showError(response.params.second as String)
                    }
                }
                else -> {}
            }
        }
    }
}
