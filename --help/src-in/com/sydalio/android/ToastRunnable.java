package com.sydalio.android;

import android.content.Context;
import android.widget.Toast;

/**
 * A runnable to show the upload result via Toast
 */
class ToastRunnable implements Runnable {

    private final ScreenshotUploadCallback callback;
    private final String message;

    /**
     * Creates a new {@link ToastRunnable}
     *
     * @param callback The screenshot upload callback that reports the result
     * @param message The given message to show
     */
    ToastRunnable(ScreenshotUploadCallback callback, String message){
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        // The context comes from the listener's ALInternal; the application context is used so the
        // toast does not depend on an activity.
        Context context = ALInternal.getContext(callback.listener.internal);
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
