// Stand-in for the Origo mobile keys SDK (vendor SDK, not served by a registry; a device-facing SDK):
// one mobile key (credential) of the endpoint.
package com.selbevia.origo.api;

import java.util.HashMap;
import java.util.Map;

public class OrigoMobileKey {
    private final String externalId;
    private final String cardNumber;
    private final String identifier;
    private final String issuer;
    private final String label;
    private final String type;
    private boolean activated = true;
    private final Map<Integer, byte[]> additionalMetadata = new HashMap<>();

    public OrigoMobileKey(String externalId, String cardNumber, String identifier, String issuer, String label, String type) {
        this.externalId = externalId;
        this.cardNumber = cardNumber;
        this.identifier = identifier;
        this.issuer = issuer;
        this.label = label;
        this.type = type;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public boolean isActivated() {
        return activated;
    }

    void deactivate() {
        activated = false;
    }

    /** The metadata stored under the tag, or null. */
    public byte[] getAdditionalMetadata(int tag) {
        return additionalMetadata.get(tag);
    }

    public void putAdditionalMetadata(int tag, byte[] value) {
        additionalMetadata.put(tag, value);
    }
}
