// Stand-in for the create-account request of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import java.util.UUID;

public class AlImmutableEnrollmentCreateAccountRequest {
    public final UUID deviceId;
    public final boolean ignoreCache;
    public final boolean persist;

    public AlImmutableEnrollmentCreateAccountRequest(UUID deviceId, boolean ignoreCache, boolean persist) {
        this.deviceId = deviceId;
        this.ignoreCache = ignoreCache;
        this.persist = persist;
    }
}
