package com.dallanex.kastlesdk.ble.dallanex.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceScanCallback;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEScanner;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEScannerHandler;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the scanner and as the callback for its own KSDeviceScanCallbackL, so raw results
 * come back here, get filtered, and only matching devices reach mCallback.
 */
public class KSBLEDallanexScanner implements KSBLEDeviceScanCallback, KSBLEScanner {

    private static final String TAG = "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner";

    public KSBLEDeviceScanCallback mCallback = null;       // callback notified of matched Dallanex devices
    public KSBLEScannerHandler mHandler = null;    // handler on which scanned devices are processed
    public BluetoothAdapter mBluetoothAdapter;     // adapter used to scan for BLE peripherals
    public KSDeviceScanCallbackL mScanLeCallbackL; // callback passed to the BLE scanner
    public boolean mScanningInProgress = false;    // indicating if BLE Scanning is currently in progress
    public long mLastScannedStartTime = 0;         // storing last scanned scanning start time in milli seconds

    public KSBLEDallanexScanner(KSBLEDeviceScanCallback callback, KSBLEScannerHandler handler) {
        mCallback = callback;
        mHandler = handler;

        // initialize BLEScanner
       initialize();
    }

    /**
     * Timed scanning is not supported by this scanner.
     *
     * @return always false
     */
    @Override
    public boolean startScan(long period){

        // Timed scans are not offered; callers must use startScan() and stop it themselves.
        return false;
    }

    /**
     * This method starts BLE scanning for the configured Dallanex service UUIDs
     *
     * @return true if scanning was started else false
     */
    @Override
    public boolean startScan(){

        boolean status = false;

        // initializing KSBLEScanner (KSBluetoothScanManager) of the BLEReaderManager
        if (!initialize()) {
            // Without an adapter there is nothing to scan with, so status stays false and the
            // scanning flags are left untouched.
            KSLogger.i(null, TAG, "KSBluetoothScanManager initialization failed. starting Scanning Failed");
        } else {

            // Let's check if phone Bluetooth is enabled or not
            boolean isBluetoothEnabled = (( mBluetoothAdapter != null ) && mBluetoothAdapter.isEnabled());

            if( isBluetoothEnabled ) {
                // Control goes her if phone BT is turned ON
                // start the scan only if phone is Bluetooth is Turned on then only
                if (null == mScanLeCallbackL){
                    // One callback instance is kept and reused, because stopScan and
                    // flushPendingScanResults must be given the same object that started the scan.
                    mScanLeCallbackL = new KSDeviceScanCallbackL(this);
                }

                // Now lets see how many Dallanex service uuid found or not
                ScanSettings.Builder scanSettingBuilder = new ScanSettings.Builder();
                scanSettingBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);

                ScanSettings scanSettings = scanSettingBuilder.build();
                List<ScanFilter> filters = new ArrayList<>();

                ScanFilter.Builder builderScanFilter = new ScanFilter.Builder();

                KSBLEServiceDataModel bleServiceDataModel = KSBLEServiceDataModel.getInstance();

                if( (bleServiceDataModel != null) && (bleServiceDataModel.getServiceUUID() != null) ) {
                    String[] necessryServices = bleServiceDataModel.getServiceUUID();
                    for( String serviceUUID : necessryServices ) {
                        if( !TextUtils.isEmpty(serviceUUID) ) {
                            // The builder is reused, so each filter carries only the latest UUID;
                            // one filter per UUID gives OR matching across services.
                            builderScanFilter.setServiceUuid( ParcelUuid.fromString( serviceUUID ) );
                            // If no non-empty UUID is configured the list stays empty, and an
                            // empty filter list lets the platform report every advertiser.
                            filters.add( builderScanFilter.build() );
                        }
                    }
                }

                // Scanning only starts while the BLE service is marked running; otherwise this
                // returns false with no log.
                boolean ret = KSBLEServiceDataModel.getInstance().isBLEServiceRunning();

                if(ret) {

                    BluetoothLeScanner mLEScanner = mBluetoothAdapter.getBluetoothLeScanner();
                    if (mLEScanner != null) {
                        try {
                            mLEScanner.startScan(filters, scanSettings, mScanLeCallbackL);
                            status = true;
                        } catch (Exception e) {
                            KSLogger.exception(null, TAG, e);
                        }
                    }
                }

                if(status) {
                    KSLogger.i(null, TAG, "Dallanex System : Start BLE Scanning");
                }

            }
        }

        if(status) {
            mScanningInProgress = Boolean.TRUE;
            // Recorded only on a successful start so callers can measure how long the current scan
            // has run.
            mLastScannedStartTime = System.currentTimeMillis();
        }

