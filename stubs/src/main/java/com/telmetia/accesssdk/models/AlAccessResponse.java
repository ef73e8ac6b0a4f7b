// Stand-in for the access response from a lock of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.models;

import com.telmetia.accesssdk.enums.AlPayloadState;

import java.io.Serializable;

public class AlAccessResponse implements Serializable {
    private final AlPayloadState state;

    public AlAccessResponse(AlPayloadState state) { this.state = state; }

    public AlPayloadState getState() { return state; }
}
