package com.sydalio.android;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout subclass used as the container for the issue creation overlay; all constructors
 * only pass through to FrameLayout.
 */
public class ALIssueCreationOverlay extends FrameLayout {

    public ALIssueCreationOverlay(Context context) {
        super(context);
    }

    public ALIssueCreationOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ALIssueCreationOverlay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The four-argument FrameLayout constructor exists only from Lollipop on, so this one must not
     * be called on older platforms.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ALIssueCreationOverlay(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }
}
