/*
 * Asks the server to generate a temporary PIN for the signed-in user and reports the outcome to a
 * KSServiceCallback as a KSValidateUserResponse. The constructor reads the stored security token
 * and either builds a POST request from the stored email, mobile number and country code, or
 * reports error 9003 at once. executeRequest sends the request, or reports 9000 when there is no
 * network. The network layer then calls onResponse or onError, and every path ends in
 * prepareAndSendResponse, which wraps either a success message or an error.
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
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidateUserNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser;
import com.dallanex.kastlesdk.services.api.model.response.KSValidateUserData;
import com.dallanex.kastlesdk.services.api.model.response.KSValidateUserResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSGenerateTempPinApi extends KSVolleyBaseNetworkAPI {

    /**
     * Stays null when no security token was stored; executeRequest treats null as "already
     * answered" and returns without sending.
     */
    public KSGsonRequest<KSValidateUserNetworkResponse, KSValidateUser> mGsonRequest;

    public KSServiceCallback mCallback;

    public KSGenerateTempPinApi(KSServiceCallback callback) {
        super(false);
        mCallback = callback;
        String baseURL = "https://www.access-service.example/MobileSdk/api/GenerateTempPin";
        String token = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSGenerateTempPinApi.class, "com.dallanex.kastlesdk.services.api.KSGenerateTempPinApi",
                "Security token present: " + !TextUtils.isEmpty(token));

        // With an empty token the callback fires inside the constructor, before the caller can
        // call executeRequest, so callers must be ready for a result during construction.
        if (!token.equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl(baseURL);
            requestProvider.setHeaders(getHeaders());
            // The request body is filled entirely from values saved in KSAppPreference, so they
            // must be stored before this API is built.
            KSValidateUser user = new KSValidateUser();
            user.setEmailId(KSAppPreference.getEmailId());
            user.setMobileNumber(KSAppPreference.getMobileNumber());
            user.setCountryCode(KSAppPreference.getCountryCode());
            requestProvider.setBody(user);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSValidateUserNetworkResponse.class);
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            KSError error = Utils.prepareError(9003);
            prepareAndSendResponse(error, null);
        }

    }

    /**
     * Call only after construction; without a built request it does nothing, because the
     * constructor has already delivered error 9003.
     */
    public void executeRequest() {
        if (mGsonRequest == null) {
            return;
        }
        if (Utils.isNetworkAvailable()) {
            mGsonRequest.execute();
        } else {
            KSError error = Utils.prepareError(9000);
            prepareAndSendResponse(error, null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        KSValidateUserNetworkResponse body = (KSValidateUserNetworkResponse) response;
        // Success needs both the success flag and a non-null data object, yet only the server
        // message is passed on; the data content itself is not used.
        if (body.isSuccess() && body.getData() != null) {
            prepareAndSendResponse(null, body.getMessage());
        } else {
            KSError error;
            // A non-empty server message becomes the error description; otherwise the default
            // description for code 9002 is used.
            if (!TextUtils.isEmpty(body.getMessage())) {
                error = Utils.prepareError(9002, body.getMessage());
                KSLogger.i(KSGenerateTempPinApi.class, "com.dallanex.kastlesdk.services.api.KSGenerateTempPinApi",
                        body.getMessage());
            } else {
                error = Utils.prepareError(9002);
            }
            // Copies the server's own error code onto the KSError so callers can tell server
            // failures apart beyond the generic 9002.
            Utils.setAPIErrorCode(error, body.getErrorCode());
            prepareAndSendResponse(error, null);
        }
    }

    public final void prepareAndSendResponse(KSError error, String msg) {

        KSValidateUserResponse validateUserResponse = new KSValidateUserResponse();

        if (error == null) {
            KSValidateUserData validateUserData = new KSValidateUserData();
            // An empty or null server message falls back to the bundled success string, so a
            // successful response always carries some message text.
            if (TextUtils.isEmpty(msg)) {
                validateUserData.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.validate_user_success_msg));

            } else {
                validateUserData.setSuccessMessage(msg);


            }
            validateUserResponse.setData(validateUserData);
        } else {
            validateUserResponse.setData(null);
        }
        validateUserResponse.setError(error);
        // mCallback is dereferenced without a check, so a null callback makes every path throw
        // here.
        mCallback.onResponse(validateUserResponse);


    }
}
