// Stand-in for the access hub payloads response of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesshub.models;

import java.util.List;
import java.util.UUID;

public class AccessPayloadsResponse {
    private final UUID accessRightId;
    private final List<PayloadData> payloads;

    public AccessPayloadsResponse(UUID accessRightId, List<PayloadData> payloads) {
        this.accessRightId = accessRightId;
        this.payloads = payloads;
    }

    public UUID getAccessRightId() { return accessRightId; }
    public List<PayloadData> getPayloads() { return payloads; }

    public static class PayloadData {
        private final String payloadType;
        private final String payload;
        private final String deviceId;

        public PayloadData(String payloadType, String payload, String deviceId) {
            this.payloadType = payloadType;
            this.payload = payload;
            this.deviceId = deviceId;
        }

        public String getPayloadType() { return payloadType; }
        public String getPayload() { return payload; }
        public String getDeviceId() { return deviceId; }
    }
}
