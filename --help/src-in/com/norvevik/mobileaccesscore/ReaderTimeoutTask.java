package com.norvevik.mobileaccesscore;

/**
 * Ends a pending API request by posting a response task with requestId -1 and no payload, so the
 * token is still sent.
 */
public class ReaderTimeoutTask implements Runnable {
    public final ReaderConnection reader;
    public ReaderTimeoutTask(ReaderConnection reader) {
        this.reader = reader;
    }
    @Override
    public void run() {
        OpenpathLogging.v("reader " + reader.readerIndex + " api request " + reader.requestId + " timed out");

        reader.requestPending = false;
        // Cleared before the post so a new request can start.
        reader.requestId = -1;

        ReaderEventDispatcher dispatcher = reader.host;
        ((ForegroundServiceComponent) dispatcher).service.workerHandler.post(new ReaderHttpResponseTask(dispatcher, reader, -1, null));
    }
}
