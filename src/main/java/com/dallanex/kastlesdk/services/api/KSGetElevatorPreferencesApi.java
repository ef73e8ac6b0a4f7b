/*
 * Gathers the elevator buildings and floors the user may select and reports them to a
 * KSServiceCallback on the main thread. execute first rejects the call with 9003 when there is no
 * security token or the user is not valid, then with 9005 when the touchless subscription is off.
 * Otherwise a background thread reads buildings, floors and reader subscriptions from the local
 * database, closes it, and builds the building list through KSBLEServiceHelper. The result travels
 * through the shared mElevatorBuildings field to sendResponse, which posts the delivery to the
 * main looper.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloorPreferences;
import com.dallanex.kastlesdk.services.api.model.response.KSGetElevatorFloorPreferenceResponse;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.lang.ref.WeakReference;
import java.util.List;

public class KSGetElevatorPreferencesApi {

    /**
     * Weak handle to the callback; a strong reference is also kept below so the callback stays
     * reachable until the result is delivered.
     */
    public WeakReference<KSServiceCallback> mCallback;
    /**
     * Written on the worker thread and read in the posted runnable; it is still null when execute
     * ends on an early error.
     */
    public List<KSElevatorBuilding> mElevatorBuildings;

    private final KSServiceCallback mStrongCallback;

    public KSGetElevatorPreferencesApi(KSServiceCallback callback) {
        mStrongCallback = callback;
        mCallback = new WeakReference<>(callback);
    }

    /**
     * No network call is made; the data comes only from the local database, so it reflects
     * whatever was last synced there.
     */
    public void execute() {
        String token = Utils.getSecurityTokenFromPreference();
        // Either an empty token or a failed user check yields the same 9003 error with a fixed
        // English description.
        if (token.equals("") || !KSBLEUtil.isValidUser()) {
            KSError error = new KSError();
            error.setCode(9003);
            error.setDescription("Authentication failed.");
            sendResponse(error);
            return;
        }

        if (!KSAppPreference.isTouchlessSubscriptionEnabled()) {
            KSError error = new KSError();
            error.setCode(9005);

            Context context = DallanexManager.getInstance().getAppContext();
            // When the app context is unavailable, the 9005 error is sent with no description.
            if (context != null) {
                error.setDescription(context.getString(R.string.touchless_elevator_subscription_error_message));
            }

            sendResponse(error);
            return;
        }

        // Database reads run off the calling thread; a new thread is started on every call, with
        // no guard against overlapping calls.
        new Thread(new Runnable() {
            @Override
            public void run() {
                KSAppDatabase db = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
                List<KSElevatorBuildingData> elevatorBuildingsFromDB = KSDatabaseUtil.getElevatorBuildingData(db);
                List<KSElevatorFloorData> elevatorFloorsFromDB = KSDatabaseUtil.getElevatorFloorData(db);
                List<KSReaderInstSubscriptionNetworkData> elevatorSubscriptions = KSDatabaseUtil.getReaderInstSubscriptions(db);
                // The database is closed as soon as the three lists are read, before the building
                // list is built, so the helper works only on the lists in memory.
                KSDatabaseUtil.closeDatabase(db);
                mElevatorBuildings = KSBLEServiceHelper.getElevatorBuildings(elevatorSubscriptions,
                        elevatorBuildingsFromDB, elevatorFloorsFromDB);
                sendResponse(null);
            }
        }).start();
    }

    /**
     * Posting to the main looper means the callback always runs on the UI thread, whether execute
     * failed early on the caller's thread or finished on the worker thread.
     */
    public final void sendResponse(final KSError error) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                KSGetElevatorFloorPreferenceResponse response = new KSGetElevatorFloorPreferenceResponse();
                KSElevatorFloorPreferences elevatorFloorPreferences = new KSElevatorFloorPreferences();
                elevatorFloorPreferences.setElevatorBuildings(mElevatorBuildings);
                response.setData(elevatorFloorPreferences);

                // On error the already attached data is replaced with null, so callers see either
                // data or an error, never both.
                if (error != null) {
                    response.setError(error);
                    response.setData(null);
                }


                // The callback is skipped if the weak reference has been cleared by then.
                KSServiceCallback callback = mCallback.get();
                if (callback != null) {
                    callback.onResponse(response);
                }
            }
        };
        handler.post(runnable);
    }
}
