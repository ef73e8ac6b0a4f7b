package co.rallaro.sdk.services;

import androidx.annotation.NonNull;

import co.rallaro.sdk.api.HealthStatus;

/**
 * Admin callbacks report a response type and code for each device operation.
 */
public interface BleAdminScannerServiceListener extends BleScannerServiceListener {

    void onConnectNetwork(String deviceId, int type, int responseCode, String deviceName);

    void onPresenceConfigure(int type, int responseCode, String value);

    void onPresenceCommand(String deviceId, String command, int type, int value);

    void onHealthRead(String deviceId, HealthStatus healthStatus);

    void onPresenceSoftwareUpdate(int type, int responseCode, String value);

    void onBleOtaUpdateProgress(@NonNull BleOtaUpdateProgress progress);

    @Override
    void onDiagnosticLog(@NonNull String progress);

    void onUpdateNameStatus(String deviceId, int type, int responseCode);

    void onFixtureDeleteStatus(String deviceId, int type, int responseCode);

    void onFixtureClearCacheStatus(String deviceId, int type, int responseCode);
}
