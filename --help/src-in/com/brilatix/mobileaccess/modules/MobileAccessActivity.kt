package com.brilatix.mobileaccess.modules

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment

class MobileAccessActivity : BaseContentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // parent fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            navigateToFragment(MobileAccessParentFragment.newInstance())
        }
    }

    companion object {
        /**
         * A null activity makes this a no-op.
         */
        fun navigate(activity: Activity?) {
            activity?.startActivity(
                Intent(activity, MobileAccessActivity::class.java)
            )
        }
    }
}
