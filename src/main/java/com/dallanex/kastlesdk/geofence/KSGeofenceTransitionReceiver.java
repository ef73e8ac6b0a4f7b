/*
 * Receives geofence transition broadcasts and turns the first triggering geofence of each enter or
 * exit event into a building entry or exit report through KSGeofenceUtil, using the geofence
 * request ID as the building ID. An enter may also queue a reader data refresh and start the BLE
 * service. It reads the stored inside flag and entry time from KSAppPreference so that repeated
 * entries are not reported too soon.
 */
package com.dallanex.kastlesdk.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.KSUpdateReadersDataService;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.Calendar;
import java.util.List;

public class KSGeofenceTransitionReceiver extends BroadcastReceiver {

    public static final String TAG = KSGeofenceTransitionReceiver.class.getName();
    /**
     * Five minutes in milliseconds, added to the exit time before it is stored.
     */
    public static final long GEOFENCE_ENTRY_BUFFER_TIME = 300000;

    public Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {

        KSLogger.i(null, TAG, "Geofence event trigger");
        // Kept in a field so that processEnterTransition can enqueue the refresh work with this
        // broadcast's context.
        mContext = context;
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        // A missing event or an event carrying an error code is logged and the broadcast is
        // dropped.
        if (geofencingEvent == null || geofencingEvent.hasError()) {

            String errorMessage = geofencingEvent == null ? "No geofencing event in intent"
                    : GeofenceStatusCodes.getStatusCodeString(geofencingEvent.getErrorCode());
            KSLogger.e(null, TAG, errorMessage);
            return;
        }

        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();

        // Only the first triggering geofence is handled, even when several fire together;
        // transitions other than enter and exit are only logged.
        if (triggeringGeofences != null && triggeringGeofences.size() > 0) {
            KSLogger.i(null, TAG, "TRANSITION =" + geofenceTransition + " ids = " + triggeringGeofences.toString());
            if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                KSLogger.i(null, TAG, "Geofence enter event");
                processEnterTransition(triggeringGeofences.get(0).getRequestId(),geofencingEvent.getTriggeringLocation());
            } else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                KSLogger.i(null, TAG, "Geofence exit event");
                processExitEvent(triggeringGeofences.get(0).getRequestId(),geofencingEvent.getTriggeringLocation());
            } else {
                KSLogger.e(null, TAG, "Transition:" + geofenceTransition);
            }
        }

    }

    public void processEnterTransition(String buildingId, Location triggeringLocation) {

        long lastRefreshDate = KSAppPreference.getReadersRefreshTime();
        // Refresh readers data when it is older than a week
        if (KSBLEUtil.hasDatePassed(lastRefreshDate, 604800000L)) {
            KSLogger.i(null, TAG, "Geofence: Readers data refresh");
            Intent intent = new Intent("FETCH_READERS_DATA");
            KSUpdateReadersDataService.enqueueWork(mContext, intent);
        }

        boolean allowHandFreeMode = true;
        // Hands-free scanning is always allowed for non-residential enterprises; residential ones
        // follow the stored setting.
        if (KSAppPreference.isEnterpriseTypeResidential()) {
            boolean isResidentialHandfreeAllowed = KSAppPreference.isHandfreeSupportedForResidential();
            allowHandFreeMode = isResidentialHandfreeAllowed;
        }

        if (allowHandFreeMode) {
            KSBLEManager.getInstance().startBLEService(2, true);
        }

        // call Entry
        boolean alreadyGeofence = KSAppPreference.isAleradyInGeofence();
        Calendar calendar = Calendar.getInstance();
        long entryTime = calendar.getTimeInMillis();
        // KSGeofenceUtil stores the entry time as response time plus 300000 ms, and a repeat entry
        // needs a 600000 ms gap from that value. For example, a response at t stores t+300000, so
        // while inside, the next entry is reported only at t+900000, fifteen minutes later.
        if (alreadyGeofence) {
            long geoFenceEntryTime = KSAppPreference.getGeofenceEntryTime();
            if ((entryTime - geoFenceEntryTime) >= 600000L && !TextUtils.isEmpty(buildingId)) {
                KSGeofenceUtil.invokeBuildingEntryExit(buildingId, triggeringLocation, 52);
            }
        } else if (!TextUtils.isEmpty(buildingId)) {
            KSGeofenceUtil.invokeBuildingEntryExit(buildingId, triggeringLocation, 52);
        }

    }

    public void processExitEvent(String buildingId, Location triggeringLocation) {
        long exitTime = Calendar.getInstance().getTimeInMillis();
        //call API related to exit
        KSAppPreference.setAlreadyInGeoFence(false);
        // The stored exit time is pushed five minutes past the actual exit.
        KSAppPreference.setGeofenceExitTime(exitTime + GEOFENCE_ENTRY_BUFFER_TIME);
        if (!TextUtils.isEmpty(buildingId)) {
            // Exits pass code 44 where entries pass 52; KSGeofenceUtil picks the minor value by
            // checking for 52.
            KSGeofenceUtil.invokeBuildingEntryExit(buildingId, triggeringLocation, 44);
        }
    }

}
