package com.dallanex.kastlesdk.ble.dallanex;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.KSBLEDeviceTappedBuilder;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.constant.KSBLEConstants;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

/**
 * Builds the tapped device instance for a Dallanex device.
 */

public class KSBLEDallanexTappedBuilder implements KSBLEDeviceTappedBuilder {

    private static final String TAG = "com.dallanex.kastlesdk.ble.dallanex.KSBLEDallanexTappedBuilder";

    @Override
    public KSBLEDevice buildTappedDeviceInstance(KSBLEDevice scannedBLEDevice) {

        KSBLEDallanexDevice tappedDevice = null;

        if (scannedBLEDevice instanceof KSBLEDallanexDevice) {
            KSBLEDallanexDevice dallanexDevice = (KSBLEDallanexDevice) scannedBLEDevice;
            // A device with no underlying BluetoothDevice or no address yields null, but the
            // mapping is still cleared below.
            String address = dallanexDevice.getDevice() != null ? dallanexDevice.getDevice().getAddress() : null;
            if (!TextUtils.isEmpty(address)) {

                dallanexDevice.setStartProcessingTime(System.currentTimeMillis());

                BluetoothDevice bluetoothDevice = null;

                Context context = DallanexManager.getInstance().getAppContext();

                if (context != null) {
                    BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);

                    if (bluetoothManager != null) {
                        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
                        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                            // The device is re-created from the adapter by address; if Bluetooth
                            // is off or no context exists, it becomes null and no connection is
                            // returned.
                            bluetoothDevice = bluetoothAdapter.getRemoteDevice(address);
                        }
                    }
                }

                dallanexDevice.setDevice(bluetoothDevice);

                KSReaderNetworkData authorizeReader = dallanexDevice.getAuthorizeReader();

                /* Validate TURNS Tile Reader */
                if (authorizeReader != null && !authorizeReader.isTurnsTileReader()) {
                    // Turnstile readers and devices without reader data are never marked or
                    // returned.
                    authorizeReader.setIntentGiven(true);
                    authorizeReader.setNotifyDoorOpen(2);

                    int modeOfOperation = authorizeReader.getModeOfOperation();

                    // In modes 4 and 5 the stored processing reader id is left unchanged.
                    if (modeOfOperation != 4 && modeOfOperation != 5) {
                        /* Update Current Processing Reader ID */
                        KSAppPreference.saveCurrentProcessingReaderId(authorizeReader.getReaderId());
                    }

                    // Connects only when the door-open time plus the wait constant has passed, so
                    // a recently opened door is not reprocessed.
                    if (dallanexDevice.getDevice() != null && (authorizeReader.getDoorOpenTime() + KSBLEConstants.DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS < System.currentTimeMillis())) {
                        KSLogger.i(null, TAG, "Connect to Reader - from APP TAP / APP TAP WITH PIN / APP TAP BIOMETRIC");
                        tappedDevice = dallanexDevice;
                    }
                }
            }
        }
        /* Clear Scanning Device Mapping */
        KSBLEServiceDataModel.getInstance().clearScanningDeviceMapping();

        return tappedDevice;
    }
}
