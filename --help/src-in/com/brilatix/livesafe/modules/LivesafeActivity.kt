package com.brilatix.livesafe.modules

import android.app.Activity
import android.widget.Toast

import com.brilatix.core.modules.view.activities.BaseContentActivity

class LivesafeActivity : BaseContentActivity() {
    companion object {
        const val TRAIT_NAME: String = "trait_name"

        /**
         * Both arguments are ignored beyond the toast context; calling this only shows a long
         * toast and starts nothing.
         */
        fun navigate(activity: Activity?, traitName: String?) = Toast.makeText(activity, "Empty implementation", Toast.LENGTH_LONG).show()
    }
}
