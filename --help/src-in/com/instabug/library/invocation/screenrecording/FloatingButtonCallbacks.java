package com.instabug.library.invocation.screenrecording;

/**
 * Callbacks of an invoker that shows a floating button.
 *
 * @param <V> the type of the value passed to {@link #onInvoke(Object)}
 */
public interface FloatingButtonCallbacks<V> {

    /**
     * Passes a value to the invoker.
     */
    void onInvoke(V v);

    /**
     * Hide the floating button
     */
    void hide();

    /**
     * Show the floating button
     */
    void show();

    /**
     * @return true if the floating button container is in the current activity's window, false otherwise
     */
    boolean isShown();
}
