// Stand-in for the Origo mobile keys SDK (vendor SDK, not served by a registry; a device-facing SDK):
// scan modes.
package com.selbevia.origo.api.ble;

public enum OrigoScanMode {
    OPTIMIZE_PERFORMANCE
}
