// Stand-in for com.braze.ui.inappmessage.IInAppMessageViewWrapper of the Braze (Appboy) marketing
// SDK (no registry serves it): an in-app message view that can be opened over an activity.
package com.braze.ui.inappmessage;

import android.app.Activity;

public interface IInAppMessageViewWrapper {

    void open(Activity activity);
}
