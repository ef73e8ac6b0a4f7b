/*
 * Saves a chosen elevator building and floor as the user's default by posting their IDs to the
 * server, after first checking that the pair exists in the local database. The constructor builds
 * the POST request once; execute checks the stored token and connectivity, then validates the pair
 * on a worker thread and either runs the request or reports an error. The server's answer reaches
 * onResponse or onError, and every outcome goes through prepareAndSendResponse. On success that
 * method records the default floor in the database, refreshes the in-memory BLE building data when
 * initialization is done, and posts the rebuilt building to the callback on the main thread.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSSetElevatorPreferenceRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBaseNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidateUserNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.services.api.model.response.KSSetElevatorFloorPreferenceData;
import com.dallanex.kastlesdk.services.api.model.response.KSSetElevatorFloorPreferenceResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * API implementation of set Elevator building and floor preference,
 * used for saving elevator building preference
 */
public class KSSetElevatorPreferencesApi extends KSVolleyBaseNetworkAPI {

    /**
     * The caller's chosen building and floor; their IDs go into the request body and are reused
     * for validation and for the database update on success. The constructor reads both IDs
     * directly, so neither may be null when the object is created.
     */
    public KSElevatorBuilding mElevatorBuilding;
    public KSElevatorFloor mElevatorFloor;

    /**
     * Built once in the constructor and run by execute only after the building and floor pass
     * local validation.
     */
    public KSGsonRequest<KSValidateUserNetworkResponse, KSValidateUser> mGsonRequest;
    /**
     * Weak handle to the callback; a strong reference is also kept below so the callback stays
     * reachable until the result is delivered.
     */
    public WeakReference<KSServiceCallback> mCallback;
    /**
     * Read once at construction; execute tests this copy, so a token stored after this object is
     * created is not seen by it.
     */
    public final String mSecurityToken;

    private final KSServiceCallback mStrongCallback;

    /**
     * The request body is fixed here, so later changes to mElevatorBuilding or mElevatorFloor do
     * not alter what is sent, though they do change what execute validates and what the success
     * path writes.
     */
    public KSSetElevatorPreferencesApi(KSElevatorBuilding elevatorBuilding,
                                       KSElevatorFloor elevatorFloor,
                                       KSServiceCallback callback) {
        mElevatorBuilding = elevatorBuilding;
        mElevatorFloor = elevatorFloor;
        mStrongCallback = callback;
        mCallback = new WeakReference<>(callback);

        mSecurityToken = Utils.getSecurityTokenFromPreference();

        // Logs only whether a token is present, never its value.
        KSLogger.d(KSSetElevatorPreferencesApi.class, "com.dallanex.kastlesdk.services.api.KSSetElevatorPreferencesApi",
                TextUtils.isEmpty(mSecurityToken) ? "Security token missing" : "Security token found");

        KSRequestProvider requestProvider = new KSRequestProvider<>();
        requestProvider.setUrl("https://www.accesssdk.example/MobileSdk/api/SetDefaultFloor");
        requestProvider.setHeaders(getHeaders());

        KSSetElevatorPreferenceRequest floorPreferenceRequest = new KSSetElevatorPreferenceRequest();
        floorPreferenceRequest.setBuildingId(mElevatorBuilding.getBuildingId());
        floorPreferenceRequest.setFloorId(mElevatorFloor.getFloorId());

        requestProvider.setBody(floorPreferenceRequest);
        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        // The response is parsed into KSBaseNetworkResponse, the type onResponse casts to.
        requestProvider.setResponseClass(KSBaseNetworkResponse.class);

        // This object is passed for both listener arguments, so the server's answer comes back
        // through onResponse or onError.
        mGsonRequest = new KSGsonRequest<
                KSValidateUserNetworkResponse, KSValidateUser>(
                requestProvider, this, this);
    }

