package com.evrivo.developmentkit;

import java.util.List;

/**
 * Runnable that passes the stored status to onTransferRequestSuccessful on each listener. The
 * status is fixed when the runnable is built.
 */
public final class TransferResultNotifier implements Runnable{

    public final int result;

    public TransferResultNotifier(int status){
        this.result = status;
    }

    @Override
    public void run() {
        List<OnVcardTransferAction> listeners = TransferEventNotifier.listeners;
        if(listeners == null){
            return;
        }
        for(OnVcardTransferAction list : listeners){
            list.onTransferRequestSuccessful(this.result);
        }
    }
}
