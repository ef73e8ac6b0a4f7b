package com.evrivo.developmentkit;

import android.content.Context;
import android.os.Handler;

import java.util.List;

public final class TamperNotifier {

    public static List<TamperListener> listeners = null;

    /**
     * Calls onTamperAndIntrusionDetected with the event type on the main looper after 1 ms. A null
     * listener list is skipped.
     */
    public static void notifyTamperDetected(Context context, final int type) {
        final Handler handler = new Handler(context.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<TamperListener> currentListeners = listeners;
                if (currentListeners == null) {
                    return;
                }
                for (TamperListener listener : currentListeners) {
                    listener.onTamperAndIntrusionDetected(type);
                }
            }
        }, 1);
    }
}
