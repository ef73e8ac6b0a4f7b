// Stand-in for the access payload model of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.models;

import com.telmetia.accesssdk.enums.AlPayloadType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.UUID;

public class AlPayload implements Serializable {
    private final UUID rightId;
    private final AlPayloadType type;
    private final byte[] payload;
    private final String deviceId;

    public AlPayload(UUID rightId, AlPayloadType type, byte[] payload, String deviceId) {
        this.rightId = rightId;
        this.type = type;
        this.payload = payload;
        this.deviceId = deviceId;
    }

    public UUID getRightId() { return rightId; }
    public AlPayloadType getType() { return type; }
    public byte[] getPayload() { return payload; }
    public String getDeviceId() { return deviceId; }

    @Override
    public String toString() {
        return "AlPayload{rightId=" + rightId + ", type=" + type + ", payload=" + Arrays.toString(payload) + ", deviceId=" + deviceId + "}";
    }
}
