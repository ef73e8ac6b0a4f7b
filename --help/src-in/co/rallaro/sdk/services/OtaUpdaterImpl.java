package co.rallaro.sdk.services;

import android.annotation.SuppressLint;
import android.os.Build;

import co.rallaro.sdk.api.DeviceType;

import com.polidea.rxandroidble2.RxBleDevice;
import com.vdurmont.semver4j.Semver;

import io.reactivex.Observable;

import java.io.File;

import timber.log.Timber;

class OtaUpdaterImpl implements OtaUpdater {
    /**
     * Minimum reader software version that accepts L2CAP updates. It is compared as a semantic
     * version, so 1.26.11 passes and 1.26.9 does not.
     */
    private static final String MIN_L2CAP_SW_VERSION = "1.26.11";

    public OtaUpdaterImpl() {}

    @Override
    public boolean currentReaderSwSupportsL2Cap(final String currSwVersion) {
        // The version string must parse as semver, otherwise the Semver constructor throws before
        // any logging.
        final Semver currentReaderSw = new Semver(currSwVersion);
        final boolean currentReaderSwSupportsL2Cap = currentReaderSw.isGreaterThanOrEqualTo(MIN_L2CAP_SW_VERSION);

        if (currentReaderSwSupportsL2Cap) {
            Timber.d("L2CAP Update supported by reader!");
        } else {
            Timber.d("L2CAP Update not supported by reader.");
        }
        return currentReaderSwSupportsL2Cap;
    }

    @Override
    public boolean l2CapIsSupportedByPhone() {
        // L2CAP updates need Android 10 (API 29, Q) or later.
        final boolean l2capIsSupportedByPhone = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);

        if (l2capIsSupportedByPhone) {
            Timber.d("L2CAP Update supported by phone!");
        } else {
            Timber.d("L2CAP Update not supported by phone.");
        }
        return l2capIsSupportedByPhone;
    }

    @Override
    @SuppressLint("NewApi")
    public Observable<BleOtaUpdateProgress> runUpdate(RxBleDevice device, String proxyId, DeviceType readerDeviceType, String currReaderFwVersion, File updateFile) {
        final Observable<BleOtaUpdateProgress> update;
        // Both reader and phone must support L2CAP. If either does not, the classic BLE updater is
        // used.
        if (currentReaderSwSupportsL2Cap(currReaderFwVersion) && l2CapIsSupportedByPhone()) {
            Timber.d("Starting L2CAP update.");
            update = new L2CapBleOtaUpdater(device, proxyId, readerDeviceType, currReaderFwVersion, updateFile).runUpdate();
        } else {
            Timber.d("Starting update.");
            update = new BleOtaUpdater(device, proxyId, readerDeviceType, currReaderFwVersion, updateFile).runUpdate();
        }
        return update;
    }
}
