// Stand-in for the payloads update request of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import java.util.UUID;

public class AlImmutablePayloadsUpdateRequest extends AlImmutableAuthenticatedRequest {
    public AlImmutablePayloadsUpdateRequest(UUID deviceId, UUID accountId) {
        super(deviceId, accountId);
    }
}
