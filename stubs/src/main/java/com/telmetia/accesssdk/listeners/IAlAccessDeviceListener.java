// Stand-in for the lock payload listener of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.listeners;

import com.telmetia.accesssdk.models.AlAccessResponse;

public interface IAlAccessDeviceListener {
    void onPayloadStateChange(AlAccessResponse response);

    void onPayloadTimeout(AlAccessResponse response);

    void onPayloadError(Throwable throwable);
}
