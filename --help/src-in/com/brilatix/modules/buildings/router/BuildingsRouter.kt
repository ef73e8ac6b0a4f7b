package com.brilatix.modules.buildings.router

import android.graphics.Bitmap

import com.brilatix.modules.buildings.contract.BuildingsContract
import com.brilatix.modules.buildings.view.BuildingsFragment
import com.brilatix.modules.main.view.MainActivity

import javax.inject.Inject

class BuildingsRouter @Inject constructor(
    private val fragment: BuildingsFragment
) : BuildingsContract.Router {
    override fun finish() {
        // Does nothing when the fragment is not attached to an activity.
        fragment.activity?.finish()
    }

    /**
     * Both bitmaps are ignored; navigation goes straight to MainActivity with false.
     */
    override fun openSplashScreen(sponsorLogo: Bitmap?, whitePowerBy: Bitmap?) {
        MainActivity.navigate(fragment.activity, false)
    }
}
