package com.brilatix.modules.password.router

import android.graphics.Bitmap
import android.os.Bundle
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment
import com.brilatix.modules.password.contract.PasswordContract
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.splash.view.SplashFragment
import javax.inject.Inject

/**
 * Router for the password screen; every navigation goes through the injected fragment, so it acts
 * only while that fragment is attached.
 */
class PasswordRouter @Inject constructor(private val fragment: PasswordFragment) : PasswordContract.Router {

    override fun openMain(
        backgroundBitmap: Bitmap?,
        logoBitmap: Bitmap?,
        preloadedHomeData: PreloadedHomeData
    ) {
        // The splash screen is built with its inputs in the arguments bundle; the keys must match
        // what the splash side reads, including the "backroundBitmap" spelling.
        fragment.navigateToFragment(
            SplashFragment.newInstance().apply {
                arguments = Bundle().apply {
                    this.putParcelable("backroundBitmap", backgroundBitmap)
                    this.putParcelable("logoBitmap", logoBitmap)
                    this.putParcelable("preloaded_home_data", preloadedHomeData)
                }
            }
        )
    }

    override fun finish() {
        // Does nothing when the fragment is already detached, since activity is then null.
        fragment.activity?.finish()
    }

    /**
     * Added to the back stack so back returns to this password screen.
     */
    override fun openVerifyAccount(email: String) {
        fragment.navigateToFragment(
            ForgotPasswordVerifyAccountFragment.newInstance(email),
            addToBackStack = true
        )
    }

    override fun navigateBack() {
        fragment.handleBackButtonClick()
    }
}
