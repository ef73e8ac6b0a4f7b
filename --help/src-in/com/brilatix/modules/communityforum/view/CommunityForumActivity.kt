package com.brilatix.modules.communityforum.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sydalio.android.Sydalio
import com.brilatix.core.modules.view.activities.BaseContentActivity

class CommunityForumActivity : BaseContentActivity() {

    override fun isFullScreenActivity() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state means the system is recreating the activity and restores its fragments
        // itself; adding another would stack a duplicate forum screen.
        if (savedInstanceState == null) {
            navigateToFragment(CommunityForumFragment.newInstance())
        }
    }

    override fun attachBaseContext(newBaseContext: Context) {
        super.attachBaseContext(Sydalio.wrap(newBaseContext))
    }

    companion object {
        /**
         * A null activity makes this a no-op rather than a crash.
         */
        fun navigate(activity: Activity?) {
            activity?.run {
                val intent = Intent(this, CommunityForumActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                }
                startActivity(intent)
            }
        }
    }
}
