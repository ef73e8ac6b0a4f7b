/*
 * Declares the view, presenter and router interfaces for the sign-up policies screen, splitting
 * display, user actions and navigation among them.
 */
package com.brilatix.modules.signup.policies.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.userinfo.UserUpdateEntity

interface PoliciesContract {

    interface View : BaseView {
        /**
         * The pair's list and nullable string match the keys and language parameters of
         * Presenter.loadLocalization.
         */
        fun getLocalizationKeys(isSignUp: Boolean): Pair<List<String>, String?>
        fun sendBrazeIdentify(signUpEntity: SignUpEntity)
        fun showError()
        /**
         * Callers that omit the flag pass false.
         */
        fun setLocalization(localization: Map<String, String>, shouldShowContinueButton: Boolean = false)
    }

    interface Presenter : BasePresenter {
        fun handleUrlClick(url: String, title: String?)
        fun handleNavigationBack()
        fun loadLocalization(keys: List<String>?, language: String?)
        fun goToNextScreen(email: String, isSignUp: Boolean, token: String, userUpdateEntity: UserUpdateEntity)
        fun handleNextClick(signUpEntity: SignUpEntity)
    }

    interface Router : BaseRouter {
        fun goToLogin(email: String?)
        fun goToFinishSignUpScreen()
        /**
         * Takes the same url and nullable title as Presenter.handleUrlClick.
         */
        fun openUrl(url: String, title: String?)
    }
}
