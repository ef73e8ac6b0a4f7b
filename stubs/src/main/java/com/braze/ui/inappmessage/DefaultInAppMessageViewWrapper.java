// Stand-in for com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper of the Braze (Appboy)
// marketing SDK (no registry serves it, and its service can't be reached from here, so no message
// arrives by itself): a message, its view and its button views; open adds the view over the
// activity's content.
package com.braze.ui.inappmessage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.listeners.IInAppMessageViewLifecycleListener;

import java.util.ArrayList;
import java.util.List;

public class DefaultInAppMessageViewWrapper implements IInAppMessageViewWrapper {
    public static final String TAG = "DefaultInAppMessageViewWrapper";

    public final View mInAppMessageView;
    public final IInAppMessage mInAppMessage;
    public final IInAppMessageViewLifecycleListener mInAppMessageViewLifecycleListener;
    public final List<View> mButtonViews;
    public final InAppMessageCloser mInAppMessageCloser;

    public DefaultInAppMessageViewWrapper(View inAppMessageView, IInAppMessage inAppMessage,
            IInAppMessageViewLifecycleListener inAppMessageViewLifecycleListener, List<View> buttonViews) {
        this.mInAppMessageView = inAppMessageView;
        this.mInAppMessage = inAppMessage;
        this.mInAppMessageViewLifecycleListener = inAppMessageViewLifecycleListener;
        this.mButtonViews = buttonViews == null ? new ArrayList<>() : buttonViews;
        this.mInAppMessageCloser = new InAppMessageCloser();
    }

    @Override
    public void open(Activity activity) {
        if (mInAppMessageView.getParent() != null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(mInAppMessageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