        return status;
    }

    /**
     * This method stops BLE scanning if it is in progress
     */

    @Override
    public void stopScan() {

        // Only stops when this object thinks a scan is running; state changed through
        // updateScanningInProgress decides whether the platform call happens.
        if(mScanningInProgress && mBluetoothAdapter != null) {
            BluetoothLeScanner mLEScanner = mBluetoothAdapter.getBluetoothLeScanner();
            if (mLEScanner != null) {
                if(mScanLeCallbackL != null) {
                    try {
                        // Delivers batched results still held by the controller before the
                        // callback is unregistered, so none are lost.
                        mLEScanner.flushPendingScanResults(mScanLeCallbackL);
                        KSLogger.i(null, TAG, "Dallanex System : Stop BLE Scanning");
                        mLEScanner.stopScan(mScanLeCallbackL);
                    }catch (Exception e) {
                        KSLogger.exception(null, TAG, e);
                    }

                }
            }
        } else {
            KSLogger.i(null, TAG, "Dallanex System : Dallanex BLE Scanning not in progress or null adapter");
        }

        // Reset even when no scan was running, so the start time never outlives a stop request.
        mLastScannedStartTime = 0;
        if(mScanningInProgress) {
            mScanningInProgress = Boolean.FALSE;
        }
    }

    @Override
    public boolean isScanningInProgress() {

        return mScanningInProgress;
    }

    @Override
    public void updateLastBLEScannedStartTime(long timeInMilliSeconds) {
        this.mLastScannedStartTime = timeInMilliSeconds;
    }

    @Override
    public void updateScanningInProgress(boolean inProgress) {
        this.mScanningInProgress = inProgress;
    }

    @Override
    public long getLastBLEScannedStartTime() {
        return mLastScannedStartTime;
    }

    /**
     * This method initializes the Bluetooth adapter
     *
     * @return true if the Bluetooth adapter is available else false
     */
    public boolean initialize() {

        // Initializes a Bluetooth adapter.  For API level 18 and above, get a reference to BluetoothAdapter through BluetoothManager.
        if ((mBluetoothAdapter == null) ) {
            // The adapter is looked up once and cached; later calls reuse it without checking the
            // context again.
            Context context = DallanexManager.getInstance().getAppContext();
            if (context != null) {
                final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                if (bluetoothManager != null) {
                    mBluetoothAdapter = bluetoothManager.getAdapter();
                }

            }
        }
        return (mBluetoothAdapter != null);

    }

    // check if scanned reader authorized reader or not
    public final boolean isScannedReaderAvailableForProcessing(KSBLEDevice incomingDevice) {
        boolean isExist = Boolean.FALSE;
        KSBLEServiceDataModel bleServiceDataModel = KSBLEServiceDataModel.getInstance();

        if (bleServiceDataModel != null && bleServiceDataModel.getBLEReaderList() != null) {

            // A probe item with only the reader id set; the lookup relies on KSReaderNetworkData
            // equality matching on reader id.
            KSReaderNetworkData filterReaderListItem = new KSReaderNetworkData();
            filterReaderListItem.setReaderId(incomingDevice.getReaderId());

            int listItemPosition = bleServiceDataModel.getBLEReaderList().indexOf(filterReaderListItem);
            if (listItemPosition != -1) {
                KSReaderNetworkData readerData = bleServiceDataModel.getBLEReaderList().get(listItemPosition);
                // The matched reader record is attached even when it is not assigned, but only
                // assigned readers return true.
                incomingDevice.setAuthorizeReader(readerData);
                isExist = readerData.getIsAssigned();
            }
        }
        return isExist;
    }

    /**
     * This is a method of
     * {@link KSBLEDeviceScanCallback KSBLEDeviceScanCallback}
     * It is called when a BLE device is scanned; the device is processed on the scanner handler.
     *
     * @param deviceBLE -- BLE device which is discovered
     */
    @Override
    public void onScanBLEDevice(final KSBLEDevice deviceBLE) {
        if (mHandler != null) {

            Handler handler = mHandler.getHandler();
            if (handler != null) {
                // Filtering and processing run on the handler's thread, not the Bluetooth callback
                // thread; with no handler the device is dropped silently.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (deviceBLE != null) {
                            int rssi = deviceBLE.getRssi();

                            KSLogger.d(null, TAG, "Device RSSI : " + rssi);

                            // Weaker readings are ignored; when the app screen is on the limit
                            // drops to -100 so farther readers are accepted.
                            int ignorableRssi = -90;

                            if (KSBLEServiceDataModel.getInstance().isIsAppScreenOn()) {
                                ignorableRssi = -100;
                            }

                            KSLogger.d(null, TAG, "ignorableRssi RSSI : " + ignorableRssi);

                            // Non-negative RSSI values are treated as invalid and skipped, as are
                            // those at or below the limit (e.g. -95 passes only with the screen
                            // on).
                            if (rssi < 0 && rssi > ignorableRssi) {
                                if (deviceBLE.getDeviceType().equals("DALLANEX")) {
                                    process(deviceBLE);
                                }
                            }

                        } else {
                            KSLogger.d(null, TAG, "Scanned Device is null");
                        }

                    }
                });
            }
        }
    }

    @Override
    public void process(KSBLEDevice ksbleDevice) {
        if (ksbleDevice instanceof KSBLEDallanexDevice) {
            KSBLEDallanexDevice device = (KSBLEDallanexDevice) ksbleDevice;


            try {
                KSLogger.d(null, TAG, "Getting Device Info from received bytes");

                byte[] scanRecord = device.getScanResult();
                if (scanRecord != null && scanRecord.length > 0) {
                    // Parses the advertisement into reader id, flags, tx power and service UUID on
                    // the device object itself.
                    KSReaderScanHelper.processDallanexBLEDevice(device, scanRecord);

                    // A reader id of zero or below means the record was not a recognised reader
                    // advertisement.
                    if (device.getReaderId() > 0) {

                        KSLogger.d(null, TAG, "Scanned Device Reader Id - " + device.getReaderId() + " Scanned Device Dallanex Flag - " + device.getDallanexFlag() + " Scanned Device Rex Flag - " + device.isRexFlag() + " Scanned Device DPS Flag - " + device.isDpsFlag() + " Scanned Device E-Pack Flag - " + device.isEPackFlag() + " Scanned Device Rex Flag - " + device.isRexFlag() + " Scanned Device Tx Power - " + device.getTxPower());

                        // process only readers that are in the reader list and assigned
                        if (isScannedReaderAvailableForProcessing(device)) {

                            boolean foundUUID = Boolean.FALSE;
                            // Throws if parsing left the UUID null; the catch below logs it and
                            // drops the device.
                            String serviceUUID = device.getServiceUUID().toString();

                            KSBLEServiceDataModel bleServiceDataModel = KSBLEServiceDataModel.getInstance();

                            if ((bleServiceDataModel != null) && (bleServiceDataModel.getServiceUUID() != null)) {
                                String[] lServiceUUIDs = bleServiceDataModel.getServiceUUID();
                                for (String uuid : lServiceUUIDs) {
                                    // Comparison ignores case because configured UUID strings may
                                    // differ in case from UUID.toString(), which is lowercase.
                                    if (serviceUUID.equalsIgnoreCase(uuid)) {
                                        foundUUID = Boolean.TRUE;
                                        break;
                                    }
                                }
                            }

                            // if service id found.
                            if (foundUUID) {

                                KSBLEServiceDataModel lBLEServiceDataModel = KSBLEServiceDataModel.getInstance();

                                if ((lBLEServiceDataModel != null) && (lBLEServiceDataModel.getScannedReaderInfoList() != null)) {
                                    // Probe object for indexOf; equality on reader id finds the
                                    // earlier record for this reader.
                                    KSBLEDevice scannedDeviceInfo = new KSBLEDallanexDevice();
                                    scannedDeviceInfo.setReaderId(device.getReaderId());
                                    int index = lBLEServiceDataModel.getScannedReaderInfoList().indexOf(scannedDeviceInfo);
                                    if (index != -1) {
                                        KSBLEDevice scannedReaderInfo = lBLEServiceDataModel.getScannedReaderInfoList().get(index);
                                        // Counts repeat sightings: a reader last seen with counter
                                        // 2 is forwarded with 3; a first sighting keeps the
                                        // device's default.
                                        device.setScanCounter(scannedReaderInfo.getScanCounter() + 1);
                                    }
                                }

                                KSLogger.d(null, TAG, "ServiceUUID matched " + device.getReaderId());
                                // mCallback is not null-checked; a null callback throws here and
                                // is only logged by the catch.
                                mCallback.onScanBLEDevice(device);
                            }
                        }

                    }
                }
            } catch (Exception e) {
                KSLogger.e(null, TAG, "Exception occurred while parsing scan result. Exception Message - " + e.getMessage());
                KSLogger.exception(null, TAG, e);
            }
        }

    }


}
