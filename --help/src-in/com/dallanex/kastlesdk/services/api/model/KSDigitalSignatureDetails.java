package com.dallanex.kastlesdk.services.api.model;

/**
 * Digital signature details
 */
public class KSDigitalSignatureDetails {
    /**
     * Getters and setters are plain accessors over public fields, so callers may also read or
     * write the fields directly and skip them.
     */
    public String getDigitalSignature() {
        return digitalSignature;
    }

    public String digitalSignature;

    public String getNonce() {
        return nonce;
    }

    public String nonce;

    public void setDigitalSignature(String digitalSignature) {
        this.digitalSignature = digitalSignature;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }
}
