package com.brilatix.modules.companies.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.sydalio.android.Sydalio
import com.brilatix.core.modules.view.activities.BaseContentActivity

class CompaniesActivity: BaseContentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the restored fragment is reused instead of
        // stacking a second list.
        if (savedInstanceState == null) {
            navigateToFragment(CompaniesFragment.newInstance(intent.extras))
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the context so Sydalio can serve its localized strings to this screen.
        super.attachBaseContext(Sydalio.wrap(newBase))
    }

    override fun isFullScreenActivity(): Boolean {
        return true
    }

    companion object {
        /**
         * A null activity starts nothing; extras are attached only when a bundle is given.
         */
        fun navigate(activity: Activity?, bundle: Bundle? = null) {
            activity?.run {
                val intent = Intent(this, CompaniesActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                if (bundle != null) {
                    intent.putExtras(bundle)
                }
                startActivity(intent)
            }
        }
    }
}
