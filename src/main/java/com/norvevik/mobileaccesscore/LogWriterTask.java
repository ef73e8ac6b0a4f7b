package com.norvevik.mobileaccesscore;

/**
 * Body of the writer thread that openNewLogFile starts for each new file: flushes the queued
 * lines to the open file once a second. It ends when a newer file has its own writer thread.
 */
public class LogWriterTask implements Runnable {
    public final OpenpathLogging logging;

    public LogWriterTask(OpenpathLogging logging) {
        this.logging = logging;
    }

    @Override
    public void run() {
        while (logging.writerThread == Thread.currentThread()) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            logging.flushToFile();
        }
    }
}
