package com.dallanex.kastlesdk.services.api;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

/**
 * Plain started service that fetches preferences, then refreshes reader data and stops itself.
 */
public class KSPreferenceServiceKitkat extends Service {

    public static final String TAG = KSPreferenceServiceKitkat.class.getCanonicalName();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        KSLogger.i(null, TAG, "Request to update default BLE Service Model");
        KSUserPreferenceUtil.getAppPreferences(mGetPreferenceServiceCallback);
        // START_STICKY asks the system to restart the service if it is killed, which triggers
        // another fetch.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public KSServiceCallback mGetPreferenceServiceCallback = new KSServiceCallback() {
        @Override
        public void onResponse(final KSServiceResponse response) {
            // The response is not inspected, so readers are refreshed even when the preference
            // fetch failed.
            Intent refreshKSReaders = new Intent("FETCH_READERS_DATA");
            KSUpdateReadersDataService.enqueueWork(DallanexManager.getInstance().getAppContext(), refreshKSReaders);
            stopSelf();
        }
    };
}
