package com.evrivo.developmentkit;

import java.util.List;

/**
 * Runnable that calls onRevokeCheckEnded on each UpdationEndListener. Does nothing while the list
 * is null.
 */
public final class RevokeCheckNotifier implements Runnable{

    public RevokeCheckNotifier(){
    }

    @Override
    public void run() {
        List<UpdationEndListener> listeners = UpdationEndNotifier.listeners;
        if(listeners == null){
            return;
        }

        for(UpdationEndListener list : listeners){
            list.onRevokeCheckEnded();
        }

    }
}
