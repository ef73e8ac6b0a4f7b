package co.rallaro.sdk.api;

import java.util.Date;

/**
 * A reader's health as read over BLE, posted to the server.
 */
public class HealthRequest {
    public final String bleName;
    public final String model;
    public final String health;
    public final String fw;
    public final String hw;
    public final String sw;
    public final String nonce;
    @JsonLocalTimestamp
    public final Date nonceCreatedAt;

    public HealthRequest(String bleName, String model, String health, String fw, String hw, String sw,
                         String nonce, Date nonceCreatedAt) {
        this.bleName = bleName;
        this.model = model;
        this.health = health;
        this.fw = fw;
        this.hw = hw;
        this.sw = sw;
        this.nonce = nonce;
        this.nonceCreatedAt = nonceCreatedAt;
    }
}
