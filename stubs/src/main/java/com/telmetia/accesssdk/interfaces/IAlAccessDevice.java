// Stand-in for the access (lock) device interface of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.interfaces;

import com.telmetia.accesssdk.enums.AlDeviceType;
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener;
import com.telmetia.accesssdk.models.AlAccessRequest;

public interface IAlAccessDevice {
    AlDeviceType getDeviceType();

    void setAccessDeviceListener(IAlAccessDeviceListener listener);

    void sendPayload(AlAccessRequest request);
}
