package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.dallanex.kastlesdk.telmetia.KSTelmetiaInitService;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

/**
 * Background worker that refreshes the reader list and then rebuilds geofences.
 */
public class KSUpdateReadersDataService extends JobIntentService {

    public static final String TAG = KSUpdateReadersDataService.class.getCanonicalName();

    public static void enqueueWork(Context context, Intent work) {
        // Job id 1000 ties all work for this service together; it must stay unique among the app's
        // JobIntentService ids.
        enqueueWork(context, KSUpdateReadersDataService.class, 1000, work);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {

        // Only the FETCH_READERS_DATA action does anything; a null or other action is dropped
        // without a log.
        if (intent.getAction() != null) {
            switch (intent.getAction()) {
                case "FETCH_READERS_DATA":
                    if (Utils.isNetworkAvailable()) {
                        final KSFetchReadersDataAPI fetchReaderAPI = new KSFetchReadersDataAPI();
                        KSFetchReaderDataResponse readerData = fetchReaderAPI.updateReaderList(this);
                        // Geofences and Telmetia setup run only after a successful fetch that
                        // returned data, so a failed fetch leaves the old geofences in place.
                        if (readerData.isSuccess() && readerData.getData() != null) {
                            // Create GeoFence for the updated readers
                            KSGeofenceUtil.createGeofence(this);

                            if (KSAppPreference.isTelmetia2LocksSupported()) {
                                KSTelmetiaInitService.scheduleTelmetiaInitService();
                            }
                        }
                    } else {
                        // Offline work is logged and dropped; nothing here schedules a retry.
                        KSLogger.i(null, TAG, "No Network....Please try later.");
                    }
                    break;
            }
        }
    }

}
