package com.evrivo.developmentkit;

import java.util.List;

/**
 * Runnable that calls onVcardDownloadStart on each OnVcardOnlineEvent listener. Does nothing while
 * the list is null.
 */
public final class VcardDownloadStartNotifier implements Runnable {

    public VcardDownloadStartNotifier() {
    }

    @Override
    public void run() {
        List<OnVcardOnlineEvent> listeners = VcardEventNotifier.listeners;
        if (listeners == null) {
            return;
        }
        for (OnVcardOnlineEvent list : listeners) {
            list.onVcardDownloadStart();
        }
    }
}
