package com.brilatix.modules.locallogger.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sydalio.android.Sydalio
import com.brilatix.core.modules.view.activities.BaseContentActivity

class LocalLoggerActivity : BaseContentActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation, because after recreation the restored
        // fragment already exists and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            navigateToFragment(LocalLoggerFragment.newInstance())
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // The base context is wrapped by Sydalio so resources resolve to its localized strings.
        super.attachBaseContext(Sydalio.wrap(newBase))
    }

    companion object {

        /**
         * A null activity starts nothing.
         */
        fun navigate(activity: Activity?) {
            activity?.let {
                val intent = Intent(it, LocalLoggerActivity::class.java)
                it.startActivity(intent)
            }
        }
    }
}
