// Stand-in for com.braze.ui.inappmessage.BrazeInAppMessageManager of the Braze (Appboy) marketing
// SDK (no registry serves it, and its service can't be reached from here): holds the activity and the
// in-app message view wrapper that is waiting to be opened over it. Nothing fills them by itself.
package com.braze.ui.inappmessage;

import android.app.Activity;

public class BrazeInAppMessageManager {
    public static final String TAG = "BrazeInAppMessageManager";

    public IInAppMessageViewWrapper mInAppMessageViewWrapper;
    public Activity mActivity;
}
