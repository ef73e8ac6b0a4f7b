package com.dallanex.kastlesdk.geofence;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Background worker that registers or removes building geofences, depending on the intent action
 * (CREATE_GEOFENCE or REMOVE_GEOFENCE).
 */
public class KSGeofenceService extends JobIntentService {

    public static final String TAG = KSGeofenceService.class.getCanonicalName();
    public static final String CREATE_GEOFENCE = "create_geofence";
    public static final String REMOVE_GEOFENCE = "remove_geofence";
    public static final String INTENT_KEY_IS_GEOFENCE_CREATED = "is_geofence_created";

    public KSGeofenceEngine mGeofenceEngine;

    /**
     * Every call uses the same job id, so all geofence work goes through one JobIntentService
     * queue and is handled one intent at a time.
     */
    public static void enqueueWork(Context context, Intent intent) {
        final int JOB_ID = 1002;
        enqueueWork(context, KSGeofenceService.class, JOB_ID, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each service instance creates its own engine, so the stop and start calls in
        // onHandleWork act on this instance's engine.
        mGeofenceEngine = new KSGeofenceEngine();
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {

        if (intent != null) {
            String action = intent.getAction();
            // An intent with no action throws here instead of falling through to the default
            // branch, so callers must always set CREATE_GEOFENCE or REMOVE_GEOFENCE.
            switch (Objects.requireNonNull(action)) {
                case CREATE_GEOFENCE:
                    KSLogger.i(null, TAG, "Create geofence service started");
                    // Without location permission nothing is registered and the stored geofence
                    // state is left as it is.
                    if (!KSPermissionUtil.hasLocationFeaturePermissions(DallanexManager.getInstance().getAppContext())) {
                        KSLogger.i(null, TAG, "Location permissions not provided");
                        return;
                    }

                    List<KSBuildingLocationNetworkData> mBuildingLocationList = KSBLEServiceDataModel.getInstance().getBuildingLocationList();

                    if (mBuildingLocationList == null) {
                        KSLogger.i(null, TAG, "Building location data is not available");
                        return;
                    }
                    List<KSReaderNetworkData> rawList = KSBLEServiceDataModel.getInstance().getBLEReaderList();

                    // An empty reader list stops here too, because building ids are taken only
                    // from readers.
                    if (rawList == null || rawList.size() == 0) {
                        KSLogger.i(null, TAG, "Readers data is not available");
                        return;
                    }
                    KSLogger.i(null, TAG, "Start create geofence processing");
                    // These are the building ids stored for the current registration. Below they
                    // are compared with the buildings picked this time to decide whether to
                    // register again.
                    Set<String> geofenceIds = KSAppPreference.getGeofenceId();

                    KSLogger.d(null, TAG, "Sort readers data");
                    ArrayList<KSReaderNetworkData> sortedRawReaderList = new ArrayList<>(rawList);
                    // Sorts readers by door open time, smallest first. Buildings whose readers
                    // come first in this order are picked first.
                    Collections.sort(sortedRawReaderList, new Comparator<KSReaderNetworkData>() {
                        @Override
                        public int compare(KSReaderNetworkData bleReaderInfo1, KSReaderNetworkData bleReaderInfo2) {
                            return bleReaderInfo1.getDoorOpenTime() > bleReaderInfo2.getDoorOpenTime() ? 1
                                    : bleReaderInfo1.getDoorOpenTime() < bleReaderInfo2.getDoorOpenTime() ? -1 : 0;
                        }
                    });
                    ArrayList<Integer> cBuildingIds = new ArrayList<>();
                    KSLogger.i(null, TAG, "get unique building ids");
                    for (KSReaderNetworkData mBLEReaderInfo : sortedRawReaderList) {
                        if (!cBuildingIds.contains(mBLEReaderInfo.getBuildingId())) {
                            cBuildingIds.add(mBLEReaderInfo.getBuildingId());
                        }
                        // Takes at most 9 distinct buildings from the readers. With the default
                        // building added below, at most 10 buildings are used.
                        if (cBuildingIds.size() == 9) {
                            break;
                        }
                    }
                    KSLogger.d(null, TAG, "adding default building id");
                    int defaultBuildingId = KSAppPreference.getDefaultBuildingID();
                    // A default id of 0 means no default is set. The default building is added
                    // even when the 9-building limit has already been reached.
                    if (defaultBuildingId != 0 && !cBuildingIds.contains(defaultBuildingId)) {
                        cBuildingIds.add(defaultBuildingId);
                    }

                    ArrayList<KSBuildingLocationNetworkData> bLocList = new ArrayList<>();
                    boolean isGeofenceCreated = KSAppPreference.isGeofenceCreated();
                    KSLogger.d(null, TAG, "create building locations list");

                    // Holds the same buildings as bLocList, in the same order. Buildings with no
                    // location entry are left out of both lists.
                    ArrayList<Integer> cBuildings = new ArrayList<>();
                    if (cBuildingIds.size() > 0) {
                        for (int buildingId : cBuildingIds) {
                            for (KSBuildingLocationNetworkData bLoc : mBuildingLocationList) {
                                if (bLoc.getBuildingId().equals(buildingId)) {
                                    bLocList.add(bLoc);
                                    cBuildings.add(buildingId);
                                    // One picked building missing from the stored ids is enough to
                                    // mark the current registration as stale.
                                    if (isGeofenceCreated && !geofenceIds.contains("" + buildingId)) {
                                        isGeofenceCreated = false;
                                    }
                                    break;
                                }
                            }
                        }
                    }

                    // Nothing is registered if none of the picked buildings has a location entry.
                    if (!isGeofenceCreated && bLocList.size() > 0) {
                        if (KSAppPreference.isGeofenceCreated()) {
                            // Old geofences are stopped and the flag is cleared before the new set
                            // starts, so two registrations never run together.
                            mGeofenceEngine.stopMonitoring();
                            KSAppPreference.setGeofenceCreated(false);
                        }
                        mGeofenceEngine.startMonitoring(bLocList, cBuildings);
                    } else {
                        KSLogger.d(null, TAG, "geofence already created for all building ids");
                    }

                    break;
                case REMOVE_GEOFENCE:
                    // The caller passes the created state in the intent. If it is false,
                    // stopMonitoring is never called.
                    boolean isGeofenceCreatedForRemove = intent.getBooleanExtra(INTENT_KEY_IS_GEOFENCE_CREATED, false);
                    KSLogger.i(null, TAG, "Remove Geofence");
                    if (isGeofenceCreatedForRemove) {
                        mGeofenceEngine.stopMonitoring();
                    } else {
                        KSLogger.i(null, TAG, "Geofence not created");
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
