package com.dallanex.kastlesdk.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.logging.KSLogger;

/**
 * Each lifecycle event forwards to the shared BLE manager, so receiver registration and foreground
 * state follow the process lifecycle rather than any single screen.
 */
public class AppLifecycleObserver implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onAppProcessCreate() {
        KSLogger.i(null,AppLifecycleObserver.class.getCanonicalName(),"App Process Created");
        KSBLEManager.getInstance().registerReceivers();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onAppProcessDestroy() {
        KSLogger.i(null,AppLifecycleObserver.class.getCanonicalName(),"App Process Destroyed");
        KSBLEManager.getInstance().unregisterReceiver();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        KSLogger.i(null, AppLifecycleObserver.class.getCanonicalName(),"Application moves into background");
        // Pending buffered logs are flushed on a background thread here, since the process may be
        // killed while in the background.
        KSLogger.saveLogsAsync();
        KSBLEManager.getInstance().onAppScreenOnOff(false);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        KSLogger.i(null,AppLifecycleObserver.class.getCanonicalName(),"Application moves into foreground");
        KSBLEManager.getInstance().onAppScreenOnOff(true);
    }
}
