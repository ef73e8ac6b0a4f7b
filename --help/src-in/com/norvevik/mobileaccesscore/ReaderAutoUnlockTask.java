package com.norvevik.mobileaccesscore;

import java.util.ArrayList;

/**
 * Same flow as a touch, but tagged "auto": unlocks the reader's queued entries when it is
 * authorized.
 */
public class ReaderAutoUnlockTask extends ReaderEventDispatcher.ReaderEventTask {
    public final ReaderEventDispatcher owner;

    public ReaderAutoUnlockTask(ReaderEventDispatcher owner, ReaderConnection reader, int port) {
        owner.super(reader, port);
        this.owner = owner;
    }

    @Override
    public void run() {
        ForegroundServiceComponent component = (ForegroundServiceComponent) owner;
        OpenpathForegroundService service = component.service;
        if (OpenpathForegroundService.isReaderAuthorized(service, reader.readerIndex)) {
            service.logDebug("reader " + reader.readerIndex + " auto unlock " + requestId);
            // A missing list for this reader index would throw on size().
            ArrayList<Integer> portEntries = service.readerEntries.get(reader.readerIndex);

            // make sure the reader has entries queued
            if (portEntries.size() > 0) {
                // and then unlock the entry, or minibatch if the reader has more than one
                if (portEntries.size() == 1) {
                    // A single entry is unlocked alone; two or more go through one batch unlock
                    // for the reader.
                    service.unlockEntry(portEntries.get(0), requestId, "auto", 8000);
                } else {
                    service.batchUnlockReader(reader.readerIndex, requestId, "auto", 8000);
                }
            }
        }
    }
}
