package com.brilatix.modules.sso.contract

import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.result.ActivityResultLauncher
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.sso.OIDCProviderEntity
import com.brilatix.entities.sso.SamlProviderEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity

interface SsoContract {

    interface View : BaseView {
        /**
         * All three arguments are nullable, so an implementation must handle absent provider lists
         * and an unknown enabled state.
         */
        fun setData(oidcProviders: List<OIDCProviderEntity>?, samlProviders: List<SamlProviderEntity>?, isEnabled: Boolean?)
        fun loadThemeImages(theme: ThemeEntity?)
        fun handleRedirectUrl(redirectUrl: String, needSignUp: Boolean)
        fun showError()
    }

    interface Presenter : BasePresenter {
        /**
         * isSso defaults to false, so a caller that omits it gets the non-SSO sign-in path for the
         * same link.
         */
        fun handleDefaultSignInClick(link: String, isSso: Boolean = false)
        fun handleProviderClick(providerId: String?, providerName: String?, launcher: ActivityResultLauncher<Intent>?)
        fun handleRedirectLink(redirectUrl: String?, needSignUp: Boolean)
        fun loadData(tenantId: String)
        fun openSplash(logo: Bitmap?, background: Bitmap?)
    }

    interface Router : BaseRouter {
        /**
         * The launcher is nullable; without it the authorization result cannot be returned to this
         * screen.
         */
        fun goToAuthorizationLink(providerId: String?, providerName: String?, launcher: ActivityResultLauncher<Intent>?)
        fun goToDefaultSignIn(link: String)
        fun goToSplash(logo: Bitmap?, background: Bitmap?)
        /**
         * Only flowType has no default, so every caller must supply it; isForgotPasswordFlow
         * defaults to true, so a plain sign-up call must pass false explicitly.
         */
        fun goToSignUp(tenantId: String, buildings: List<SignupBuildingEntity>? = null, isSignUpFromInvite: Boolean = false, userInfo: UserInfoEntity? = null, isForgotPasswordFlow: Boolean = true, flowType: String)
    }
}
