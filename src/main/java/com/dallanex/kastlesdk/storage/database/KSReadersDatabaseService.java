/*
 * Copies reader, building and key data between the shared BLE data model singleton and the Room
 * database as background work, with the intent action choosing the direction. INSERT_DATABASE
 * wipes every table and rewrites it from the in-memory model, and CLEAR_USER_DATA only wipes.
 * SETUP_BLE_MODEL and INITIALIZE_FOR_ENTRYEXIT_FROM_DATABASE go the other way: they rebuild the
 * model from the database and stored preferences, then either broadcast completion or run
 * building-entry handling. A database handle is fetched for each intent and kept in a field so the
 * helper methods can reach it, and it is closed once the action finishes.
 */
package com.dallanex.kastlesdk.storage.database;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.receiver.KSBLESetupCompletedReceiver;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.geofence.KSGeofenceEntryExitModel;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.io.Serializable;
import java.util.List;

public class KSReadersDatabaseService extends JobIntentService {
    public static final String TAG = KSReadersDatabaseService.class.getCanonicalName();
    public KSAppDatabase appDatabase;

    /**
     * Every request uses the same job id, 1001, so all work for this service is queued under one
     * job and JobIntentService handles the intents one at a time.
     */
    public static void enqueueWork(Context context, Intent workIntent) {
        JobIntentService.enqueueWork(context, KSReadersDatabaseService.class, 1001, workIntent);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        // An intent with no action does nothing and opens no database. An action not listed in the
        // switch opens and then closes the database without other work.
        if (intent.getAction() != null) {
            appDatabase = KSDatabaseUtil.getDatabaseInstance(this.getApplicationContext());
            switch (intent.getAction()) {
                case "INSERT_DATABASE":
                    KSLogger.i(null, TAG, "Insert Readers Data.");
                    // Clearing first makes the insert a full replacement, so readers and buildings
                    // absent from the model disappear. The clear still runs when either list is
                    // null, which leaves all tables empty.
                    appDatabase.clearAllTables();
                    KSBLEServiceDataModel bleServiceDataModel = KSBLEServiceDataModel.getInstance();
                    List<KSReaderNetworkData> bleReadersList = bleServiceDataModel.getBLEReaderList();
                    List<KSBuildingLocationNetworkData> bleBuildingsList = bleServiceDataModel.getBuildingLocationList();
                    if (bleReadersList != null && bleBuildingsList != null) {
                        // The boolean remote-unlock flag is stored as an int column, 1 or 0.
                        // setupBLEServiceDataModel maps it back when loading, so the two mappings
                        // must stay in step.
                        for (KSReaderNetworkData reader : bleReadersList) {
                            if (reader.getRemoteUnlock())
                                reader.setRemoteUnlockSupport(1);
                            else
                                reader.setRemoteUnlockSupport(0);
                        }
                        appDatabase.daoAccess().insertAll(bleReadersList);
                        appDatabase.daoAccess().insertBuildingsData(bleBuildingsList);
                        // Keys go into their own table, each tagged with its reader's id so that
                        // getKeysByReaderId can find them again. A reader with no id or no key
                        // list stores no keys.
                        for (KSReaderNetworkData reader : bleReadersList) {
                            List<KSValidKeyNetworkData> keysList = reader.getValidKeys();
                            if (keysList != null && reader.getReaderId() != null) {
                                int readerId = reader.getReaderId();
                                for (KSValidKeyNetworkData key : keysList)
                                    key.setReaderId(readerId);
                                appDatabase.daoAccess().insertKeysData(keysList);
                            }
                        }
                        // Pruning comes after the insert, so non-BLE and unassigned readers stay
                        // in the database but are removed in place from the list the model
                        // returned.
                        removeNonBLEReaders(bleReadersList);
                    }
                    break;

                case "CLEAR_USER_DATA":
                    appDatabase.clearAllTables();
                    KSLogger.i(null, TAG, "Cleared Readers Tables Data Successfully");
                    break;

                case "SETUP_BLE_MODEL":
                    KSLogger.i(null, TAG, "BLE Data Setup In Progress.");
                    // This succeeds only when stored service UUIDs, a reader list and a virtual
                    // card are all present.
                    boolean isSetupDataModelSuccess = setupBLEServiceDataModel();
                    if (isSetupDataModelSuccess) {
                        Intent completedIntent = new Intent("SETUP_BLE_MODEL");
                        completedIntent.setClass(this.getApplicationContext(), KSBLESetupCompletedReceiver.class);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(completedIntent);
                    } else {
                        KSLogger.i(null, TAG, "BLE Setup Data Model Failed.");
                    }
                    break;

                case "INITIALIZE_FOR_ENTRYEXIT_FROM_DATABASE":
                    KSLogger.i(null, TAG, "BLE Data Setup Initialized from Entry-Exit.");
                    boolean isEntryExitDataSetupSuccess = setupBLEServiceDataModel();
                    if (isEntryExitDataSetupSuccess) {
                        // Building entry is handled only when setup succeeded and the extra is a
                        // KSGeofenceEntryExitModel. A missing BUILDING_ID extra becomes 0.
                        Serializable data = intent.getSerializableExtra("EXIT_ENTRY_API_DATA");
                        if (data instanceof KSGeofenceEntryExitModel) {
                            KSGeofenceEntryExitModel entryExitModel = (KSGeofenceEntryExitModel) data;
                            int buildingId = intent.getIntExtra("BUILDING_ID", 0);
                            KSGeofenceUtil.processAndInvokeBuildingEntry(buildingId, entryExitModel);
                        }
                    }
                    break;
            }
            KSDatabaseUtil.closeDatabase(appDatabase);
        }
    }

