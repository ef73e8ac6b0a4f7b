package com.brilatix.modules.profile.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.sydalio.android.Sydalio
import com.brilatix.core.modules.view.activities.BaseContentActivity

class ProfileActivity : BaseContentActivity() {

    companion object {

        /**
         * A null activity starts nothing.
         */
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, ProfileActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so adding again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            navigateToFragment(ProfileFragment.newInstance())
        }
    }

    /**
     * Wrapping the base context lets Sydalio supply localized strings.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Sydalio.wrap(newBase))
    }
}
