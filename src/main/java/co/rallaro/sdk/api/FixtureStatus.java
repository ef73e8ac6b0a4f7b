package co.rallaro.sdk.api;

/**
 * The hardware a fixture runs on, as the server reports it.
 */
public class FixtureStatus {
    public String hardwareId;
    public String hardwareName;
}