    public final void removeNonBLEReaders(List<KSReaderNetworkData> bleReadersList) {
        KSLogger.i(null, TAG, "Total Readers Count : " + bleReadersList.size());
        // Walking from the end lets remove(i) run without shifting entries that have not been
        // visited yet. For example, with size 3 the loop visits indices 2, 1 and 0. The call
        // removes by index, not by object.
        for (int i = bleReadersList.size(); --i >= 0; ) {
            KSReaderNetworkData reader = bleReadersList.get(i);
            if (reader.isNonBLEReader() || !reader.getIsAssigned()) {
                bleReadersList.remove(i);
            }
        }
        KSLogger.i(null, TAG, "After Removing Non BLE & IsAssigned Readers, Total Readers Count : " + bleReadersList.size());
    }

    public final boolean setupBLEServiceDataModel() {
        boolean isSetupSuccess;
        // This relies on appDatabase having been set by onHandleWork beforehand.
        List<KSReaderNetworkData> bleReadersList = appDatabase.daoAccess().getReadersData();
        List<KSReaderInstSubscriptionNetworkData> readerInstSubList = appDatabase.daoAccess().getReaderInstSubscriptions();
        List<KSElevatorBuilding> elevatorBuildingList = KSBLEServiceHelper.getElevatorBuildings(readerInstSubList,
                appDatabase.daoAccess().getElevatorBuildingDetails(), appDatabase.daoAccess().getElevatorFloorDetails());
        if (bleReadersList != null && bleReadersList.size() > 0) {
            for (KSReaderNetworkData reader : bleReadersList) {
                // Any stored value other than 1, including 0, becomes false.
                if (reader.getRemoteUnlockSupport() == 1) {
                    reader.setRemoteUnlock(Boolean.TRUE);
                } else {
                    reader.setRemoteUnlock(Boolean.FALSE);
                }
            }
            for (KSReaderNetworkData reader : bleReadersList) {
                // Every reader with an id gets its keys from the database, but process() runs only
                // for BLE readers. Pruning then drops non-BLE and unassigned readers.
                if (reader != null && reader.getReaderId() != null) {
                    reader.setValidKeys(appDatabase.daoAccess().getKeysByReaderId(reader.getReaderId()));
                    if (!reader.isNonBLEReader()) {
                        reader.process();
                    }
                }
            }
            removeNonBLEReaders(bleReadersList);
            KSBLEServiceHelper.setTouchLessElevatorSupportedInReadersBuilding(readerInstSubList, bleReadersList);
            KSBLEServiceHelper.setElevatorBuildingDataForReader(bleReadersList, elevatorBuildingList);
        }
        // Buildings load even when the reader list is empty, because this runs outside the reader
        // branch.
        List<KSBuildingLocationNetworkData> bleBuildingsList = appDatabase.daoAccess().getGeoFenceData();
        KSCardDetailsNetworkData cardDetails = new KSCardDetailsNetworkData();
        String virtualCard = KSAppPreference.getVirtualCard();
        String externalNumber = KSAppPreference.getExternalNumber();
        cardDetails.setCardID(KSAppPreference.getCardId());
        cardDetails.setVirtualCard(virtualCard);
        cardDetails.setExternalNumber(externalNumber);
        String serviceUUIDString = KSAppPreference.getServiceUUID();
        String[] uuidList = null;
        int calibrationVal;
        // The stored UUIDs are a comma-separated string, so "A,B" gives two entries. A null or
        // empty string leaves uuidList null, and setup then fails.
        if (!TextUtils.isEmpty(serviceUUIDString))
            uuidList = serviceUUIDString.split(",");
        try {
            // Calibration falls back to 0 when the value is missing or not an integer. For
            // example, "-5" gives -5, while "abc" is logged and gives 0.
            String callibration = KSAppPreference.getDeviceCallibration();
            if (!TextUtils.isEmpty(callibration))
                calibrationVal = Integer.parseInt(callibration);
            else
                calibrationVal = 0;
        } catch (NumberFormatException e) {
            calibrationVal = 0;
            KSLogger.exception(null, TAG, e);
        }
        // Only null is checked here, so an empty reader list still counts as a successful setup.
        if (uuidList != null && bleReadersList != null && cardDetails.getVirtualCard() != null) {
            isSetupSuccess = true;
            KSBLEServiceDataModel bleServiceDataModel = KSBLEServiceDataModel.getInstance();

            bleServiceDataModel.setBLEReaderList(bleReadersList);
            bleServiceDataModel.setServiceUUID(uuidList);
            bleServiceDataModel.setCardDetails(cardDetails);
            bleServiceDataModel.setBuildingLocationList(bleBuildingsList);
            bleServiceDataModel.setDeviceCalibration(calibrationVal);
            bleServiceDataModel.setHandsFreeEnableInstIdList(KSUserPreferenceUtil.getHandsFreeEnableInstIdList());
            bleServiceDataModel.setElevatorBuildingList(elevatorBuildingList);

            // The completed flag is set last, after every field of the model has been filled.
            bleServiceDataModel.setSetupCompleted(true);
        } else {
            isSetupSuccess = false;
        }
        return isSetupSuccess;
    }
}
