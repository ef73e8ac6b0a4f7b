/*
 * Builds building entry and exit reports for geofence transitions, sends them, and keeps failed
 * ones for a batched retry. invokeBuildingEntryExit fills a KSGeofenceEntryExitModel, then calls
 * processAndInvokeBuildingEntry at once if reader data is loaded, or else hands the model to
 * KSReadersDatabaseService. processAndInvokeBuildingEntry adds the distance to the building and
 * sends only when a reader exists for that building. Failed reports are kept as a JSON list in
 * KSAppPreference; retryFailureBuildingEntryExitAPIsIfExist sends them as one batch at most once
 * per 20 minutes and clears them on success. Helpers also enqueue KSGeofenceService work and reset
 * stored geofence state.
 */
package com.dallanex.kastlesdk.geofence;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceManagerInternalInteractor;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardholderDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSBuildingEntryExit;
import com.dallanex.kastlesdk.storage.database.KSReadersDatabaseService;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class KSGeofenceUtil {

    /**
     * Returns null, not an empty list, when nothing is stored, so callers must check for null;
     * otherwise the stored JSON is parsed back into models.
     */
    public static ArrayList<KSGeofenceEntryExitModel> getBuildingEntryExitFailureList() {

        String buildingEntryExitAPIFailureListContent = KSAppPreference.getBuildingEntryExitAPIFailureListContent();
        ArrayList<KSGeofenceEntryExitModel> buildingEntryExitListFailure = null;

        if (!TextUtils.isEmpty(buildingEntryExitAPIFailureListContent)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // drop, so Gson builds KSGeofenceEntryExitModel items rather than maps.
            Type type = new TypeToken<ArrayList<KSGeofenceEntryExitModel>>() {
            }.getType();
            buildingEntryExitListFailure = gson.fromJson(buildingEntryExitAPIFailureListContent, type);
        }

        return buildingEntryExitListFailure;
    }

    public static void createGeofence(Context context) {

        // The action string alone selects the create branch in KSGeofenceService; no extras are
        // needed.
        Intent createIntent = new Intent(KSGeofenceService.CREATE_GEOFENCE);
        KSGeofenceService.enqueueWork(context, createIntent);
    }

    /**
     * The flag is passed through to the service, which stops monitoring only when it is true.
     */
    public static void removeGeofence(Context context, boolean isGeofenceCreated) {
        Intent createIntent = new Intent(KSGeofenceService.REMOVE_GEOFENCE);
        createIntent.putExtra(KSGeofenceService.INTENT_KEY_IS_GEOFENCE_CREATED, isGeofenceCreated);
        KSGeofenceService.enqueueWork(context, createIntent);
    }

    /**
     * Clearing both the created flag and the ID set means the next create run re-registers every
     * chosen building, since the service then finds nothing recorded as registered.
     */
    public static void resetGeofenceSpecificData() {

        KSAppPreference.setGeofenceCreated(false);
        KSAppPreference.setGeofenceId(new LinkedHashSet<String>());
    }

    /**
     * Takes the building ID as a string because geofence request IDs are strings; a value that
     * does not parse as an int is logged and no report is made.
     */
    public static void invokeBuildingEntryExit(String buildingId, Location triggeringLocation, int lockoutCode) {

        int bId;
        try {
            bId = Integer.parseInt(buildingId);
        } catch (NumberFormatException e) {
            KSLogger.exception(null, KSGeofenceUtil.class.getCanonicalName(), e);
            return;
        }

        KSGeofenceEntryExitModel pGeofenceEntryExitData = new KSGeofenceEntryExitModel();
        // Rebuilt from the parsed int, so "007" becomes "7"; processAndInvokeBuildingEntry may
        // later replace it with the building number from the location data.
        pGeofenceEntryExitData.setBuildingNumber(bId + "");

        // Only code 52, which the transition receiver passes for entries, gets minor 65534; any
        // other code, such as the exit code 44, gets 65535.
        if (lockoutCode == 52) {
            pGeofenceEntryExitData.setMinor(65534);
        } else {
            pGeofenceEntryExitData.setMinor(65535);
        }
        pGeofenceEntryExitData.setMajor(32767);
        pGeofenceEntryExitData.setLockoutCode(lockoutCode);

        // get timezone and time offset
        TimeZone timeZone = TimeZone.getDefault();
        Calendar mCal = GregorianCalendar.getInstance(timeZone);
        // getOffset gives the zone's offset from UTC in milliseconds at this instant, so daylight
        // saving is included. It is turned into minutes and negated: UTC+05:30 gives 19800000 ms,
        // which is 330 minutes, sent as -330.
        long offsetInMillis = timeZone.getOffset(mCal.getTimeInMillis());
        long offset = TimeUnit.MILLISECONDS.toMinutes(offsetInMillis);
        offset = offset * -1;

        pGeofenceEntryExitData.setTimeOffset(offset);

        // Local wall-clock time with no zone; Locale.US keeps the digits ASCII whatever the device
        // locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String deviceTime = formatter.format(Calendar.getInstance().getTime());
        pGeofenceEntryExitData.setDeviceTime(deviceTime);



        // Without a triggering location the coordinates are left unset on the model, and whatever
        // they hold still feeds the distance computed later.
        if (triggeringLocation != null) {
            pGeofenceEntryExitData.setLatitude(triggeringLocation.getLatitude());
            pGeofenceEntryExitData.setLongitude(triggeringLocation.getLongitude());
        }


        boolean isReaderFound = false;

        // Readers are in memory only once setup has completed and the list is non-null; in that
        // case the report is processed straight away.
        if (KSBLEServiceDataModel.getInstance().isSetupCompleted()
                && KSBLEServiceDataModel.getInstance().getBLEReaderList() != null) {

            isReaderFound = true;
            processAndInvokeBuildingEntry(bId, pGeofenceEntryExitData);
        }

        // Readers are not loaded yet, so resolve the building from the database
        if (!isReaderFound) {
            Intent intent = new Intent("INITIALIZE_FOR_ENTRYEXIT_FROM_DATABASE");
            // The database work receives the parsed building ID and the already filled model under
            // these keys.
            intent.putExtra("BUILDING_ID", bId);
            intent.putExtra("EXIT_ENTRY_API_DATA", pGeofenceEntryExitData);
            KSReadersDatabaseService.enqueueWork(DallanexManager.getInstance().getAppContext(), intent);
        }

    }

    /**
     * Expects the model's latitude and longitude to be filled already. It returns without sending
     * when the in-memory reader list is null, and it also sends nothing when no reader has this
     * building ID.
     */
    public static void processAndInvokeBuildingEntry(int bId, final KSGeofenceEntryExitModel pGeofenceEntryExitData) {

        List<KSReaderNetworkData> bleReaderList =
                KSBLEServiceDataModel.getInstance().getBLEReaderList();
        KSReaderNetworkData bleReaderData = null;
        if (bleReaderList == null) {
            return;
        }
        // The first reader in list order with a matching building ID supplies the values saved
        // before sending.
        for (KSReaderNetworkData bleReaderDataTemp : bleReaderList) {
            if (bId == bleReaderDataTemp.getBuildingId()) {
                bleReaderData = bleReaderDataTemp;
                break;
            }
        }

        List<KSBuildingLocationNetworkData> buildingLocationListData = KSBLEServiceDataModel
                .getInstance().getBuildingLocationList();

        if (buildingLocationListData != null) {
            // Only the first location entry for the building is used.
            for (KSBuildingLocationNetworkData blnData : buildingLocationListData) {
                if (blnData.getBuildingId() == bId) {

                    Location loc1 = new Location("gps");
                    loc1.setLatitude(pGeofenceEntryExitData.getLatitude());
                    loc1.setLongitude(pGeofenceEntryExitData.getLongitude());

                    Location loc2 = new Location("gps");
                    loc2.setLatitude(blnData.getLatitude());
                    loc2.setLongitude(blnData.getLongitude());

                    // distanceTo returns metres, and the cast truncates, so 48.9 m is sent as 48.
                    float distance = loc2.distanceTo(loc1);

                    // The distance to the building is sent in the RSSI field
                    pGeofenceEntryExitData.setRssi((int) distance);
                    pGeofenceEntryExitData.setBuildingNumber(blnData.getBuildingNumber());
                    break;
                }
            }
        }

        // A location entry with no building number leaves null here; it becomes an empty string
        // before the request is built.
        if (pGeofenceEntryExitData.getBuildingNumber() == null) {
            pGeofenceEntryExitData.setBuildingNumber("");
        }


        if (bleReaderData != null) {
            Integer vObjectId = bleReaderData.getVObjectID();
            int dbm = bleReaderData.getPresenceRssi();
            KSBLEUtil.saveMajorMinorValue(vObjectId, dbm);

            KSLogger.i(null, KSGeofenceUtil.class.getCanonicalName(), "Geofence: BuildingEntryExit API invoke");
            KSServiceManagerInternalInteractor mInternalService = DallanexManager.getInstance()
                    .fetchInternalServiceManagerInteractor();

            KSBuildingEntryExit buildingEntryExit = new KSBuildingEntryExit();

            KSCardholderDetailsNetworkData cardHolderDetails = new KSCardholderDetailsNetworkData();
            KSCardDetailsNetworkData cardDetails = new KSCardDetailsNetworkData();

            // Cardholder and card fields are read from stored preferences at send time, not taken
            // from the model.
            cardHolderDetails.setFirstName(KSAppPreference.getFirstName());
            cardHolderDetails.setLastName(KSAppPreference.getLastName());
            cardHolderDetails.setEmailId(KSAppPreference.getEmailId());
            cardHolderDetails.setBuildingNumber(pGeofenceEntryExitData.getBuildingNumber());
            cardHolderDetails.setCardholderInstId(KSAppPreference.getInstId());

            cardDetails.setCardID(KSAppPreference.getCardId());
            cardDetails.setVirtualCard(KSAppPreference.getVirtualCard());
            cardDetails.setExternalNumber(KSAppPreference.getExternalNumber());

            buildingEntryExit.setCardHolderDetails(cardHolderDetails);
            buildingEntryExit.setCardDetails(cardDetails);

            buildingEntryExit.setMajor(pGeofenceEntryExitData.getMajor());
            buildingEntryExit.setMinor(pGeofenceEntryExitData.getMinor());
            buildingEntryExit.setRSSI(pGeofenceEntryExitData.getRssi());
            buildingEntryExit.setEntryLockoutCode(pGeofenceEntryExitData.getLockoutCode());
            buildingEntryExit.setTimeOffset(pGeofenceEntryExitData.getTimeOffset());
            buildingEntryExit.setDeviceTime(pGeofenceEntryExitData.getDeviceTime());

            // The callback runs for entry and exit reports alike, whatever the outcome.
            mInternalService.buildingEntryExit(buildingEntryExit, new KSServiceCallback() {
                @Override
                public void onResponse(KSServiceResponse pResponse) {

                    // Marks the device inside and stores the entry time five minutes ahead; the
                    // receiver waits until 600000 ms past this stored value before reporting
                    // another entry while inside.
                    KSAppPreference.setAlreadyInGeoFence(true);
                    Calendar calendar = Calendar.getInstance();
                    long entryTime = calendar.getTimeInMillis();
                    KSAppPreference.setGeofenceEntryTime(entryTime + 300000L);
                    // A null response or one carrying an error counts as a failure; the model is
                    // appended to the stored list rather than replacing it.
                    if (pResponse == null
                            || pResponse.getError() != null) {
                        // Keep the failed request so it can be retried later
                        ArrayList<KSGeofenceEntryExitModel> buildingEntryExitFailureList = null;
                        if (pGeofenceEntryExitData != null) {
                            buildingEntryExitFailureList = KSGeofenceUtil.getBuildingEntryExitFailureList();
                            if (buildingEntryExitFailureList == null) {
                                buildingEntryExitFailureList = new ArrayList<>();
                            }
                            buildingEntryExitFailureList.add(pGeofenceEntryExitData);
                        }

                        if (buildingEntryExitFailureList != null
                                && buildingEntryExitFailureList.size() > 0) {
                            Gson gson = new Gson();
                            // The whole list is written back as JSON, so the stored content grows
                            // by one item per failure until a retry succeeds.
                            KSAppPreference.setBuildingEntryExitAPIFailureListContent(gson.toJson(buildingEntryExitFailureList));

                        }

                        // In this branch a non-null response must carry an error, so getError() is
                        // set.
                        if (pResponse != null) {
                            KSLogger.i(null, KSGeofenceUtil.class.getCanonicalName(), pResponse.getError().getDescription());
                        } else {
                            KSLogger.i(null, KSGeofenceUtil.class.getCanonicalName(), "BuildingEntryExit API - Null Response");
                        }
                    } else {
                        KSLogger.i(null, KSGeofenceUtil.class.getCanonicalName(), "Geofence: BuildingEntryExit API called successfully ");
                    }
                }
            });
        }
    }

    public static void retryFailureBuildingEntryExitAPIsIfExist() {

        long lastRetryTime = KSAppPreference.getLastRetryTimeOfBuildingEntryExitListAPI();
        // Retries at most once per 20 minutes: with the last retry at t, a call at t+1200000 ms or
        // earlier does nothing.
        boolean isTimeToCallRetryBuildingEntryExitListFailureAPI = lastRetryTime + 1200000L < System.currentTimeMillis();

        if (isTimeToCallRetryBuildingEntryExitListFailureAPI) {

            // Reading preferences and building the batch happen on a new thread, so the caller
            // returns at once.
            Runnable runnablePauseBLE = new Runnable() {
                @Override
                public void run() {
                    ArrayList<KSGeofenceEntryExitModel> existingBuildingEntryExitList = KSGeofenceUtil.getBuildingEntryExitFailureList();
                    if (existingBuildingEntryExitList != null
                            && existingBuildingEntryExitList.size() > 0) {

                        // The retry time is stamped before the call, so a failed batch also waits
                        // the full 20 minutes before the next attempt.
                        KSAppPreference.saveLastRetryTimeOfBuildingEntryExitListAPI(System.currentTimeMillis());
                        KSLogger.i(null, KSGeofenceUtil.class.getCanonicalName(), "Geofence: BuildingEntryExitList API invoke");
                        KSServiceManagerInternalInteractor mInternalService = DallanexManager.getInstance()
                                .fetchInternalServiceManagerInteractor();

                        ArrayList<KSBuildingEntryExit> buildingEntryExitRequestList = new ArrayList<>();

                        // Builds one request per stored failure, keeping each item's own major,
                        // minor, distance, code, offset and device time.
                        for (KSGeofenceEntryExitModel buildingEntryExitItem : existingBuildingEntryExitList) {

                            KSBuildingEntryExit buildingEntryExit = new KSBuildingEntryExit();

                            KSCardholderDetailsNetworkData cardHolderDetails = new KSCardholderDetailsNetworkData();
                            KSCardDetailsNetworkData cardDetails = new KSCardDetailsNetworkData();

                            cardHolderDetails.setFirstName(KSAppPreference.getFirstName());
                            cardHolderDetails.setLastName(KSAppPreference.getLastName());
                            cardHolderDetails.setEmailId(KSAppPreference.getEmailId());
                            cardHolderDetails.setBuildingNumber(buildingEntryExitItem.getBuildingNumber());
                            cardHolderDetails.setCardholderInstId(KSAppPreference.getInstId());

                            cardDetails.setCardID(KSAppPreference.getCardId());
                            cardDetails.setVirtualCard(KSAppPreference.getVirtualCard());
                            cardDetails.setExternalNumber(KSAppPreference.getExternalNumber());

                            buildingEntryExit.setCardHolderDetails(cardHolderDetails);
                            buildingEntryExit.setCardDetails(cardDetails);

                            buildingEntryExit.setMajor(buildingEntryExitItem.getMajor());
                            buildingEntryExit.setMinor(buildingEntryExitItem.getMinor());
                            buildingEntryExit.setRSSI(buildingEntryExitItem.getRssi());
                            buildingEntryExit.setEntryLockoutCode(buildingEntryExitItem.getLockoutCode());
                            buildingEntryExit.setTimeOffset(buildingEntryExitItem.getTimeOffset());
                            buildingEntryExit.setDeviceTime(buildingEntryExitItem.getDeviceTime());

                            buildingEntryExitRequestList.add(buildingEntryExit);
                        }

                        mInternalService.buildingEntryExitList(buildingEntryExitRequestList, new KSServiceCallback() {
                            @Override
                            public void onResponse(KSServiceResponse pResponse) {

                                // On failure the stored list is kept for the next retry.
                                if (pResponse == null || pResponse.getError() != null) {
                                    if (pResponse != null) {
                                        KSLogger.i(null, KSGeofenceUtil.class.getCanonicalName(), pResponse.getError().getDescription());
                                    } else {
                                        KSLogger.i(null, KSGeofenceUtil.class.getCanonicalName(), "BuildingEntryExitList API : Null Response");
                                    }
                                } else {
                                    // Success clears all stored failures at once, since the batch
                                    // was sent as a single call.
                                    KSAppPreference.clearBuildingEntryExitAPIFailureListContent();
                                    KSLogger.i(null, KSGeofenceUtil.class.getCanonicalName(), "Geofence: BuildingEntryExitList API called successfully ");
                                }
                            }
                        });

                    }
                }
            };

            new Thread(runnablePauseBLE).start();

        }
    }

}
