package co.rallaro.sdk.api;

/**
 * Asks the server to send a test push to this device's token.
 */
public class AlertRequest {
    public String pushToken;

    public AlertRequest(String pushToken) {
        this.pushToken = pushToken;
    }
}
