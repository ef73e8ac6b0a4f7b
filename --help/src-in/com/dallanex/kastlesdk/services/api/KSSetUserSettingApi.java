package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSSaveAppPreferencesRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSSetPreferenceNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSUserPreferences;
import com.dallanex.kastlesdk.services.api.model.response.KSPreferenceSettingData;
import com.dallanex.kastlesdk.services.api.model.response.KSPreferenceSettingResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;
import com.dallanex.kastlesdk.storage.preference.KSUserSettingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * API which will be called by host app to update
 * user setting like enable/disable sound, vibrate and
 * change unlock door distance.
 * This API will call web API after validating the state of
 * user setting.
 */
public class KSSetUserSettingApi extends KSVolleyBaseNetworkAPI {

    /**
     * Held strongly, unlike the other APIs, and invoked on whichever thread delivers the result.
     */
    public KSServiceCallback mCallback;
    public KSUserSettingModel mPreferenceModel;
    public KSGsonRequest<KSSetPreferenceNetworkResponse, KSSaveAppPreferencesRequest> mGsonRequest;
    public List<KSUserPreferences> mPreferencesList;

    public KSSetUserSettingApi(KSUserSettingModel userSettingModel, KSServiceCallback callback) {
        mCallback = callback;
        mPreferenceModel = userSettingModel;

        String securityToken = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSSetUserSettingApi.class, "com.dallanex.kastlesdk.services.api.KSSetUserSettingApi",
                TextUtils.isEmpty(securityToken) ? "Security token missing" : "Security token found");
        // Without a token neither mGsonRequest nor mPreferencesList is built. executeRequest
        // re-reads the token and reports 9003 before either is used.
        if (!securityToken.equals("")) {
            String url = "https://www.accesssdk.example/MobileSdk/api/Preferences";
            KSRequestProvider requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl(url);
            requestProvider.setHeaders(getHeaders());

            mPreferencesList = new ArrayList<>();

            KSSaveAppPreferencesRequest requestBody = new KSSaveAppPreferencesRequest();

            KSUserPreferences preferences = new KSUserPreferences();
            // The ids 1, 3 and 4 are the keys that saveDataInPreference switches on, so changing
            // them here requires the same change there.
            preferences.setId(1);
            preferences.setValue(userSettingModel.getSoundEnable() ? 1 : 0);
            preferences.setName("Sound");
            mPreferencesList.add(preferences);
            preferences = new KSUserPreferences();
            preferences.setId(3);

            preferences.setValue(userSettingModel.getVibrateEnable() ? 1 : 0);
            preferences.setName("Vibrate");
            mPreferencesList.add(preferences);
            preferences = new KSUserPreferences();
            preferences.setId(4);

            // The distance is sent as given; its range is only checked in executeRequest, so an
            // invalid value never reaches the server.
            preferences.setValue(userSettingModel.getUnlockDoorDistance());
            preferences.setName("GlobalSensitivity");
            mPreferencesList.add(preferences);

            requestBody.setUserPreferences(mPreferencesList);

            requestProvider.setBody(requestBody);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSSetPreferenceNetworkResponse.class);

