package com.norvevik.mobileaccesscore;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Binds the core to its foreground service: on connect the service gets the core's event handler,
 * any pending intent and foreground state, and onInit is reported; on disconnect the core drops it.
 */
public class ForegroundServiceConnection implements ServiceConnection {
    public final OpenpathMobileAccessCore core;

    public ForegroundServiceConnection(OpenpathMobileAccessCore core) {
        this.core = core;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        OpenpathForegroundService service = ((OpenpathForegroundService.LocalBinder) binder).getService();
        core.foregroundService = service;
        OpenpathLogging.v("foreground service connected");
        service.eventHandler = core.eventHandler;
        service.handleNotificationIntent2(core.intent);
        if (core.inForeground) {
            service.onActivityResumed();
        }
        if (core.eventHandler != null) {
            core.eventHandler.onInit();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        OpenpathLogging.v("foreground service disconnected");
        core.foregroundService = null;
    }
}
