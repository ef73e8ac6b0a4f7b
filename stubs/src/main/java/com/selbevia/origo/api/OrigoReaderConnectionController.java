// Stand-in for the Origo mobile keys SDK (vendor SDK, not served by a registry; a device-facing SDK):
// scanning for readers and HCE. No radio is used: the scan only sees the readers handed to
// its opening trigger mediator.
package com.selbevia.origo.api;

import android.app.Notification;
import android.content.Context;

import com.selbevia.origo.api.ble.OrigoScanConfiguration;

public class OrigoReaderConnectionController {
    private final Context context;
    private final OrigoScanConfiguration scanConfiguration;
    private boolean hceEnabled;

    public OrigoReaderConnectionController(Context context, OrigoScanConfiguration scanConfiguration) {
        this.context = context;
        this.scanConfiguration = scanConfiguration;
    }

    public OrigoScanConfiguration getScanConfiguration() {
        return scanConfiguration;
    }

    public void startForegroundScanning(Notification notification) {
        scanConfiguration.getRootOpeningTrigger().setScanning(true);
    }

    public void stopScanning() {
        scanConfiguration.getRootOpeningTrigger().setScanning(false);
    }

    public boolean isScanning() {
        return scanConfiguration.getRootOpeningTrigger().isScanning();
    }

    public void enableHce() {
        hceEnabled = true;
    }

    public void disableHce() {
        hceEnabled = false;
    }
}
