package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSAttestHealthModel;
import com.dallanex.kastlesdk.services.api.model.response.KSAttestHealthStatusResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.Date;

public class KSAttestHealthStatusAPI extends KSVolleyBaseNetworkAPI {
    public KSServiceCallback mCallback;
    public KSAttestHealthModel mAttestHealthModel;
    public KSGsonRequest<KSCommonNetworkResponse, KSAttestHealthModel> mGsonRequest;

    public KSAttestHealthStatusAPI(KSAttestHealthModel kSAttestHealthModel, KSServiceCallback callback) {
        this.mCallback = callback;
        this.mAttestHealthModel = kSAttestHealthModel;
        String token = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSAttestHealthStatusAPI.class, KSAttestHealthStatusAPI.class.getName(),
                TextUtils.isEmpty(token) ? "No security token" : "Security token available");
        // Unlike the other APIs, a missing token is not reported here. The check is repeated in
        // executeRequest and reported there as 9003.
        if (!token.equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl("https://api.accessportal.example/AccessSdk/api/SetQuestionnaireResponse");
            requestProvider.setHeaders(getHeaders());
            requestProvider.setBody(kSAttestHealthModel);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSCommonNetworkResponse.class);
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        }
    }

    /**
     * The token is read again at execute time, so a token cleared after construction still yields
     * 9003 rather than a silent return.
     */
    public void executeRequest() {
        String token = Utils.getSecurityTokenFromPreference();
        if (TextUtils.isEmpty(token)) {
            prepareAndSendResponse(Utils.prepareError(9003));
        } else if (!Utils.isNetworkAvailable()) {
            prepareAndSendResponse(Utils.prepareError(9000));
        } else {
            // This is only reached if a token appeared after construction, because the request was
            // never built. Nothing is sent and no callback fires.
            if (mGsonRequest == null) {
                return;
            }
            mGsonRequest.execute();
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        KSCommonNetworkResponse networkResponse = (KSCommonNetworkResponse) response;
        if (networkResponse.isSuccess()) {
            prepareAndSendResponse(null);
        } else {
            KSError error;
            if (!TextUtils.isEmpty(networkResponse.getMessage())) {
                error = Utils.prepareError(9002, networkResponse.getMessage());
                KSLogger.i(KSAttestHealthStatusAPI.class, KSAttestHealthStatusAPI.class.getName(), networkResponse.getMessage());
            } else {
                error = Utils.prepareError(9002);
            }
            // The server's error code is attached whether or not a message was present.
            Utils.setAPIErrorCode(error, networkResponse.getErrorCode());
            prepareAndSendResponse(error);
        }
    }

    /**
     * A null error means success. Only then is the stored status updated.
     */
    public final void prepareAndSendResponse(KSError error) {
        KSAttestHealthStatusResponse attestHealthStatusResponse = new KSAttestHealthStatusResponse();
        if (error == null) {
            attestHealthStatusResponse.setSuccess(true);
            // The success message is read from app resources, so DallanexManager must already hold
            // an app context.
            attestHealthStatusResponse.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.attest_health_status_success_msg));
            KSAttestHealthModel attestHealthModel = mAttestHealthModel;
            Gson gson = new Gson();
            String jsonToString = gson.toJson(attestHealthModel);
            Date date = new Date();
            // Stored as the local Date.toString() followed by " - " and the submitted model as
            // JSON. The value records what was sent, not what the server returned.
            String finalResponse = date.toString() + " - " + jsonToString;
            KSAppPreference.setAttestHealthStatusCurrentStatus(finalResponse);
        } else {
            attestHealthStatusResponse.setSuccess(false);
        }
        attestHealthStatusResponse.setError(error);
        mCallback.onResponse(attestHealthStatusResponse);
    }
}
