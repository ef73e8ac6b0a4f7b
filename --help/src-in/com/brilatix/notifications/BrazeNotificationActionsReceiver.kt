package com.brilatix.notifications

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.braze.push.BrazeNotificationUtils
import com.brilatix.utils.extensions.isValidHttpUrlForDeeplink
import timber.log.Timber

class BrazeNotificationActionsReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "com.braze.push.intent.NOTIFICATION_OPENED" -> {
                (intent.getStringExtra("uri") ?: "").run {
                    // A missing "uri" extra becomes an empty string, which goes to Braze's default
                    // routing like any other value that fails the deeplink URL check.
                    if (!isValidHttpUrlForDeeplink()) {
                        BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
                    } else {

                        try {
                            context.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(this))
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            )
                        } catch (e : ActivityNotFoundException) {
                            Timber.e(e)
                            // When no activity can open the URL, the default Braze routing still
                            // runs, so the tap is not lost.
                            BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
                        }
                    }
                }
            }
            else -> Timber.d("Ignoring intent with unsupported action ${intent.action}")
        }
    }
}
