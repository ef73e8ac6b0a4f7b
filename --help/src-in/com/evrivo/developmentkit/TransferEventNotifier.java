package com.evrivo.developmentkit;

import android.content.Context;
import android.os.Handler;

import java.util.List;

/**
 * Holds the OnVcardTransferAction listeners shared by the transfer notifiers.
 */
public class TransferEventNotifier {

    public static List<OnVcardTransferAction> listeners = null;

    /**
     * Calls onTransferRequestFailed with the status on the main looper after 1 ms. A null list
     * drops the event.
     */
    public static void notifyTransferFailed(Context context, int status) {

        final Handler handler = new Handler(context.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<OnVcardTransferAction> currentListeners = listeners;
                if (currentListeners == null) {
                    return;
                }
                for (OnVcardTransferAction list : currentListeners) {
                    list.onTransferRequestFailed(status);
                }
            }
        }, 1);
    }
}
