package com.evrivo.developmentkit;

import java.util.List;

/**
 * Reports that an authentication finished to every registered listener; a null registry list is a
 * no-op.
 */
public final class NameNotifyTask implements Runnable {

    public final String uuid;
    public final int status;
    public final int errorCode;

    public NameNotifyTask(String uuid, int status, int errorCode) {
        this.uuid = uuid;
        this.status = status;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        List<OnAuthenticationEvent> local = AuthenticationRegistry.listeners;
        if (local == null) {
            return;
        }
        for (OnAuthenticationEvent event : local) {
            event.onAuthenticationCompleted(uuid, status, errorCode);
        }
    }
}
