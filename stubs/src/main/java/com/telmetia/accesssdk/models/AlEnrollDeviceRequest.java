// Stand-in for the enrollment request of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.models;

import java.io.Serializable;
import java.util.UUID;

public class AlEnrollDeviceRequest implements Serializable {
    private String idToken;
    private UUID integrationId;

    public AlEnrollDeviceRequest setIdToken(String idToken) {
        this.idToken = idToken;
        return this;
    }

    public AlEnrollDeviceRequest setIntegrationId(UUID integrationId) {
        this.integrationId = integrationId;
        return this;
    }

    public String getIdToken() { return idToken; }
    public UUID getIntegrationId() { return integrationId; }
}
