package com.brilatix.modules.signup.password.contract

import android.content.Intent

import androidx.annotation.StringRes

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.signup.SignUpAuthEntity
import com.brilatix.entities.signup.SignUpEntity

/**
 * Contract for the create-password signup step, splitting work between a view, a presenter and a
 * router.
 */
interface CreatePasswordContract {

    interface View: BaseView {
        fun sendMailToSupport(intent: Intent)
        /**
         * Returns the localization keys to load and an optional building uuid, which the presenter
         * uses to pick the Ivanhoe variant.
         */
        fun getLocalizationKeys(isCfConcierge: Boolean): Pair<List<String>, String?>
        fun sendBrazeIdentify(signUpAuthEntity: SignUpAuthEntity)
        fun setLocalization(localization: Map<String, String>, isIvanhoeConcierge: Boolean = false)
    }

    interface Presenter: BasePresenter {
        fun handleNextClick(signUpEntity: SignUpEntity)
        fun handleNavigationBack()
        /**
         * The resource ids are used only when the account still needs email verification.
         */
        fun goToNextScreen(signUpAuthEntity: SignUpAuthEntity, showSkip: Boolean, @StringRes titleResId: Int, @StringRes messageResId: Int)
        fun handleSupportClick()
        fun handleUrlClick(url: String, title: String?)
        fun loadLocalization(keys: List<String>?, buildingUuid: String?)
    }

    interface Router: BaseRouter {
        fun goToVerifyAccountScreen(showSkip: Boolean, @StringRes titleResId: Int, @StringRes messageResId: Int)
        fun goToFinishSignUpScreen()
        fun goToLogin(email: String?)
        fun openUrl(url: String, title: String?)
    }
}
