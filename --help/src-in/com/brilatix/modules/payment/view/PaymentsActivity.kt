package com.brilatix.modules.payment.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sydalio.android.Sydalio
import com.brilatix.core.modules.view.activities.BaseContentActivity

class PaymentsActivity : BaseContentActivity() {

    companion object {
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, PaymentsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment is restored from saved state, so adding it again would stack
        // a duplicate.
        if (savedInstanceState == null) {
            navigateToFragment(PaymentsFragment.newInstance())
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets Sydalio supply translated strings to this activity.
        super.attachBaseContext(Sydalio.wrap(newBase))
    }
}
