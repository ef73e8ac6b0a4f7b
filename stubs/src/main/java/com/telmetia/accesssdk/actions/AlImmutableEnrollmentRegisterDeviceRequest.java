// Stand-in for the register-device request of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

public class AlImmutableEnrollmentRegisterDeviceRequest {
    public final boolean ignoreCache;

    public AlImmutableEnrollmentRegisterDeviceRequest(boolean ignoreCache) {
        this.ignoreCache = ignoreCache;
    }
}
