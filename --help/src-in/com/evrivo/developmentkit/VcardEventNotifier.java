package com.evrivo.developmentkit;

import android.content.Context;
import android.os.Handler;

import java.util.List;

/**
 * Dispatches vcard revoke, download, verification and UUID events. Each notify method posts to the
 * main looper with a 1 ms delay.
 */
public final class VcardEventNotifier {

    public static List<OnVcardOnlineEvent> listeners = null;

    public static void notifyVcardsRevoked(Context context) {
        final Handler handler = new Handler(context.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The static list is read once per delivery. If it is null when the runnable runs,
                // the event is dropped, not queued.
                List<OnVcardOnlineEvent> currentListeners = listeners;
                if (currentListeners == null) {
                    return;
                }
                for (OnVcardOnlineEvent list : currentListeners) {
                    list.onVcardsRevoked();
                }
            }
        }, 1);
    }


    public static void notifyDownloadEnd(Context context, int status) {
        final Handler handler = new Handler(context.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<OnVcardOnlineEvent> currentListeners = listeners;
                if (currentListeners == null) {
                    return;
                }
                for (OnVcardOnlineEvent list : currentListeners) {
                    list.onVcardDownloadEnd(status);
                }
            }
        }, 1);
    }

    public static void notifyVerificationEnd(Context context, int status) {
        final Handler handler = new Handler(context.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<OnVcardOnlineEvent> currentListeners = listeners;
                if (currentListeners == null) {
                    return;
                }
                for (OnVcardOnlineEvent list : currentListeners) {
                    list.onVCardVerificationEnded(status);
                }

            }
        }, 1);
    }

    /**
     * The arguments are captured by the runnable. Listeners receive them in the order status,
     * uuid, name, shouldDownload.
     */
    public static void notifyUuidReceived(Context context, String mUuid, String mName, int mStatus, boolean shouldDownload) {
        final Handler handler = new Handler(context.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<OnVcardOnlineEvent> currentListeners = listeners;
                if (currentListeners == null) {
                    return;
                }
                for (OnVcardOnlineEvent list : currentListeners) {
                    list.onUUIDReceived(mStatus, mUuid, mName, shouldDownload);
                }

            }
        }, 1);
    }

}
