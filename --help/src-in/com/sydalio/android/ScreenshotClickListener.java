package com.sydalio.android;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * A click listener that captures a screenshot for the selected or entered tag in the overlay's screenshot menu
 */
class ScreenshotClickListener implements View.OnClickListener {
    final ALInternal internal;
    private final EditText tagText;

    /**
     * Creates a new {@link ScreenshotClickListener}
     *
     * @param internal The current ALInternal instance
     * @param tagText The given EditText field containing the screenshot tag
     */
    ScreenshotClickListener(ALInternal internal, EditText tagText){
        this.internal = internal;
        this.tagText = tagText;
    }

    @Override
    public void onClick(View v) {
        // Assumes the overlay view holds the tag spinner; a missing view makes the selection check
        // throw.
        Spinner spinner = (Spinner) internal.overlayView.findViewById(R.id.sydalio_spinner_screentag_select);

        String tag = null;
        if(spinner.getSelectedItem() != null)
            tag = (String) spinner.getSelectedItem();

        String cleartext = tagText.getText().toString();

        // A non-empty typed tag always overrides the spinner selection; with both empty the tag
        // stays null.
        if(!cleartext.equals("")) tag = cleartext;

        ScreenshotUploadCallback callback = new ScreenshotUploadCallback(this, tag);
        SydalioScreenshotInterface userInterface = ALInternal.screenshotInterface;

        // A registered screenshot interface takes over capture entirely, so the upload callback
        // and its toast are never used on that path.
        if(userInterface != null) {
            userInterface.onCaptureScreenshotFromOverlay(tag);
        } else {
            internal.captureScreenshot(tag, null, false, callback);
        }
    }
}
