/*
 * Maps the splash screen's routing decisions onto screen changes. Each open method creates a new
 * target fragment and passes it to the injected splash fragment's navigateToFragment, while finish
 * closes the hosting activity instead. The router keeps no state besides that fragment.
 */
package com.brilatix.modules.splash.router

import android.os.Bundle
import android.view.View

import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.maintenance.view.MaintenanceFragment
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment
import com.brilatix.modules.splash.contract.SplashContract
import com.brilatix.modules.splash.view.SplashFragment
import com.brilatix.modules.sso.view.SsoSignInFragment
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment

import javax.inject.Inject

class SplashRouter @Inject constructor(@JvmField val fragment: SplashFragment) : SplashContract.Router {

    override fun openAuthorization() {
        fragment.navigateToFragment(EmailFragment.newInstance())
    }

    override fun openSsoSignIn() {
        fragment.navigateToFragment(SsoSignInFragment.newInstance())
    }

    override fun openUpdateBlocker() {
        fragment.navigateToFragment(UpdateBlockerFragment.newInstance())
    }

    /**
     * Because of the safe call, finish does nothing when the splash fragment's activity is null.
     */
    override fun finish() {
        fragment.activity?.finish()
    }

    override fun openMaintenance() {
        fragment.navigateToFragment(MaintenanceFragment.newInstance())
    }

    override fun openEnterCode(titleResource: Int?, hintResource: Int?) {
        // Without arguments, as null steps in a bundle would read 0, the code screen falls back to
        // its own step numbers.
        fragment.navigateToFragment(EnterCodeFragment())
    }

    override fun openMain(sharedElements: Map<View, String>, bundle: Bundle) {
        // Assigning the caller's bundle replaces whatever arguments newInstance set, and the
        // shared element map is forwarded with the fragment to navigateToFragment.
        val fragmentFeed = MainFragment.newInstance().apply {
                arguments = bundle
            }
        fragment.navigateToFragment(fragmentFeed, sharedElements)
    }
}
