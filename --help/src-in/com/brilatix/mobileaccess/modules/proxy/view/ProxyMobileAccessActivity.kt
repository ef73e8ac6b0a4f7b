package com.brilatix.mobileaccess.modules.proxy.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.modules.view.fragments.FragmentNavigator

class ProxyMobileAccessActivity: BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            navigateToFragment(ProxyMobileAccessFragment.newInstance())
        }
    }

    companion object {
        /**
         * A null caller starts nothing, and the call never fails on null.
         */
        fun navigate(from: Activity?) {
            from?.startActivity(Intent(from, ProxyMobileAccessActivity::class.java))
        }
    }
}
