// Stand-in for the Origo mobile keys SDK (vendor SDK, not served by a registry; a device-facing SDK):
// kinds of session information of a reader connection.
package com.selbevia.origo.api;

public enum OrigoReaderConnectionInfoType {
    UNKNOWN
}
