package com.telmetia.accessblecredential.communication;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Jackson-bound payload; genMaxSz defaults to zero when absent from input.
 */
public class AlCredentialChallengeResultPayload {
    @JsonProperty
    public byte[] sNonce;

    @JsonProperty
    public byte[] devAuthKey;

    @JsonProperty
    public int genMaxSz;
}
