// Stand-in for the request of an enrolled device and account of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import java.util.UUID;

public class AlImmutableAuthenticatedRequest {
    public final UUID deviceId;
    public final UUID accountId;

    public AlImmutableAuthenticatedRequest(UUID deviceId, UUID accountId) {
        this.deviceId = deviceId;
        this.accountId = accountId;
    }
}
