// Stand-in for the Origo mobile keys SDK (vendor SDK, not served by a registry; a device-facing SDK):
// facts about the endpoint (this device's key store).
package com.selbevia.origo.api;

public class OrigoEndpointInfo {
    private final long allocatedFileSystemSize;

    public OrigoEndpointInfo(long allocatedFileSystemSize) {
        this.allocatedFileSystemSize = allocatedFileSystemSize;
    }

    public long getAllocatedFileSystemSize() {
        return allocatedFileSystemSize;
    }
}
