// Stand-in for the device search result of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.models;

import com.telmetia.accesssdk.interfaces.IAlAccessDevice;

public class AlDeviceSearchResponse {
    private final IAlAccessDevice accessDevice;

    public AlDeviceSearchResponse(IAlAccessDevice accessDevice) { this.accessDevice = accessDevice; }

    public IAlAccessDevice getAccessDevice() { return accessDevice; }
}
