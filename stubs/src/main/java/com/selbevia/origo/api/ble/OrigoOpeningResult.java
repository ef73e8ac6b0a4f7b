// Stand-in for the Origo mobile keys SDK (vendor SDK, not served by a registry; a device-facing SDK):
// the result of a closed reader connection.
package com.selbevia.origo.api.ble;

public class OrigoOpeningResult {
    public final OrigoOpeningStatus status;

    public OrigoOpeningResult(OrigoOpeningStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return String.valueOf(status);
    }
}
