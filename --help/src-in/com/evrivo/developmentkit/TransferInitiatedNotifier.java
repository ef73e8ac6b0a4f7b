package com.evrivo.developmentkit;

import java.util.List;

/**
 * Runnable that calls onTransferRequestInitiated on each OnVcardTransferAction listener. Does
 * nothing while the list is null.
 */
public final class TransferInitiatedNotifier implements Runnable{

    @Override
    public void run() {
        List<OnVcardTransferAction> listeners = TransferEventNotifier.listeners;
        if(listeners == null){
            return;
        }
        for(OnVcardTransferAction list : listeners){
            list.onTransferRequestInitiated();
        }
    }
}
