package com.evrivo.developmentkit;

import java.util.List;

/**
 * Runnable that calls onTransferableCheckEnded on each UpdationEndListener. Does nothing while the
 * list is null.
 */
public final class TransferableCheckNotifier implements Runnable{

    @Override
    public void run() {
        List<UpdationEndListener> listeners = UpdationEndNotifier.listeners;
        if(listeners == null){
            return;
        }

        for(UpdationEndListener list : listeners){
            list.onTransferableCheckEnded();
        }

    }
}
