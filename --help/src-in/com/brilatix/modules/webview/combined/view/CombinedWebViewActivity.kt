package com.brilatix.modules.webview.combined.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.sydalio.android.Sydalio
import com.brilatix.core.modules.view.activities.BaseWebViewActivity

class CombinedWebViewActivity : BaseWebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extras pass straight to the fragment; they may be null when navigate got no bundle.
        navigateToFragment(CombinedWebViewFragment.newInstance(intent.extras))
    }

    override fun attachBaseContext(base: Context?) {
        // Wrapping the base context lets Sydalio supply localized strings to this activity.
        super.attachBaseContext(Sydalio.wrap(base))
    }

    companion object {
        fun navigate(origin: Context?, bundle: Bundle? = null) {
            // A null origin makes this a no-op.
            origin?.run {
                val intent = Intent(this, CombinedWebViewActivity::class.java)
                // The flag is added alongside any bundle extras, which are copied only when
                // present.
                intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                bundle?.let { intent.putExtras(bundle) }
                startActivity(intent)
            }
        }
    }

}
