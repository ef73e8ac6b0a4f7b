package com.norvevik.mobileaccesscore;

import java.util.ArrayList;

/**
 * Handles a reader touch on the worker thread; acts only when the service reports the reader
 * authorized.
 */
public class TouchTask extends ReaderEventDispatcher.ReaderEventTask {
    public final ReaderEventDispatcher owner;

    public TouchTask(ReaderEventDispatcher owner, ReaderConnection reader, int port) {
        owner.super(reader, port);
        this.owner = owner;
    }

    @Override
    public void run() {
        ForegroundServiceComponent component = (ForegroundServiceComponent) owner;
        OpenpathForegroundService service = component.service;
        if (OpenpathForegroundService.isReaderAuthorized(service, reader.readerIndex)) {
            service.logDebug("reader " + reader.readerIndex + " touched " + requestId);
            // Assumes readerEntries holds a list for every authorized reader index; a missing one
            // would throw here.
            ArrayList<Integer> portEntries = service.readerEntries.get(reader.readerIndex);

            // make sure the reader has entries queued
            if (portEntries.size() > 0) {
                // and then unlock the entry, or minibatch if the reader has more than one
                if (portEntries.size() == 1) {
                    // One queued entry unlocks directly; the 8000 passed along is shared with the
                    // auto unlock path.
                    service.unlockEntry(portEntries.get(0), requestId, "touch", 8000);
                } else {
                    service.batchUnlockReader(reader.readerIndex, requestId, "touch", 8000);
                }
            }
        }
    }
}
