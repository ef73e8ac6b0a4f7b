package co.rallaro.sdk.services;

import co.rallaro.sdk.api.DeviceType;

import com.polidea.rxandroidble2.RxBleDevice;

import io.reactivex.Observable;

import java.io.File;

/**
 * Chooses and runs an over-the-air firmware update for a reader over BLE.
 */
public interface OtaUpdater {
    boolean currentReaderSwSupportsL2Cap(final String currSwVersion);
    boolean l2CapIsSupportedByPhone();
    /**
     * The returned Observable emits the update's progress.
     */
    Observable<BleOtaUpdateProgress> runUpdate(RxBleDevice device, String proxyId, DeviceType readerDeviceType, String currReaderFwVersion, File updateFile);
}
