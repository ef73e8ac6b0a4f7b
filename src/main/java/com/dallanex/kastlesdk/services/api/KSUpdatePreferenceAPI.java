/*
 * Sends the user's app preferences to the server as a list of id/value/name entries. Once the
 * server accepts them, the same values are saved locally through KSUserPreferenceUtil. The
 * constructor turns a KSUserPreferenceModel into mPreferencesList and the POST request.
 * executeRequest checks the token and connectivity before sending, and onResponse or onError
 * funnel into prepareAndSendResponse. That method reads mPreferencesList back on success, so this
 * list is the state shared between the request and the local save, and local preferences change
 * only after a successful server response.
 */
package com.dallanex.kastlesdk.services.api;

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
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceModel;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class KSUpdatePreferenceAPI extends KSVolleyBaseNetworkAPI {
    public KSGsonRequest<KSSetPreferenceNetworkResponse, KSSaveAppPreferencesRequest> mGsonRequest;
    public KSServiceCallback mCallback;
    /**
     * Filled in the constructor and read again in prepareAndSendResponse; it stays null when no
     * token was stored at construction.
     */
    public List<KSUserPreferences> mPreferencesList;

    public KSUpdatePreferenceAPI(final KSUserPreferenceModel userPreferenceModel, final KSServiceCallback callback) {
        mCallback = callback;
        final String securityToken = Utils.getSecurityTokenFromPreference();
        // The token itself is a secret and is never written to the log
        KSLogger.d(KSUpdatePreferenceAPI.class, "com.dallanex.kastlesdk.services.api.KSUpdatePreferenceAPI",
                securityToken.equals("") ? "Security token missing" : "Security token available");
        if (!securityToken.equals("")) {
            KSRequestProvider requestProvider = KSRequestProviderFactory.createRequestProvider("https://api.access-portal.example/Sdk/api/Preferences");
            requestProvider.setHeaders(getHeaders());
            // Each entry's id must match a case in the switch in prepareAndSendResponse, or its
            // value is sent but never saved locally.
            mPreferencesList = new ArrayList<>();

            KSSaveAppPreferencesRequest request = new KSSaveAppPreferencesRequest();

            KSUserPreferences sound = new KSUserPreferences();
            sound.setId(1);
            // Booleans go to the server as 1 or 0, and the local save reverses this by comparing
            // the value with 1.
            sound.setValue(userPreferenceModel.isSoundEnable() ? 1 : 0);
            sound.setName("Sound");
            mPreferencesList.add(sound);
            KSUserPreferences vibrate = new KSUserPreferences();
            vibrate.setId(3);
            vibrate.setValue(userPreferenceModel.isVibrateEnable() ? 1 : 0);
            vibrate.setName("Vibrate");
            mPreferencesList.add(vibrate);
            KSUserPreferences unlockDistancePos = new KSUserPreferences();
            unlockDistancePos.setId(4);
            unlockDistancePos.setValue(userPreferenceModel.getUnlockDoorDistance());
            unlockDistancePos.setName("GlobalSensitivity");
            mPreferencesList.add(unlockDistancePos);

            // The single mode value is split into two flags. For example, mode 2 gives
            // LowPowerMode 1 and ForeGroundMode 0, mode 4 gives the reverse, and any other mode
            // sends 0 for both.
            int modeOfOp = userPreferenceModel.getModeOfOperation();
            KSUserPreferences lowPower = new KSUserPreferences();
            lowPower.setId(11);
            lowPower.setValue((modeOfOp == 2) ? 1 : 0);
            lowPower.setName("LowPowerMode");
            mPreferencesList.add(lowPower);
            KSUserPreferences foreground = new KSUserPreferences();
            foreground.setId(13);
            foreground.setValue((modeOfOp == 4) ? 1 : 0);
            foreground.setName("ForeGroundMode");
            mPreferencesList.add(foreground);

            // Office hours and work days are sent only for non-residential enterprises. For
            // residential ones, ids 5, 6 and 7 are absent, so their local values stay as they
            // were.
            if (!KSAppPreference.isEnterpriseTypeResidential()) {
                KSUserPreferences officeStartTime = new KSUserPreferences();
                officeStartTime.setId(5);
                officeStartTime.setValue(userPreferenceModel.getOfficeStartTime());
                officeStartTime.setName("OfficeStartHour");
                mPreferencesList.add(officeStartTime);
                KSUserPreferences officeEndTime = new KSUserPreferences();
                officeEndTime.setId(6);
                officeEndTime.setValue(userPreferenceModel.getOfficeEndTime());
                officeEndTime.setName("OfficeEndHour");
                mPreferencesList.add(officeEndTime);
                KSUserPreferences officeDays = new KSUserPreferences();
                officeDays.setId(7);
                officeDays.setValue(userPreferenceModel.getWorkingDays());
                officeDays.setName("OfficeWorkDays");

                    mPreferencesList.add(officeDays);
                }
            // The request holds this same list object, so the body sent and the values saved on
            // success are the same entries.
            request.setUserPreferences(mPreferencesList);
            requestProvider.setBody(request);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSSetPreferenceNetworkResponse.class);
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        }
    }

    public void executeRequest() {
        // The token is checked again at execute time; an empty token reports 9003 without reading
        // the list.
        if (TextUtils.isEmpty(Utils.getSecurityTokenFromPreference())) {
            KSError error = Utils.prepareError(9003);
            prepareAndSendResponse(error, null);
        } else if (!Utils.isNetworkAvailable()) {
            KSError error = Utils.prepareError(9000);
            prepareAndSendResponse(error, null);
        } else {
            // Null only when the token was empty at construction but is present now; in that case
            // nothing is sent and no callback fires.
            if (mGsonRequest == null) {
                return;
            }
            mGsonRequest.execute();
        }
    }

    public final void prepareAndSendResponse(KSError error, String data) {
        KSPreferenceSettingResponse response = new KSPreferenceSettingResponse();
        KSPreferenceSettingData preferenceSettingData = new KSPreferenceSettingData();

        // The loop runs only on success, which can only follow a request built by the constructor,
        // so mPreferencesList is non-null here.
        if (null == error) {

            // Defaults to 1 when neither flag is set. With the branch below, a user mode of 3
            // sends both flags as 0 and is saved back as 1, while modes 2 and 4 are restored
            // unchanged.
            int temModeOfOp = 1;
            boolean temLowPower = false;
            boolean temForeground = false;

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
                    case 11:
                        temLowPower = (value == 1);
                        break;
                    case 13:
                        temForeground = (value == 1);
                        break;
                    case 5:
                        KSUserPreferenceUtil.saveInTimeValues(value);
                        break;
                    case 6:
                        KSUserPreferenceUtil.saveOutTimeValues(value);
                        break;
                    case 7:
                        KSUserPreferenceUtil.saveWorkingDays(value);
                        break;
                }
            }
            // Low power is checked first, so if both flags were 1 the saved mode would be 2.
            if (temLowPower) {
                temModeOfOp = 2;
            } else if (temForeground) {
                temModeOfOp = 4;
            }
            KSUserPreferenceUtil.saveModeOfOperation(temModeOfOp);

            preferenceSettingData.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.set_preference_success_msg));
        }

        response.setError(error);
        // A data object is set on every response; it holds a success message only when there was
        // no error, so on failure callers get an empty data object alongside the error.
        response.setData(preferenceSettingData);
        mCallback.onResponse(response);
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object obj) {
        super.onResponse(obj);
        KSSetPreferenceNetworkResponse response = (KSSetPreferenceNetworkResponse) obj;
        if (response.isSuccess()) {
            // The server's data is passed through, but the local save works from mPreferencesList,
            // not from what the server returned.
            prepareAndSendResponse(null, response.getData());

        } else {
            if (!TextUtils.isEmpty(response.getMessage())) {
                KSError error = Utils.prepareError(9002, response.getMessage());
                prepareAndSendResponse(error, null);
                KSLogger.i(KSUpdatePreferenceAPI.class, "com.dallanex.kastlesdk.services.api.KSUpdatePreferenceAPI", response.getMessage());
            } else {
                KSError error = Utils.prepareError(9002);
                prepareAndSendResponse(error, null);
            }
            // Logged for every failed server result, with or without a message, after the callback
            // has already run.
            KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSUpdatePreferenceAPI", "Updating on server - offline supported preference data failed");
        }
    }

}
