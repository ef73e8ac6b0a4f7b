// Stand-in for com.braze.push.BrazeNotificationUtils (Braze SDK, not served by a registry): the
// default routing of an opened push, which brings the app to the front.
package com.braze.push;

import android.content.Context;
import android.content.Intent;

public final class BrazeNotificationUtils {

    private BrazeNotificationUtils() {
    }

    public static void routeUserWithNotificationOpenedIntent(Context context, Intent intent) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(launch);
        }
    }
}
