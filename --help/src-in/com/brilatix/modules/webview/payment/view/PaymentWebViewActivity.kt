package com.brilatix.modules.webview.payment.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sydalio.android.Sydalio
import com.brilatix.core.modules.view.activities.BaseWebViewActivity

class PaymentWebViewActivity : BaseWebViewActivity() {

    companion object {
        fun navigate(context: Context?, extras: Bundle? = null) {
            // A null context means there is nothing to start from, so navigation is silently
            // dropped.
            context ?: return
            Intent(context, PaymentWebViewActivity::class.java).apply {
                // Extras are copied into the intent only when given, so the fragment's arguments
                // may be null.
                extras?.let(::putExtras)
            }.also {
                context.startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigateToFragment(PaymentWebViewFragment.newInstance(intent.extras))
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wrapping the base context lets Sydalio supply translated strings for this screen.
        super.attachBaseContext(Sydalio.wrap(newBase))
    }
}
