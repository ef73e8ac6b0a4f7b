package co.rallaro.sdk.api;

/**
 * Wi-Fi credentials sent to a fixture.
 */
public class Network {
    public final String ssid;
    public final String password;

    public Network(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
    }
}
