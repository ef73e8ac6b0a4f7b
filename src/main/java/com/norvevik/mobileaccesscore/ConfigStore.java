package com.norvevik.mobileaccesscore;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Process-wide usage counters of the SDK, shared through {@link #instance}; updates are posted to
 * its own handler thread. Holds the members that the reader classes use.
 */
public class ConfigStore {
    public static ConfigStore instance = new ConfigStore();

    public HandlerThread handlerThread;
    public Handler handler;

    public int bleAdvertisementCount;
    public int bleReaderConnectCount;
    public int bleReaderTlsCount;
    public int bleReaderConnectedCount;
    public long bleReaderConnectedSince;
    public long bleReaderConnectedTime;
    public int cloudwatchLogsUploadCount;
    public int writeLogFilesCount;

    public ConfigStore() {
        handlerThread = new HandlerThread("openpath-kpi");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * A reader link has ended: its connected interval is added to the connected time.
     */
    public void resetRequestTimes() {
        if (bleReaderConnectedCount > 0) {
            bleReaderConnectedTime = bleReaderConnectedTime + (System.currentTimeMillis() - bleReaderConnectedSince);
            bleReaderConnectedSince = System.currentTimeMillis();
            bleReaderConnectedCount--;
        }
    }
}
