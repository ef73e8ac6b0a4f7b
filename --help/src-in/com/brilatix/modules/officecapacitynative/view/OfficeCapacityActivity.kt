package com.brilatix.modules.officecapacitynative.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.sydalio.android.Sydalio
import com.brilatix.core.modules.view.activities.BaseContentActivity

class OfficeCapacityActivity : BaseContentActivity() {

    companion object {
        const val TOOLBAR_TITLE = "toolbar_title"

        fun navigate(
            activity: Activity?,
            toolbarTitle: String?
        ) {
            val intent = Intent(activity, OfficeCapacityActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                putExtra(TOOLBAR_TITLE, toolbarTitle)
            }
            // A null activity makes this a no-op.
            activity?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh start adds the fragment; after recreation the fragment manager restores the
        // existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val extras = intent.extras
            // With no extras the activity shows no content fragment.
            if (extras == null) {
                return
            }
            navigateToFragment(
                OfficeCapacityFragment.newInstance(extras.getString(TOOLBAR_TITLE))
            )
        }
    }

    /**
     * Wrapping the base context lets Sydalio supply translated strings to this screen.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Sydalio.wrap(newBase))
    }

}
