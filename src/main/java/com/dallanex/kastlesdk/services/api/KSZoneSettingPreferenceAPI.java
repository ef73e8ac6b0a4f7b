/*
 * Marks or unmarks a zone as a favorite by POSTing a one-entry user preference list to the server.
 * The constructor builds the body from the zone model and uses the base class headers;
 * executeRequest sends it only when a security token is stored and the network is up. Replies and
 * transport errors are passed to prepareAndSendResponse, whose success text depends on the model's
 * favorite flag, so the model must stay set for the life of the object.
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
import com.dallanex.kastlesdk.services.api.model.request.KSZoneSettingsModel;
import com.dallanex.kastlesdk.services.api.model.response.KSPreferenceSettingData;
import com.dallanex.kastlesdk.services.api.model.response.KSPreferenceSettingResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

import java.util.ArrayList;

public class KSZoneSettingPreferenceAPI extends KSVolleyBaseNetworkAPI {

    public KSServiceCallback mCallback;
    public KSGsonRequest<KSSetPreferenceNetworkResponse, KSSaveAppPreferencesRequest> mGsonRequest;
    /**
     * Read again when responding, to choose between the favorite and the unfavorite message.
     */
    public KSZoneSettingsModel mZoneSettingsModel;

    public KSZoneSettingPreferenceAPI(KSZoneSettingsModel zoneSettingsModel, KSServiceCallback callback) {
        mCallback = callback;
        mZoneSettingsModel = zoneSettingsModel;
        KSRequestProvider ksRequestProvider = new KSRequestProvider<>();
        ksRequestProvider.setUrl("https://www.gatewise.example/GatewiseSdk/api/Preferences");
        ksRequestProvider.setHeaders(getHeaders());
        // Builds a single preference entry: id 17, the zone id as its value, and operation type 2
        // when the zone is a favorite, else 1. For example, a zone with isFavorite true sends
        // operation 2.
        ArrayList<KSUserPreferences> ksUserPreferences = new ArrayList<>();
        KSSaveAppPreferencesRequest ksSaveAppPreferencesRequest = new KSSaveAppPreferencesRequest();
        KSUserPreferences ksUserPreferences1 = new KSUserPreferences();
        ksUserPreferences1.setId(17);
        ksUserPreferences1.setValue(zoneSettingsModel.getZoneId());
        ksUserPreferences1.setOperationType((zoneSettingsModel.isFavorite())? 2 : 1);
        ksUserPreferences.add(ksUserPreferences1);
        ksSaveAppPreferencesRequest.setUserPreferences(ksUserPreferences);
        ksRequestProvider.setBody(ksSaveAppPreferencesRequest);
        ksRequestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        ksRequestProvider.setResponseClass(KSSetPreferenceNetworkResponse.class);
        mGsonRequest = new KSGsonRequest<>(ksRequestProvider, this, this);
    }

    public void executeRequest() {
        // An empty or null token gives 9003 before the network is checked; no network then gives
        // 9000.
        if (TextUtils.isEmpty(Utils.getSecurityTokenFromPreference())) {
            KSError ksError = Utils.prepareError(9003);
            prepareAndSendResponse(ksError, null);
        } else if (Utils.isNetworkAvailable()) {
            if (mGsonRequest != null) {
                mGsonRequest.execute();
            }
        } else {
            KSError ksError = Utils.prepareError(9000);
            prepareAndSendResponse(ksError, null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }


    @Override
    public void onResponse(Object response) {
        // Base class handling runs before the reply is mapped.
        super.onResponse(response);
        KSSetPreferenceNetworkResponse networkResponse = (KSSetPreferenceNetworkResponse) response;
        // Success needs both the flag and a non-empty message, so a successful reply with no
        // message is reported as a 9002 error.
        if (networkResponse.isSuccess() && !TextUtils.isEmpty(networkResponse.getMessage())) {
            String successMessage = networkResponse.getMessage();
            prepareAndSendResponse(null, successMessage);
        } else  {
            KSError error;
            // When present, the server message becomes the error text, and it is logged after the
            // callback has already been called.
            if (!TextUtils.isEmpty(networkResponse.getMessage())) {
                error = Utils.prepareError(9002,
                        networkResponse.getMessage());
                prepareAndSendResponse(error, null);
                KSLogger.i(KSZoneSettingPreferenceAPI.class,
                        KSZoneSettingPreferenceAPI.class.getName(), networkResponse.getMessage());
            } else {
                error = Utils.prepareError(9002);
                prepareAndSendResponse(error, null);
            }
        }
    }

    public final void prepareAndSendResponse(KSError error, String successMessage) {
        final KSPreferenceSettingResponse ksPreferenceSettingResponse = new KSPreferenceSettingResponse();
        final KSPreferenceSettingData ksPreferenceSettingData = new KSPreferenceSettingData();
        // The success text is taken from app resources according to the favorite flag, not from
        // the server message.
        if (error == null) {
            String msg;
            if (mZoneSettingsModel.isFavorite()) {
                msg = DallanexManager.getInstance().getAppContext()
                        .getString(R.string.this_zone_has_been_marked_as_favorite);
            } else {
                msg = DallanexManager.getInstance().getAppContext()
                        .getString(R.string.this_zone_has_been_marked_as_unfavorite);
            }
            ksPreferenceSettingData.setSuccessMessage(msg);
            ksPreferenceSettingResponse.setData(ksPreferenceSettingData);
        } else {
            ksPreferenceSettingResponse.setError(error);
            // Data is cleared so that error responses carry no success payload.
            ksPreferenceSettingResponse.setData(null);
        }
        mCallback.onResponse(ksPreferenceSettingResponse);
    }


}