            mGsonRequest = new KSGsonRequest<>(requestProvider, this,
                    this);
        }
    }

    /**
     * API to execute preference setting request after validating
     * state of user setting preference
     */
    public void executeRequest() {
        String securityToken = Utils.getSecurityTokenFromPreference();
        if (TextUtils.isEmpty(securityToken)) {
            KSError error = Utils.prepareError(9003);
            prepareAndSendResponse(error, null);
        } else if (mPreferenceModel == null) {
            KSError error = Utils.prepareError(9004);
            prepareAndSendResponse(error, null);
        } else if (!KSUserPreferenceUtil.isValidReaderUnlockDistance(mPreferenceModel.getUnlockDoorDistance())) {
            Context context = DallanexManager.getInstance().getAppContext();
            if (context != null) {
                String message = context.getString(R.string.error_user_preference_unlocking_distance);
                KSError error = Utils.prepareError(9007, message);
                prepareAndSendResponse(error, null);
            } else {
                KSError error = Utils.prepareError(9007);
                prepareAndSendResponse(error, null);
            }

        } else if (KSOfflineUserPreferenceManager.isPreferenceDirtyState()) {
            KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSSetUserSettingApi", "Preference is working on offline " +
                    "mode due to dirty state of preference, updating user setting preference data into app storage");
            sendOfflineUpdateUserSettingResponse();
        } else if (!Utils.isNetworkAvailable()) {
            KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSSetUserSettingApi", "Preference is working on Offline Mode " +
                    "due to network unavailable, updating user setting preference data into app storage");
            sendOfflineUpdateUserSettingResponse();
        } else {
            if (mGsonRequest != null) {
                mGsonRequest.execute();
            }
        }
    }

    /**
     * Returns Exception/error if occurred during API call.
     *
     * @param error returns KSERror instance which contains the error code and
     *              description.
     */
    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    /**
     * Returns success/failure code/message after performing API
     * operation at server side
     *
     * @param response network response object
     */
    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        KSSetPreferenceNetworkResponse preferenceNetworkResponse =
                (KSSetPreferenceNetworkResponse) response;
        if (preferenceNetworkResponse.isSuccess()) {
            // getData() from the server is passed as the message, but on success
            // prepareAndSendResponse replaces it with the bundled success string.
            prepareAndSendResponse(null, preferenceNetworkResponse.getData());
        } else {
            KSError error;
            if (!TextUtils.isEmpty(preferenceNetworkResponse.getMessage())) {
                error = Utils.prepareError(9002,
                        preferenceNetworkResponse.getMessage());
                prepareAndSendResponse(error, null);
                KSLogger.i(KSSetUserSettingApi.class, "com.dallanex.kastlesdk.services.api.KSSetUserSettingApi",
                        preferenceNetworkResponse.getMessage());
            } else {
                error = Utils.prepareError(9002);
                prepareAndSendResponse(error, null);
            }
        }
    }

    /**
     * Helper method to prepare KSPreferenceSettingResponse and posting it to host apps
     * through KSServiceCallback
     *
     * @param error   KSError instance containing error code and description
     * @param message success message from server
     */
    public final void prepareAndSendResponse(KSError error, String message) {
        KSPreferenceSettingResponse preferenceResponse = new KSPreferenceSettingResponse();
        KSPreferenceSettingData preferenceData = new KSPreferenceSettingData();
        // Local preferences are written only on success, so a failed server call leaves stored
        // settings unchanged.
        if (error == null) {
            saveDataInPreference();
            Context context = DallanexManager.getInstance().getAppContext();
            // Assumes the app context is available here; it is not null-checked as it is in
            // executeRequest.
            preferenceData.setSuccessMessage(context.getString(R.string.set_preference_success_msg));
        }
        preferenceResponse.setError(error);
        preferenceResponse.setData(preferenceData);

        // Using mCallback to send error or response to host app
        mCallback.onResponse(preferenceResponse);
    }

    /**
     * Copies the values built in the constructor into local storage. Id 1 is sound and 3 is
     * vibrate, with 1 meaning enabled; 4 is the unlock distance, stored as is.
     */
    public final void saveDataInPreference() {
        for (KSUserPreferences preferences : mPreferencesList) {
            int value = preferences.getValue();
            switch (preferences.getId()) {
                case 1:
                    KSUserPreferenceUtil.saveSoundEnabled(value == 1);
                    break;
                case 3:
                    KSUserPreferenceUtil.saveVibrateEnabled(value == 1);
                    break;
                case 4:
                    KSUserPreferenceUtil.saveUnlockDoorDistance(value);
                    break;
            }
        }
    }

    /**
     * Saves locally, marks preferences dirty and schedules a later sync, then reports success as
     * though the server had accepted the change.
     */
    public final void sendOfflineUpdateUserSettingResponse() {
        KSPreferenceSettingResponse preferenceResponse = new KSPreferenceSettingResponse();
        KSPreferenceSettingData preferenceData = new KSPreferenceSettingData();
        saveDataInPreference();
        // Set after saving, so the scheduled sync sends these values.
        KSOfflineUserPreferenceManager.setPreferenceDirtyState(true);
        KSOfflineUserPreferenceManager.scheduleServiceForOfflinePreferenceInSync();
        Context context = DallanexManager.getInstance().getAppContext();
        preferenceData.setSuccessMessage(context.getString(R.string.set_preference_success_msg));
        preferenceResponse.setData(preferenceData);
        mCallback.onResponse(preferenceResponse);
    }
}
