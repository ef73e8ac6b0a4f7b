package com.brilatix.modules.webview.sso.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sydalio.android.Sydalio
import com.brilatix.core.modules.view.activities.BaseWebViewActivity

class SsoWebViewActivity : BaseWebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity's extras become the fragment's arguments unchanged, so callers must use the
        // fragment's argument keys.
        navigateToFragment(SsoWebViewFragment.newInstance(intent.extras))
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Sydalio.wrap(newBase))
    }

    companion object {
        /**
         * Result extra key holding the redirect URL that was reached, returned with RESULT_OK.
         */
        const val FULL_REDIRECT_URL = "full_redirect_url"

        fun getIntent(activity: Activity?, intentExtras: Bundle? = null): Intent {
            val intent = Intent(activity, SsoWebViewActivity::class.java)
            // A null bundle yields an intent with no extras, and the fragment then loads nothing.
            intentExtras?.let {
                intent.putExtras(it)
            }
            return intent
        }
    }
}
