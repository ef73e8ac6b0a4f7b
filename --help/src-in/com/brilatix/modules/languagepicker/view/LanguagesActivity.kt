package com.brilatix.modules.languagepicker.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sydalio.android.Sydalio
import com.brilatix.core.modules.view.activities.BaseContentActivity

class LanguagesActivity : BaseContentActivity() {

    companion object {

        fun navigate(from: Activity?) {
            // Does nothing when no source activity is given.
            from?.startActivity(Intent(from, LanguagesActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on first creation; after recreation the restored fragment is
        // reused, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            navigateToFragment(LanguagesFragment.getInstance())
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with Sydalio so text lookups in this screen go through its
        // localization.
        super.attachBaseContext(Sydalio.wrap(newBase))
    }
}
