package com.dallanex.kastlesdk.ble.dallanex.scan;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Build;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceScanCallback;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;

import java.util.List;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class KSDeviceScanCallbackL extends ScanCallback {

    public static final String TAG = KSDeviceScanCallbackL.class.getCanonicalName();

    public KSBLEDeviceScanCallback mCallback;

    public KSDeviceScanCallbackL(KSBLEDeviceScanCallback callback){
        mCallback = callback;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        // Any result proves scanning works, so the consecutive registration-failure count starts
        // over.
        KSBLEServiceDataModel.getInstance().setScanFailedCounter(0);
        KSBLEDallanexDevice prepareDevice = null;
        // Results without a scan record are dropped, since the scanner parses only the raw bytes.
        if(result != null && result.getScanRecord() != null) {
            prepareDevice = new KSBLEDallanexDevice();
            prepareDevice.setDevice(result.getDevice());
            prepareDevice.setRssi(result.getRssi());
            prepareDevice.setScanResult(result.getScanRecord().getBytes());
            prepareDevice.setHardwareAddress(result.getDevice().getAddress());
            mCallback.onScanBLEDevice(prepareDevice);
        }
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        super.onBatchScanResults(results);
    }

    @Override
    public void onScanFailed(int errorCode) {

        // Only the shared data model flag is cleared here; the scanner's own mScanningInProgress
        // stays true until stopScan.
        KSBLEServiceDataModel.getInstance().setScanningInProgress(false);

        KSLogger.e(null, TAG, "Error Code - " + errorCode);

        if ( errorCode == ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) {

            KSLogger.e(null, TAG, "Error Code - SCAN_FAILED_APPLICATION_REGISTRATION_FAILED");

            KSBLEServiceDataModel bleServiceDataModel = KSBLEServiceDataModel.getInstance();
            int counter = bleServiceDataModel.getScanFailedCounter();
            counter++;
            bleServiceDataModel.setScanFailedCounter(counter);

            // Recovery starts on the third registration failure in a row with no result between;
            // the count is then reset so the next attempt waits for three more failures.
            if( counter >= 3 ) {

                bleServiceDataModel.setScanFailedCounter(0);

                // Only below API 26; on newer versions the failure is only counted and logged.
                if( android.os.Build.VERSION.SDK_INT <26) {

                // Let's restart the APP as very much failed


                    KSBLEReaderErrorModel readerErrorModel = new KSBLEReaderErrorModel();
                    // Error code 4 with the restart message tells the app to restart its process;
                    // without a context the message is left unset.
                    readerErrorModel.setErrorCode(4);
                    Context context = DallanexManager.getInstance().getAppContext();
                    if (context != null) {
                        String infoMsg = context.getString(R.string.notification_restart_app_on_reader_scanning_failed);
                        readerErrorModel.setErrorMessage(infoMsg);
                    }

                    KSLogger.i(null, TAG, "Notify App - To Restart App Process");

                    DallanexManager.getInstance().notifyBLEFailure(readerErrorModel);

                    // Let's stop BLE Service First
                    KSBLEManager.getInstance().stopBLEService();

                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        KSLogger.exception(null, TAG, e);
                    }

                    KSLogger.i(null, TAG, "Restart BLE Service after failure of start scanning");
                    KSBLEManager.getInstance().startBLEService(1);
                }
            }
        }
    }



}
