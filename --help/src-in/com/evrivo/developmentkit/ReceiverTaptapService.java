package com.evrivo.developmentkit;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

public final class ReceiverTaptapService extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Start the Taptap service if it is not running and Bluetooth is enabled
        if (!TaptapService.isRunning) {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            boolean hasAdapter = mBluetoothAdapter != null;
            if (hasAdapter && mBluetoothAdapter.isEnabled()) {
                // Uses startWakefulService so that a wake lock is held while the service starts.
                startWakefulService(context, new Intent(context, TaptapService.class));
            }
        }
        // Runs on every broadcast, whether or not the service was started, so the next scan is
        // always scheduled.
        new ScanScheduler(context).schedule();
    }
}
