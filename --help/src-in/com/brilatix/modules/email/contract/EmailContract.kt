package com.brilatix.modules.email.contract

import android.content.Intent
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.auth.SignupBuildingEntity

interface EmailContract {

    interface View : BaseView {

        fun onBuildingsListEmpty()

        fun showEmptyBuildingGuestDialog(title: String, message: String)

        fun showProceedDialog(onProceed: () -> Unit)

        fun sendMailToSupport(intent: Intent)

        /**
         * Returns Boolean?, so callers must treat a missing flag separately from false.
         */
        fun getSsoSignInFlag(): Boolean?
    }

    interface Presenter : BasePresenter {

        fun handleNextClick(email: String)

        fun handleCreateAccountClick()

        fun setLocalLoggerEnabled(): Boolean
    }

    interface Router : BaseRouter {

        fun goToPassword(email: String)

        /**
         * redirectAfterCheckAccount defaults to false, so callers must request the redirect
         * explicitly.
         */
        fun goToSsoSignIn(
            email: String,
            redirectAfterCheckAccount: Boolean = false
        )

        /**
         * By default no pre-approved buildings are passed (null, not an empty list) and
         * shouldCheckEmail is false; callers must opt in to either.
         */
        fun goToSignUp(
            email: String,
            preApprovedBuildings: List<SignupBuildingEntity>? = null,
            shouldCheckEmail: Boolean = false
        )
    }
}
