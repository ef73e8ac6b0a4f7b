package com.brilatix.modules.settings.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sydalio.android.Sydalio
import com.brilatix.core.modules.view.activities.BaseContentActivity

class SettingsActivity: BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the restored fragment is reused instead of
        // stacking a second one.
        if (savedInstanceState == null) {
            navigateToFragment(SettingsFragment.newInstance())
        }
    }

    companion object {

        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, SettingsActivity::class.java))
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped before attaching so Sydalio supplies this activity's
        // strings.
        super.attachBaseContext(Sydalio.wrap(newBase))
    }
}
