/*
 * Loads the user's app preferences from the server and reports them to a KSServiceCallback as a
 * KSGetAppPreferenceResponse. The constructor builds a GET request only when a security token is
 * stored, otherwise it reports error 9003 at once. executeRequest serves locally stored
 * preferences when the preference store is dirty or there is no network, and sends the request
 * only in the remaining case. On success, prepareAndSendResponse maps each server preference id
 * onto a KSUserPreferenceModel, saves each value through KSUserPreferenceUtil, and derives a mode
 * of operation. When the flag is set, both the online and the offline path also hand the model to
 * KSUserPreferenceUtil.processUserPreferenceModel.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSGetAppPreferenceNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSGetAppPreferenceNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSUserPreferences;
import com.dallanex.kastlesdk.services.api.model.response.KSGetAppPreferenceResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceModel;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.List;

public class KSGetAppPreferenceApi extends KSVolleyBaseNetworkAPI {

    public KSServiceCallback                              mCallback;
    public KSGsonRequest<KSGetAppPreferenceNetworkResponse, Object> mGsonRequest;
    /**
     * Set only by the two-argument constructor; when true, the built model is also passed to
     * processUserPreferenceModel on both the online and the offline path.
     */
    public boolean                                        mIsApiCallFromApplication;

    public KSGetAppPreferenceApi(KSServiceCallback callback) {
        this.mCallback = callback;
        String url = "https://www.access-service.example/MobileSdk/api/Preferences";
        String token = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSGetAppPreferenceApi.class, "com.dallanex.kastlesdk.services.api.KSGetAppPreferenceApi",
                "Security token present: " + !TextUtils.isEmpty(token));

        // Without a token, error 9003 goes to the callback during construction and mGsonRequest
        // stays null.
        if (!token.equals("")) { // check if token exists
            KSRequestProvider requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl(url);
            requestProvider.setHeaders(getHeaders());
            requestProvider.setBody(null);
            requestProvider.setMethodType(KSServiceConstants.MethodType.GET);
            requestProvider.setResponseClass(KSGetAppPreferenceNetworkResponse.class);
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            KSError error = Utils.prepareError(9003);
            prepareAndSendResponse(error, null);
        }
    }

    /**
     * The flag is assigned after this(callback) returns, so it is still false during the
     * constructor's own error path; that path sends an error and never reads it.
     */
    public KSGetAppPreferenceApi(KSServiceCallback callback, boolean isApiCallFromApplication) {
        this(callback);
        this.mIsApiCallFromApplication = isApiCallFromApplication;
    }

    public void executeRequest() {
        if (mGsonRequest == null) {
            return;
        }
        // The dirty-state check comes before the network check, so local preferences are returned
        // even when the network is up; this keeps unsynced local changes from being replaced by
        // server values.
        if (KSOfflineUserPreferenceManager.isPreferenceDirtyState()) {
            KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSGetAppPreferenceApi", "Preference is working on Offline Mode due to dirty state of preference, " +
                    "returning preference data from app storage");
            sendOfflinePreferenceResponse();
        } else if (Utils.isNetworkAvailable()) {
            if (mGsonRequest == null) {
                return;
            }
            mGsonRequest.execute();
        } else {
            KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSGetAppPreferenceApi", "Preference is working on Offline Mode due to network unavailable, " +
                    "returning preference data from app storage");
            sendOfflinePreferenceResponse(); // Send locally stored preference data to upper layer
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        KSGetAppPreferenceNetworkResponse body = (KSGetAppPreferenceNetworkResponse) response;
        // Success also needs a non-null preference list, which prepareAndSendResponse iterates
        // without its own null check.
        if (body.isSuccess() && body.getData() != null && body.getData().getUserPreferences() != null) {
            prepareAndSendResponse(null, body.getData());
        } else {
            // The callback gets the error before the message is logged.
            if (!TextUtils.isEmpty(body.getMessage())) {
                KSError error = Utils.prepareError(9002, body.getMessage());
                prepareAndSendResponse(error, null);
                KSLogger.i(KSGetAppPreferenceApi.class, "com.dallanex.kastlesdk.services.api.KSGetAppPreferenceApi", body.getMessage());
            } else {
                KSError error = Utils.prepareError(9002);
                prepareAndSendResponse(error, null);
            }
        }
    }

    public final void prepareAndSendResponse(KSError error, KSGetAppPreferenceNetworkData data) {
        KSGetAppPreferenceResponse getAppPreferenceResponse = new KSGetAppPreferenceResponse();

        if (error == null) {
            KSUserPreferenceModel appPreferenceData = new KSUserPreferenceModel();
            // Safe to dereference only because callers pass data together with a null error, and
            // onResponse has checked the list is non-null.
            List<KSUserPreferences> userPreferencesList = data.getUserPreferences();
            // Hold the raw on/off states of ids 11 and 13 until the loop ends, because the mode of
            // operation depends on both together.
            int mode2 = 0;
            int mode3 = 0;

            // Preference ids as sent by the server
            for (KSUserPreferences userPreferences : userPreferencesList) {
                int value = userPreferences.getValue();
                int preferenceId = userPreferences.getId();
                // Unknown ids are skipped, and a repeated id is overwritten by its last entry.
                // Each recognised value is set on the model and also persisted at once, so storage
                // reflects the server even if the callback later fails. For the boolean ids, only
                // the value 1 counts as enabled; 0, 2 or anything else is false.
                switch (preferenceId) {
                    case 11:
                        mode2 = (value == 1) ? 1 : 0;
                        break;
                    case 1:
                        boolean isSoundEnabled = (value == 1);
                        appPreferenceData.setSoundEnable(isSoundEnabled);
                        KSUserPreferenceUtil.saveSoundEnabled(isSoundEnabled);
                        break;
                    case 13:
                        mode3 = (value == 1) ? 1 : 0;
                        break;
                    case 4:
                        appPreferenceData.setUnlockDoorDistance(value);
                        KSUserPreferenceUtil.saveUnlockDoorDistance(value);
                        break;
                    case 3:
                        boolean isVibrateEnabled = (value == 1);
                        appPreferenceData.setVibrateEnable(isVibrateEnabled);
                        KSUserPreferenceUtil.saveVibrateEnabled(isVibrateEnabled);
                        break;
                    case 5:
                        appPreferenceData.setOfficeStartTime(value);
                        KSUserPreferenceUtil.saveInTimeValues(value);
                        break;
                    case 6:
                        appPreferenceData.setOfficeEndTime(value);
                        KSUserPreferenceUtil.saveOutTimeValues(value);
                        break;
                    case 7:
                        appPreferenceData.setWorkingDays(value);
                        KSUserPreferenceUtil.saveWorkingDays(value);
                        break;
                }
            }

            // Id 11 takes precedence over id 13: both on gives 2, only 13 on gives 4, neither
            // gives 1. An empty list therefore saves mode 1 and changes nothing else.
            int modeOfOperation = 1;
            if (mode2 != 0) {
                modeOfOperation = 2;
            } else if (mode3 != 0) {
                modeOfOperation = 4;
            }


            KSUserPreferenceUtil.saveModeOfOperation(modeOfOperation);
            // The model takes the mode read back from KSUserPreferenceUtil after saving, not the
            // local variable, so it matches whatever storage now holds.
            appPreferenceData.setModeOfOperation(KSUserPreferenceUtil.getModeOfOperation());
            appPreferenceData.setEnterpriseModeOfOperation(KSAppPreference.getEnterpriseModeOfOperation());

            if (mIsApiCallFromApplication) {
                KSUserPreferenceUtil.processUserPreferenceModel(appPreferenceData);
            }

            getAppPreferenceResponse.setData(appPreferenceData);

        } else {
            getAppPreferenceResponse.setData(null);
        }
        getAppPreferenceResponse.setError(error);
        mCallback.onResponse(getAppPreferenceResponse);

    }

    /**
     * Builds the model from app storage and sets no error, so the offline path always reports
     * success; the mode of operation is not recomputed here.
     */
    public final void sendOfflinePreferenceResponse() {
        KSGetAppPreferenceResponse getAppPreferenceResponse = new KSGetAppPreferenceResponse();
        KSUserPreferenceModel appPreferenceData = KSUserPreferenceUtil.getAppPreferences();


        if (mIsApiCallFromApplication) {
            KSUserPreferenceUtil.processUserPreferenceModel(appPreferenceData);
        }

        getAppPreferenceResponse.setData(appPreferenceData);
        mCallback.onResponse(getAppPreferenceResponse);
    }
}
