package co.rallaro.sdk.api;

import java.util.Date;

/**
 * Body of fixture creation and updates. The nonce that the reader gave proves the phone is next to
 * it; only the fields a request sets are sent.
 */
public class FixtureRequest {
    public Name name;
    public String orgId;
    public String deviceId;
    public String model;
    public Network network;
    public String nonce;
    @JsonLocalTimestamp
    public Date nonceCreatedAt;

    public FixtureRequest(String nonce, Date nonceCreatedAt, Network network) {
        this.nonce = nonce;
        this.nonceCreatedAt = nonceCreatedAt;
        this.network = network;
    }

    public FixtureRequest(Name name, String orgId, String deviceId, String model, String nonce, Date nonceCreatedAt) {
        this.name = name;
        this.orgId = orgId;
        this.deviceId = deviceId;
        this.model = model;
        this.nonce = nonce;
        this.nonceCreatedAt = nonceCreatedAt;
    }

    public FixtureRequest(Name name, String nonce, Date nonceCreatedAt) {
        this.name = name;
        this.nonce = nonce;
        this.nonceCreatedAt = nonceCreatedAt;
    }
}