    /**
     * Method used to send request for set elevator preference
     */
    public void execute() {
        // Checks run in order and stop at the first failure: an empty token gives error 9003, then
        // no network gives 9000, each reported without starting a thread. Only when both pass does
        // validation move to a new thread, since it reads the database.
        if (mSecurityToken.equals("")) {
            KSError error = Utils.prepareError(9003);
            prepareAndSendResponse(error, null);
        } else if (!Utils.isNetworkAvailable()) {
            KSError error = Utils.prepareError(9000);
            prepareAndSendResponse(error, null);
        } else {
            // execute the code in worker thread
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Stays false unless a stored building and floor match, so a null object, a
                    // null ID, a missing database, an empty table or no match all end in error
                    // 9004.
                    boolean isValidElevatorData = false;
                    if (mElevatorBuilding != null && mElevatorFloor != null
                            && mElevatorBuilding.getBuildingId() != null
                            && mElevatorFloor.getFloorId() != null) {
                        KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(
                                DallanexManager.getInstance().getAppContext());
                        if (database != null) {
                            List<KSElevatorFloorData> floorDataList =
                                    KSDatabaseUtil.getElevatorFloorData(database);
                            List<KSElevatorBuildingData> buildingDataList =
                                    KSDatabaseUtil.getElevatorBuildingData(database);
                            // Both tables must hold rows; if either is empty there is nothing to
                            // validate against and the choice is rejected.
                            if (buildingDataList != null && buildingDataList.size() > 0
                                    && floorDataList != null && floorDataList.size() > 0) {
                                boolean isMatched = false;
                                // First confirm the building ID exists locally; the floor loop
                                // runs only if it does.
                                for (KSElevatorBuildingData data : buildingDataList) {
                                    KSElevatorBuildingData elevatorBuilding = data;
                                    if (elevatorBuilding.getBuildingId().equals(mElevatorBuilding.getBuildingId())) {
                                        isMatched = true;
                                        break;
                                    }
                                }
                                if (isMatched) {
                                    for (KSElevatorFloorData floor : floorDataList) {
                                        KSElevatorFloorData elevatorFloor = floor;
                                        // The floor must match on both floor ID and building ID.
                                        // For example, if floor F2 is stored only under building
                                        // B2, choosing building B1 with F2 finds the building but
                                        // not the floor, so error 9004 is reported.
                                        if (elevatorFloor.getFloorId().equals(mElevatorFloor.getFloorId()) &&
                                                elevatorFloor.getBuildingId().equals(mElevatorBuilding.getBuildingId())) {
                                            isValidElevatorData = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // The database is closed once the lookups finish, whether or not a match
                        // was found, and before the network request starts.
                        KSDatabaseUtil.closeDatabase(database);
                    }
                    if (isValidElevatorData) {
                        if (mGsonRequest != null) {
                            mGsonRequest.execute();
                        }
                    } else {
                        Context context = DallanexManager.getInstance().getAppContext();
                        KSError error = Utils.prepareError(9004,
                                context.getString(R.string.error_validation_elevator_preference_invalid_data));
                        prepareAndSendResponse(error, null);
                    }

                }
            };
            Thread thread = new Thread(runnable);
            thread.start();
        }
    }

    /**
     * Handle error callback and pass the error to the host app
     *
     * @param error KSError instance
     */
    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    /**
     * Handle set elevator building and floor preference response returned from server
     *
     * @param response Object
     */
    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        KSBaseNetworkResponse elevatorPreferenceResponse = (KSBaseNetworkResponse) response;
        if (elevatorPreferenceResponse.isSuccess()) {
            // An empty server message is replaced by the localized success text, so the callback
            // gets a message either way.
            String successMsg = TextUtils.isEmpty(elevatorPreferenceResponse.getMessage()) ?
                    DallanexManager.getInstance().getAppContext().getString(R.string.message_set_elevator_preference_success) :
                    elevatorPreferenceResponse.getMessage();

            prepareAndSendResponse(null, successMsg);
        } else {
            KSError error;
            // A non-empty server message becomes the error description and is logged at info
            // level; otherwise error 9002 is built from the code alone.
            if (!TextUtils.isEmpty(elevatorPreferenceResponse.getMessage())) {
                error = Utils.prepareError(9002,
                        elevatorPreferenceResponse.getMessage());
                KSLogger.i(KSSetElevatorPreferencesApi.class, "com.dallanex.kastlesdk.services.api.KSSetElevatorPreferencesApi",
                        elevatorPreferenceResponse.getMessage());
            } else {
                error = Utils.prepareError(9002);
            }
            prepareAndSendResponse(error, null);
        }
    }

    /**
     * Method used to create KSSetElevatorFloorPreferenceResponse object
     * along with error or success message. Also post message to host app
     * through KSServiceCallback using Handler to maintain the main thread
     *
     * @param error   KSError instance
     * @param message success message
     */
    public final void prepareAndSendResponse(final KSError error, final String message) {
        // Created before the branch and declared final so the inner runnables can fill and deliver
        // it; the success path sets data, the error path sets the error.
        final KSSetElevatorFloorPreferenceResponse response = new KSSetElevatorFloorPreferenceResponse();
        if (error == null) {

            // The success path touches the database, so it runs on a new thread and posts to the
            // callback only after the update, the in-memory refresh and the close have finished.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.
                            getInstance().getAppContext());

                    // Records the chosen building and floor as the default before anything is read
                    // back, so every read below comes after the change.
                    KSDatabaseUtil.updateDatabaseForDefaultFloor(database, mElevatorBuilding.
                            getBuildingId(), mElevatorFloor.getFloorId());

                    // The BLE model's building list and the per-reader building data are rebuilt
                    // from subscriptions, buildings and floors only once initialization is done;
                    // before that only the database changes.
                    if (KSBLEServiceDataModel.getInstance().isIsInitializationDone()) {

                        List<KSElevatorBuilding> elevatorBuildings = KSBLEServiceHelper.getElevatorBuildings(
                                KSDatabaseUtil.getReaderInstSubscriptions(database),
                                KSDatabaseUtil.getElevatorBuildingData(database),
                                KSDatabaseUtil.getElevatorFloorData(database));
                        KSBLEServiceDataModel.getInstance().setElevatorBuildingList(elevatorBuildings);

                        KSBLEServiceHelper.setElevatorBuildingDataForReader(
                                KSBLEServiceDataModel.getInstance().getBLEReaderList(), elevatorBuildings);
                    }

                    KSElevatorBuilding elevatorBuilding;

                    // The building and its floors are reloaded from the database after the update,
                    // and the object built from them is what the callback receives, not the
                    // caller's mElevatorBuilding.
                    KSElevatorBuildingData elevatorBuildingData =
                            KSDatabaseUtil.getElevatorBuildingDataByBuildingId(database,
                            mElevatorBuilding.getBuildingId());

                    List<KSElevatorFloorData> floorDataList =
                            KSDatabaseUtil.getElevatorFloorsByBuildingID(database,
                                    mElevatorBuilding.getBuildingId());

                    elevatorBuilding =
                            KSBLEServiceHelper.getElevatorBuildingInstance(elevatorBuildingData,
                                    floorDataList);

                    // Closed before the callback is posted, so the host never receives the result
                    // while this thread still holds the database.
                    KSDatabaseUtil.closeDatabase(database);

                    KSSetElevatorFloorPreferenceData data =
                            new KSSetElevatorFloorPreferenceData();
                    data.setElevatorBuilding(elevatorBuilding);
                    data.setSuccessMessage(message);

                    response.setData(data);

                    // Posting to the main looper delivers the result on the main thread, whichever
                    // thread ran this code; if the callback has been cleared by then, the result
                    // is dropped.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            KSServiceCallback callback = mCallback.get();
                            if (callback != null) {
                                callback.onResponse(response);
                            }
                        }
                    });
                }
            };

            Thread thread = new Thread(runnable);
            thread.start();
        } else {
            // The error path does no database work and posts straight from the current thread,
            // which may be the caller's thread or execute's worker thread.
            response.setError(error);

            // return data to application UI on main thread
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    KSServiceCallback callback = mCallback.get();
                    if (callback != null) {
                        callback.onResponse(response);
                    }
                }
            });
        }
    }
}
