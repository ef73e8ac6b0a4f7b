package com.telmetia.accessblecredential.communication;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Jackson-bound result; fields are public and map by their own names.
 */
public class AlCredentialChallengeResult {
    @JsonProperty
    public String genMsgType;

    @JsonProperty
    public byte[] encPayload;

    @JsonProperty
    public AlSignatures[] signatures;
}
