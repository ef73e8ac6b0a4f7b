/*
 * Turns outcomes of the SSO sign-in screen into navigation. Each contract method either replaces
 * the screen with the splash, password or first sign-up fragment, closes the host activity, or
 * opens the SSO web view activity through a result launcher the caller supplies. All of these act
 * through the one injected SsoSignInFragment. The finish and web view paths read its activity,
 * which is null when the fragment is detached.
 */
package com.brilatix.modules.sso.router

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.modules.splash.view.SplashFragment
import com.brilatix.modules.sso.contract.SsoContract
import com.brilatix.modules.sso.view.SsoSignInFragment
import com.brilatix.modules.webview.sso.view.SsoWebViewActivity
import javax.inject.Inject

class SsoRouter @Inject constructor(@JvmField val fragment: SsoSignInFragment) : SsoContract.Router {

    override fun goToSplash(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?) {
        // The two bitmaps travel as parcelables under fixed string keys, so SplashFragment must
        // read the same key spellings.
        fragment.navigateToFragment(SplashFragment.newInstance().apply {
            this.arguments = Bundle().apply {
                this.putParcelable("backroundBitmap", backgroundBitmap)
                this.putParcelable("logoBitmap", logoBitmap)
            }
        })
    }

    override fun finish() {
        // If the fragment is detached, activity is null and nothing finishes.
        fragment.activity?.finish()
    }

    override fun goToDefaultSignIn(email: String) {
        // Only this route passes addToBackStack = true.
        fragment.navigateToFragment(PasswordFragment.getInstance(email), addToBackStack = true)
    }

    override fun goToSignUp(email: String, buildings: List<SignupBuildingEntity>?, shouldFilterBuildings: Boolean, userInfoEntity: UserInfoEntity?, isSsoUser: Boolean, ssoTransactionUuid: String) {
        val signUpFragment = BaseSignUpFragment.getFirstSignUpFragment(email, buildings, shouldFilterBuildings, userInfoEntity, isSsoUser, ssoTransactionUuid)
        fragment.navigateToFragment(signUpFragment)
    }

    override fun goToAuthorizationLink(url: String?, redirectUrl: String?, launcher: ActivityResultLauncher<Intent>?) {
        // A null launcher skips the launch entirely.
        launcher?.launch(SsoWebViewActivity.getIntent(fragment.activity, bundleOf(
                "SsoWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "SsoWebViewFragment.ARGUMENT_REDIRECT_URL_TO_LOAD" to redirectUrl
        )))
    }

}
