package com.norvevik.mobileaccesscore;

/**
 * Runs when service discovery has not finished within the delay set on connect.
 */
public class ReaderStartTask implements Runnable {
    public final ReaderConnection reader;
    public ReaderStartTask(ReaderConnection reader) {
        this.reader = reader;
    }
    @Override
    public void run() {
        OpenpathLogging.d("reader " + reader.readerIndex + " service discovery timed out");

        reader.postDisconnectCheck();
    }
}
