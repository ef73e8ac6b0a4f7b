// Stand-in for the connected-account request of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import java.util.UUID;

public class AlImmutableEnrollmentConnectedAccountRequest extends AlImmutableAuthenticatedRequest {
    public final AlImmutableEnrollmentRequest enrollmentRequest;

    public AlImmutableEnrollmentConnectedAccountRequest(UUID deviceId, UUID accountId, AlImmutableEnrollmentRequest enrollmentRequest) {
        super(deviceId, accountId);
        this.enrollmentRequest = enrollmentRequest;
    }
}
