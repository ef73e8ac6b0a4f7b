package com.evrivo.developmentkit;

import java.util.List;

/**
 * Runnable that calls onPartUpdationEnded on each UpdationEndListener. Does nothing while the list
 * is null.
 */
public final class PartUpdationNotifier implements Runnable {

    public PartUpdationNotifier() {
    }

    @Override
    public void run() {
        List<UpdationEndListener> listeners = UpdationEndNotifier.listeners;
        if (listeners == null) {
            return;
        }

        for (UpdationEndListener list : listeners) {
            list.onPartUpdationEnded();
        }

    }
}
