// Stand-in for the payload-type request entry of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.models;

import com.telmetia.accesssdk.enums.AlPayloadType;

import java.io.Serializable;

public class AlPayloadsRequest implements Serializable {
    private AlPayloadType payloadType;

    public AlPayloadsRequest setPayloadType(AlPayloadType payloadType) {
        this.payloadType = payloadType;
        return this;
    }

    public AlPayloadType getPayloadType() { return payloadType; }
}
