// Stand-in for the access right model of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.models;

import com.telmetia.accesssdk.enums.AlPayloadType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.UUID;

public class AlRight implements Serializable {
    private final UUID id;
    private final AlPayloadType[] payloadTypes;

    public AlRight(UUID id, AlPayloadType[] payloadTypes) {
        this.id = id;
        this.payloadTypes = payloadTypes;
    }

    public UUID getId() { return id; }
    public AlPayloadType[] getPayloadTypes() { return payloadTypes; }

    @Override
    public String toString() {
        return "AlRight{id=" + id + ", payloadTypes=" + Arrays.toString(payloadTypes) + "}";
    }
}
