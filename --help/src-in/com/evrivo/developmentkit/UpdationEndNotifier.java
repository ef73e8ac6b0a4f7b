package com.evrivo.developmentkit;

import android.content.Context;
import android.os.Handler;

import java.util.List;

public final class UpdationEndNotifier {

    public static List<UpdationEndListener> listeners = null;

    /**
     * Calls onCompleteUpdationEnded on the main looper after 1 ms. A null listener list is
     * skipped.
     */
    public static void notifyUpdationEnded(Context context) {
        final Handler handler = new Handler(context.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<UpdationEndListener> currentListeners = listeners;
                if (currentListeners == null) {
                    return;
                }
                for (UpdationEndListener list : currentListeners) {
                    list.onCompleteUpdationEnded();
                }
            }
        }, 1);
    }


}
