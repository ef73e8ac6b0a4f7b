// Stand-in for the enrollment request of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import java.util.UUID;

public class AlImmutableEnrollmentRequest {
    public final UUID integrationId;
    public final String idToken;

    public AlImmutableEnrollmentRequest(UUID integrationId, String idToken) {
        this.integrationId = integrationId;
        this.idToken = idToken;
    }
}
