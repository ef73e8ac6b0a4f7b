package co.rallaro.sdk.services;

/**
 * Told when the advertiser service has started and of each status it reports.
 */
public interface BleAdvertiserServiceListener {

    void onStart(boolean isSuccessful);

    void onAdvertiserStatus(int status, int errorCode);
}
