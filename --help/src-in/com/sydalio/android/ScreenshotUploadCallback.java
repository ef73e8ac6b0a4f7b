package com.sydalio.android;

import app.sydalio.SydalioLog;

class ScreenshotUploadCallback implements ScreenshotCallback<Boolean> {

    final ScreenshotClickListener listener;
    private final String tag;

    /**
     * Creates a new {@link ScreenshotUploadCallback}
     */
    ScreenshotUploadCallback(ScreenshotClickListener listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public void execute(Boolean isSuccessful) {
        String message;
        // Unboxes the result, so a null Boolean throws here.
        if (isSuccessful) {
            message = "Successfully uploaded screenshot for tag: " + tag + "!";
        } else {
            message = "Failed to upload screenshot!";
        }
        SydalioLog.logDebug(message);
        // The toast is posted with zero delay through ALInternal, so it is shown from the posted
        // runnable rather than from this callback.
        ALInternal.postDelayed(listener.internal, new ToastRunnable(this, message), (long) 0);
    }
}
