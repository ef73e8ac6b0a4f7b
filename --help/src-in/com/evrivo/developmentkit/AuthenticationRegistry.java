package com.evrivo.developmentkit;

import android.content.Context;
import android.os.Handler;

import java.util.List;

/**
 * Holds the listeners shared by authentication callbacks; listeners may be null.
 */
public final class AuthenticationRegistry {

    public static List<String> tags;
    public static List<OnAuthenticationEvent> listeners;

    public static void notifyDetected(final Context context, final List<Vcard> cards, final int status) {
        // Listeners are always called on the main thread, whatever thread calls this method.
        final Handler handler = new Handler(context.getMainLooper());
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                // Reading the field once means a reassignment mid-dispatch does not switch which
                // list is iterated.
                List<OnAuthenticationEvent> localListeners = listeners;
                if (localListeners == null) {
                    return;
                }

                for (OnAuthenticationEvent event : localListeners) {
                    event.onAuthenticationEventDetected(cards, status);
                }
            }
        };
        handler.postDelayed(task, 1L);
    }
}
