/*
 * Listens for Bluetooth adapter state broadcasts and drives the scanner from them: it stops the
 * scan as the adapter turns off, re-enables an adapter that went off while a scanner stop was
 * pending, and restarts the scan once the adapter is back on. All scanner work is posted to the
 * scanner's handler and coordinated through its stopPending and restartPending flags.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reacts to Bluetooth adapter state changes on behalf of the scanner.
 */
public class BluetoothStateReceiver extends BroadcastReceiver {
    public final BleScanner2 scanner;

    public BluetoothStateReceiver(BleScanner2 scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without the state extra is treated as STATE_OFF (10).
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                BluetoothAdapter.STATE_OFF);
        switch(state) {
            case 10:
                OpenpathLogging.v("bluetooth adapter off");
                // Setting restartPending keeps repeated off broadcasts from queueing more than one
                // re-enable.
                if (scanner.stopPending && !scanner.restartPending) {
                    scanner.restartPending = true;
                    scanner.handler.postDelayed(() -> {
                        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                        if (adapter != null) {
                            adapter.enable();
                        }
                    }, 10000L);
                }
                break;
            case 12:
                OpenpathLogging.v("bluetooth adapter on");

                scanner.stopPending = false;
                scanner.handler.postDelayed(
                        scanner::restartScan,
                        1000L
                );
                break;
            case 13:
                OpenpathLogging.v("bluetooth adapter is turning off");
                scanner.handler.post(scanner::stopScan2);
        }

    }
}
