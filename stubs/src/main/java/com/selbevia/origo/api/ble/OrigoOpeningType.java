// Stand-in for the Origo mobile keys SDK (vendor SDK, not served by a registry; a device-facing SDK):
// how an opening was asked for.
package com.selbevia.origo.api.ble;

public enum OrigoOpeningType {
    APPLICATION_SPECIFIC
}
