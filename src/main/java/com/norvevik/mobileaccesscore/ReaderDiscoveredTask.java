/*
 * Handles a reader-discovered event for the foreground service: logs it, clears
 * searchingForReaders, may show one prompt, and always ends by refreshing the reader. The
 * dispatcher is cast to ForegroundServiceComponent to reach the service.
 */
package com.norvevik.mobileaccesscore;

import java.util.ArrayList;

public class ReaderDiscoveredTask extends ReaderEventDispatcher.ReaderEventTask {

    public final ReaderEventDispatcher eventSink;

    public ReaderDiscoveredTask(ReaderEventDispatcher eventSink, ReaderConnection reader) {
        // ReaderEventTask is an inner class of ReaderEventDispatcher, so the qualified super call
        // makes the given dispatcher its enclosing instance.
        eventSink.super(reader);
        this.eventSink = eventSink;
    }

    @Override
    public void run() {
        // eventSink must be a ForegroundServiceComponent.
        ForegroundServiceComponent dispatcher = (ForegroundServiceComponent) eventSink;
        dispatcher.service.logEvent("discovered reader " + reader.readerIndex);
        OpenpathForegroundService service = dispatcher.service;
        service.searchingForReaders = false;
        int readerId = reader.readerIndex;
        if (!service.suppressReaderPrompts) {
            long now = System.currentTimeMillis();
            // No prompt is shown within 5 s of lastPromptTime or while suppressReaderPrompts is
            // set.
            if (now - dispatcher.service.lastPromptTime > 5000L) {
                ArrayList<Integer> entries = dispatcher.service.readerEntries.get(readerId);
                if (entries != null) {
                    // Several entries prompt for the reader, exactly one prompts for that entry,
                    // and none prompts nothing; a key missing from the enabled map counts as off.
                    if (entries.size() > 1) {
                        if (dispatcher.service.readerPromptEnabled.indexOfKey(readerId) >= 0
                                && dispatcher.service.readerPromptEnabled.get(readerId)) {
                            OpenpathForegroundService.showPrompt(dispatcher.service, "reader", readerId);
                        }
                    } else if (entries.size() > 0) {
                        int entryId = dispatcher.service.readerEntries.get(readerId).get(0);
                        if (dispatcher.service.entryPromptEnabled.indexOfKey(entryId) >= 0
                                && dispatcher.service.entryPromptEnabled.get(entryId)) {
                            OpenpathForegroundService.showPrompt(dispatcher.service, "entry", entryId);
                        }
                    }
                }
            }
        }
        dispatcher.service.refreshReader(readerId);
    }
}
