// Stand-in for the Origo mobile keys SDK (vendor SDK, not served by a registry; a device-facing SDK):
// Bluetooth modes the scan may use.
package com.selbevia.origo.api.ble;

public enum OrigoBluetoothMode {
    DUAL
}
