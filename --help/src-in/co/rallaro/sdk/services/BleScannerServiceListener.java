package co.rallaro.sdk.services;

import androidx.annotation.Nullable;

import co.rallaro.sdk.api.Presence;

import java.util.List;

/**
 * Callbacks from the BLE scanner service to its client.
 */
public interface BleScannerServiceListener {

    /**
     * On start
     *
     * @param isSuccessful successful
     */
    void onStart(boolean isSuccessful);

    /**
     * On presence
     *
     * @param presence presence
     */
    void onPresence(Presence presence);

    /**
     * On presence list
     *
     * @param presenceList presence list
     */
    void onPresenceList(List<Presence> presenceList);

    /**
     * On scanner error
     *
     * @param deviceMac device mac
     * @param serial    serial
     * @param opType    operation type
     * @param errCode   error code
     * @param errStatus error status
     */
    void onScannerError(String deviceMac, String serial, ProxyOperation.OperationErrorType opType, ProxyOperation.OperationErrorCode errCode, int errStatus);

    /**
     * On operation event
     *
     * @param key       key
     * @param opType    operation type
     * @param deviceMac device mac
     */
    void onScannerEvent(@Nullable Presence key, ProxyOperation.OperationEvent opType, String deviceMac);

    /**
     * On diagnostic log
     *
     * @param log log
     */
    void onDiagnosticLog(String log);

    /**
     * On RxBle Service status
     *
     * @param status status
     * @param rxBleStatus rxble status
     */
    void onScannerStatus(int status, int rxBleStatus);
}
