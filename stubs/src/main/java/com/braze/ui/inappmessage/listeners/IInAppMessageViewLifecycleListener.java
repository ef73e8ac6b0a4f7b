// Stand-in for com.braze.ui.inappmessage.listeners.IInAppMessageViewLifecycleListener of the Braze
// (Appboy) marketing SDK (no registry serves it): told of clicks on a message and on its buttons.
package com.braze.ui.inappmessage.listeners;

import android.view.View;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.models.inappmessage.IInAppMessageImmersive;
import com.braze.models.inappmessage.MessageButton;
import com.braze.ui.inappmessage.InAppMessageCloser;

public interface IInAppMessageViewLifecycleListener {

    void onClicked(InAppMessageCloser inAppMessageCloser, View inAppMessageView, IInAppMessage inAppMessage);

    void onButtonClicked(InAppMessageCloser inAppMessageCloser, MessageButton messageButton,
            IInAppMessageImmersive inAppMessage);
}
