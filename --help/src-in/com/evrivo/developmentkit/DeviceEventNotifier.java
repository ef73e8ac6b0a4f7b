package com.evrivo.developmentkit;

import android.content.Context;
import android.os.Handler;

import java.util.List;

public final class DeviceEventNotifier {
    public static List<DeviceEventListener> listeners = null;

    /**
     * Delivery is posted to the main looper with a 1 ms delay, so listeners run on the UI thread
     * and never before this method returns.
     */
    public static void notifyStatus(final Context context, final int mStatus) {

        final Handler handler = new Handler(context.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the static list once so a reassignment while looping cannot change which
                // list is walked. A null list means no one is told.
                List<DeviceEventListener> currentListeners = listeners;
                if (currentListeners == null) {
                    return;
                }
                for (DeviceEventListener list : currentListeners) {
                    list.onStatusUpdate(mStatus);
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException ignored) {
                    }
                }

            }
        }, 1);
    }
}
