// Stand-in for the BLE lock search utility of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import android.os.Handler;
import android.os.Looper;

import com.telmetia.accesssdk.enums.AlDeviceType;
import com.telmetia.accesssdk.interfaces.IAlAccessDevice;
import com.telmetia.accesssdk.listeners.IAlDeviceSearchListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Searches for locks. There is no radio behind this stand-in: a search reports the devices that were
 * handed to {@link #addDeviceInRange} (none by default) and ends after the search time.
 */
public class AlDeviceSearchUtility {
    private static final List<IAlAccessDevice> DEVICES_IN_RANGE = new ArrayList<>();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Runnable pendingStop;

    public IAlDeviceSearchListener listener;

    public AlDeviceSearchUtility() {}

    public static synchronized void addDeviceInRange(IAlAccessDevice device) {
        DEVICES_IN_RANGE.add(device);
    }

    public static synchronized void clearDevicesInRange() {
        DEVICES_IN_RANGE.clear();
    }

    static synchronized List<IAlAccessDevice> devicesInRange() {
        return new ArrayList<>(DEVICES_IN_RANGE);
    }

    public IAlDeviceSearchListener getListener() {
        return listener;
    }

    public void setDeviceSearchListener(IAlDeviceSearchListener listener) {
        this.listener = listener;
    }

    public void searchForDevices(AlDeviceType[] types, int searchTimeMs) {
        final IAlDeviceSearchListener current = listener;
        if (current == null) {
            return;
        }
        cancelPendingStop();
        current.onScanStateChange(true);
        List<AlDeviceType> wanted = Arrays.asList(types);
        for (IAlAccessDevice device : devicesInRange()) {
            if (wanted.contains(device.getDeviceType())) {
                current.onAccessDeviceFound(device);
            }
        }
        synchronized (AlDeviceSearchUtility.class) {
            pendingStop = () -> current.onScanStateChange(false);
            HANDLER.postDelayed(pendingStop, Math.max(0, searchTimeMs));
        }
    }

    public void cancelSearch(AlDeviceType[] types) {
        Runnable stop;
        synchronized (AlDeviceSearchUtility.class) {
            stop = pendingStop;
        }
        cancelPendingStop();
        if (stop != null) {
            stop.run();
        }
    }

    private static synchronized void cancelPendingStop() {
        if (pendingStop != null) {
            HANDLER.removeCallbacks(pendingStop);
            pendingStop = null;
        }
    }
}
