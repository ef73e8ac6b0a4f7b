// Stand-in for the Origo mobile keys SDK (vendor SDK, not served by a registry; a device-facing SDK):
// NFC (host card emulation) settings.
package com.selbevia.origo.api.hce;

public class OrigoNfcConfiguration {
    public static class Builder {
        public OrigoNfcConfiguration build() {
            return new OrigoNfcConfiguration();
        }
    }
}
