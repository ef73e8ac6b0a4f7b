package com.evrivo.developmentkit;

import java.util.List;

/**
 * Runnable that calls onVcardVerificationStart on each OnVcardOnlineEvent listener. Does nothing
 * while the list is null.
 */
public final class VcardVerificationStartNotifier implements Runnable {

    public VcardVerificationStartNotifier() {
    }

    @Override
    public void run() {
        List<OnVcardOnlineEvent> listeners = VcardEventNotifier.listeners;
        if (listeners == null) {
            return;
        }
        for (OnVcardOnlineEvent list : listeners) {
            list.onVcardVerificationStart();
        }
    }
}
