package com.brilatix.modules.notificationssettings.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sydalio.android.Sydalio
import com.brilatix.core.modules.view.activities.BaseContentActivity

class NotificationsSettingsActivity : BaseContentActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            navigateToFragment(NotificationsSettingsFragment.instance)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context with Sydalio lets its localized strings replace resource
        // lookups for this activity.
        super.attachBaseContext(Sydalio.wrap(newBase))
    }

    override fun showActivityProgress(show: Boolean, locked: Any?) {
        // Empty no need to implement for this module
    }

    companion object {

        /**
         * A null activity does nothing.
         */
        fun navigate(activity: Activity?) {
            activity?.let {
                val intent = Intent(it, NotificationsSettingsActivity::class.java)
                it.startActivity(intent)
            }
        }
    }
}
