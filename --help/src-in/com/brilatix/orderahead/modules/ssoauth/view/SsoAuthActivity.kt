package com.brilatix.orderahead.modules.ssoauth.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseWebViewActivity
import com.brilatix.core.modules.view.fragments.FragmentNavigator

class SsoAuthActivity : BaseWebViewActivity() {

    companion object {
        const val AUTH_URL = "auth_url"
        const val SUCCESS_URL = "success_url"

        /**
         * Both URLs are passed as extras unchanged; a null authUrl later means no page is loaded
         * at all.
         */
        fun navigate(context: Context?, authUrl: String?, successUrl: String?): Intent {
            return Intent(context, SsoAuthActivity::class.java).apply {
                putExtra(AUTH_URL, authUrl)
                putExtra(SUCCESS_URL, successUrl)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The intent extras become the fragment arguments as they are, so the AUTH_URL and
        // SUCCESS_URL keys are shared between both classes.
        val fragment = SsoAuthFragment.newInstance(intent.extras)
        navigateToFragment(fragment)
    }
}
