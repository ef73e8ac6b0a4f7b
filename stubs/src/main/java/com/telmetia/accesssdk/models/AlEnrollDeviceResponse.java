// Stand-in for the enrollment response of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.models;

import java.io.Serializable;
import java.util.UUID;

public class AlEnrollDeviceResponse implements Serializable {
    private final UUID deviceId;
    private final UUID accountId;
    private final UUID connectedAccountId;

    public AlEnrollDeviceResponse(UUID deviceId, UUID accountId, UUID connectedAccountId) {
        this.deviceId = deviceId;
        this.accountId = accountId;
        this.connectedAccountId = connectedAccountId;
    }

    public UUID getDeviceId() { return deviceId; }
    public UUID getAccountId() { return accountId; }
    public UUID getConnectedAccountId() { return connectedAccountId; }

    @Override
    public String toString() {
        return "AlEnrollDeviceResponse{deviceId=" + deviceId + ", accountId=" + accountId + ", connectedAccountId=" + connectedAccountId + "}";
    }
}
