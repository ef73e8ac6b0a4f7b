package com.sydalio.android;

/**
 * Set on ALInternal.screenshotInterface by an app that takes its own screenshots; the draft
 * overlay then hands it the chosen screen tag instead of capturing one itself.
 */
public interface SydalioScreenshotInterface {
    void onCaptureScreenshotFromOverlay(String tag);
}
