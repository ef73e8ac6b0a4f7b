package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * Process-wide usage counters of the SDK, shared through {@link #instance}; updates are posted to
 * its own handler thread. Holds the members that the reader classes use.
 */
public class ConfigStore {
    public static ConfigStore instance = new ConfigStore();
    /** The same store under the name the movement detector reads. */
    public static final ConfigStore DEFAULT = instance;

    /** The app's context, for the build number in the KPI records. */
    public Context context;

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

    /** Usage window, logged and reset every two hours by usageKpiTask. */
    public long usageStartTime = System.currentTimeMillis();
    public int appStartCount;
    public int motionEventCount;
    public int locationEventCount;
    public int reloadTokensAndConfigsCount;
    public int readWriteUserDataCount;
    public int javascriptEventCount;
    public int bleSendTokenCount;
    public int bleRequestCount;
    public int heliumGetUserAwsCredentialsCount;
    public int heliumSyncMobileCount;
    public int mqttConnectTryCount;
    public int mdnsFoundCount;
    public int mdnsRemoveCount;
    public int wifiEventCount;
    public int alarmEventCount;
    /** Open intervals: while a flag is set, its time since then is not yet in the total. */
    public int motionActiveCount;
    public boolean motionActive;
    public long motionActiveSince;
    public long motionOnTime;
    public boolean locationActive;
    public long locationActiveSince;
    public long locationOnTime;
    public boolean bleScanningActive;
    public long bleScanningSince;
    public long bleScanningTime;
    public boolean mqttConnected;
    public long mqttConnectedSince;
    public long mqttConnectedTime;

    /** Network window (data in bytes, messages counted), logged and reset every two hours by networkKpiTask. */
    public long startTime = System.currentTimeMillis();
    public int refreshCredentialsDataReceived;
    public int refreshCredentialsMessagesReceived;
    public int syncMobileDataReceived;
    public int syncMobileMessagesReceived;
    public int totalMqttDataReceived;
    public int totalMqttDataSent;
    public int shadowStateDataReceived;
    public int shadowStateMessagesReceived;
    public int unlockNotificationDataReceived;
    public int unlockNotificationMessagesReceived;
    public int acuConfigDataReceived;
    public int acuConfigMessagesReceived;
    public int tokenDataReceived;
    public int tokenMessagesReceived;

    /** The usage and network records, each rescheduling itself on handler once started. */
    public Runnable usageKpiTask = new UsageKpiPublisher(this);
    public Runnable networkKpiTask = new NetworkKpiPublisher(this);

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

    /** A movement detector has started: motion time runs from the first one. */
    public void incrementMotionActive() {
        if (motionActiveCount++ == 0) {
            motionActive = true;
            motionActiveSince = System.currentTimeMillis();
        }
    }

    /** A movement detector has stopped: after the last one its interval is added to the motion time. */
    public void decrementMotionActive() {
        if (motionActiveCount > 0 && --motionActiveCount == 0) {
            motionOnTime = motionOnTime + (System.currentTimeMillis() - motionActiveSince);
            motionActive = false;
        }
    }
}
