// Stand-in for the pull-payloads response of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.models;

import java.io.Serializable;
import java.util.Arrays;

public class AlPullPayloadsResponse implements Serializable {
    private final AlPayload[] payloads;

    public AlPullPayloadsResponse(AlPayload[] payloads) { this.payloads = payloads; }

    public AlPayload[] getPayloads() { return payloads; }

    @Override
    public String toString() { return "AlPullPayloadsResponse{payloads=" + Arrays.toString(payloads) + "}"; }
}
