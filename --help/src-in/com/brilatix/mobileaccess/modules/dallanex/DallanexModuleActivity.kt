package com.brilatix.mobileaccess.modules.dallanex

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment

class DallanexModuleActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on a fresh start; after recreation the fragment manager restores the register
        // fragment, so adding it again would stack a duplicate.
        savedInstanceState ?: run {
            navigateToFragment(DallanexRegisterFragment.newInstance())
        }
    }

    companion object {

        /**
         * A null activity is ignored and nothing starts.
         */
        fun navigate(activity: Activity?) {

            activity?.let {
                val intent = Intent(activity, DallanexModuleActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }
}
