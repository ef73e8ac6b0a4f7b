package com.sydalio.android;

/**
 * Receives the result of an asynchronous step (a screenshot upload, the loaded screen tags, a
 * visited view).
 */
public interface ScreenshotCallback<T> {
    void execute(T result);
}
