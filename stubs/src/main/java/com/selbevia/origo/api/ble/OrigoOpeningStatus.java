// Stand-in for the Origo mobile keys SDK (vendor SDK, not served by a registry; a device-facing SDK):
// outcome of an opening attempt.
package com.selbevia.origo.api.ble;

public enum OrigoOpeningStatus {
    SUCCESS, FAILED
}
