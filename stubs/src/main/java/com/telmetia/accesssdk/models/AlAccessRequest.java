// Stand-in for the access request sent to a lock of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.models;

import java.io.Serializable;

public class AlAccessRequest implements Serializable {
    private AlPayload payload;

    public AlAccessRequest setPayload(AlPayload payload) {
        this.payload = payload;
        return this;
    }

    public AlPayload getPayload() { return payload; }
}
