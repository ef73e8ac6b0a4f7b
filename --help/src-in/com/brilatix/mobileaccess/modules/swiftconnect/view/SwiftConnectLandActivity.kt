package com.brilatix.mobileaccess.modules.swiftconnect.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

class SwiftConnectLandActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            navigateToFragment(SwiftConnectLandFragment.newInstance())
        }
    }

    companion object {
        fun navigate(activity: Activity?) {
            // A null activity means no screen is started.
            activity?.startActivity(Intent(activity, SwiftConnectLandActivity::class.java))
        }
    }

}
