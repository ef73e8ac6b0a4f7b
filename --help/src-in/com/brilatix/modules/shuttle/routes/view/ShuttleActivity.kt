package com.brilatix.modules.shuttle.routes.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sydalio.android.Sydalio
import com.brilatix.core.modules.view.activities.BaseContentActivity

internal class ShuttleActivity : BaseContentActivity() {

    companion object {
        fun navigate(activity: Activity?) {
            activity?.let {
                val intent = Intent(it, ShuttleActivity::class.java).apply {
                    // Reorders an existing instance to the front instead of stacking a second copy
                    // where supported.
                    addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                }
                it.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, so adding another would duplicate it.
        if (savedInstanceState == null) {
            navigateToFragment(RoutesFragment.newInstance(intent.extras))
        }
    }

    override fun attachBaseContext(context: Context?) {
        // Wraps the base context so Sydalio can supply localized resources for this activity.
        super.attachBaseContext(Sydalio.wrap(context))
    }
}
