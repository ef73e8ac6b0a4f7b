/*
 * Handles a reader-lost event by logging it through the foreground service and refreshing that
 * reader; the dispatcher must be a ForegroundServiceComponent, to which it is cast to reach the
 * service.
 */
package com.norvevik.mobileaccesscore;

public class ReaderLostTask extends ReaderEventDispatcher.ReaderEventTask {

    public final ReaderEventDispatcher eventSink;

    public ReaderLostTask(ReaderEventDispatcher eventSink, ReaderConnection reader) {
        eventSink.super(reader);
        this.eventSink = eventSink;
    }

    @Override
    public void run() {
        // eventSink must be a ForegroundServiceComponent.
        ForegroundServiceComponent dispatcher = (ForegroundServiceComponent) eventSink;
        dispatcher.service.logEvent("lost reader " + reader.readerIndex);
        dispatcher.service.refreshReader(reader.readerIndex);
    }
}
