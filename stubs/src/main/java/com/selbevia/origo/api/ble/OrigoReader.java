// Stand-in for the Origo mobile keys SDK (vendor SDK, not served by a registry; a device-facing SDK):
// a reader seen by the scan, with its signal strength.
package com.selbevia.origo.api.ble;

public class OrigoReader {
    private final String address;
    private final int rssi;

    public OrigoReader(String address, int rssi) {
        this.address = address;
        this.rssi = rssi;
    }

    public String getAddress() {
        return address;
    }

    public int getRssi() {
        return rssi;
    }

    @Override
    public String toString() {
        return address;
    }
}
