// Stand-in for the Origo mobile keys SDK (vendor SDK, not served by a registry; a device-facing SDK):
// what the scan looks for and which triggers open.
package com.selbevia.origo.api.ble;

public class OrigoScanConfiguration {
    private final OrigoOpeningTriggerMediator rootOpeningTrigger = new OrigoOpeningTriggerMediator();
    public final int lockServiceCode;
    public final OrigoScanMode scanMode;
    public final boolean allowBackgroundScanning;
    public final OrigoBluetoothMode bluetoothMode;

    OrigoScanConfiguration(Builder builder) {
        for (OrigoOpeningTrigger trigger : builder.openingTriggers) {
            rootOpeningTrigger.add(trigger);
        }
        lockServiceCode = builder.lockServiceCode;
        scanMode = builder.scanMode;
        allowBackgroundScanning = builder.allowBackgroundScanning;
        bluetoothMode = builder.bluetoothMode;
    }

    public OrigoOpeningTriggerMediator getRootOpeningTrigger() {
        return rootOpeningTrigger;
    }

    public static class Builder {
        final OrigoOpeningTrigger[] openingTriggers;
        final int lockServiceCode;
        OrigoScanMode scanMode;
        boolean allowBackgroundScanning;
        OrigoBluetoothMode bluetoothMode;

        public Builder(OrigoOpeningTrigger[] openingTriggers, int lockServiceCode) {
            this.openingTriggers = openingTriggers;
            this.lockServiceCode = lockServiceCode;
        }

        public Builder setScanMode(OrigoScanMode scanMode) {
            this.scanMode = scanMode;
            return this;
        }

        public Builder setAllowBackgroundScanning(boolean allowBackgroundScanning) {
            this.allowBackgroundScanning = allowBackgroundScanning;
            return this;
        }

        public Builder setBluetoothModeIfSupported(OrigoBluetoothMode bluetoothMode) {
            this.bluetoothMode = bluetoothMode;
            return this;
        }

        public OrigoScanConfiguration build() {
            return new OrigoScanConfiguration(this);
        }
    }
}
