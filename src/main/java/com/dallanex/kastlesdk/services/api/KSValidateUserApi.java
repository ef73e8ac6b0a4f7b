/*
 * Validates a user with the server by POSTing an email, a mobile number and a country code, and
 * stores the returned credentials locally when it succeeds. The constructor fills in missing phone
 * values, adds an optional enterprise-type header and builds the Gson request; executeRequest must
 * then be called, and it checks the network, the email and the number before sending. Replies come
 * back through onResponse or onError, and every outcome, local or remote, ends in
 * prepareAndSendResponse, which wraps it for the single callback. On success the stored user data
 * is replaced on a background thread before the callback is posted to the main thread.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidateUserNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidateUserNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser;
import com.dallanex.kastlesdk.services.api.model.response.KSValidateUserData;
import com.dallanex.kastlesdk.services.api.model.response.KSValidateUserResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.HashMap;

public class KSValidateUserApi extends KSVolleyBaseNetworkAPI {

    public KSServiceCallback mCallback;
    public KSGsonRequest<KSValidateUserNetworkResponse, KSValidateUser> mGsonRequest;

    /**
     * Kept after the defaults are applied, so executeRequest validates, and
     * saveValidateUserNetworkData stores, the same values that were sent.
     */
    public KSValidateUser validateUserData;

    public KSValidateUserApi(KSValidateUser validateUserData, KSServiceCallback mCallback) {
        super(false);
        this.mCallback = mCallback;

        KSRequestProvider provider = new KSRequestProvider<>();
        provider.setUrl("https://www.gatewise.example/GatewiseSdk/api/ValidateUser");

        //add enterprise type header when the app has one configured
        String enterpriseType = KSBLEUtil.getAppConfiguredEnterpriseType();
        if (enterpriseType != null) {
            HashMap<String,String> headers = new HashMap<>();
            headers.put("EnterpriseType",enterpriseType);
            provider.setHeaders(headers);
        }

        String mobileNumber = validateUserData.getMobileNumber();
        String mobileCountryCode = validateUserData.getCountryCode();

        // When both the number and the country code are empty, the caller's object is changed in
        // place to the default number with +1. When only the default number is present and the
        // country code is empty, just +1 is added. Any other number with an empty country code is
        // left as it is and is judged later by isMobileNumberValid.
        if (TextUtils.isEmpty(mobileNumber) && TextUtils.isEmpty(mobileCountryCode)) {
            //Send default number & country code
            validateUserData.setMobileNumber("555-555-5555");
            validateUserData.setCountryCode("+1");
        } else if ("555-555-5555".equals(mobileNumber) && TextUtils.isEmpty(mobileCountryCode)) {
            validateUserData.setCountryCode("+1");
        }

        this.validateUserData = validateUserData;
        provider.setBody(validateUserData);
        provider.setMethodType(KSServiceConstants.MethodType.POST);
        provider.setResponseClass(KSValidateUserNetworkResponse.class);

        // This object is passed as both the response listener and the error listener, so results
        // come back to onResponse and onError below.
        this.mGsonRequest = new KSGsonRequest<>(provider, this, this);

    }

    public void executeRequest() {
        Context context = DallanexManager.getInstance().getAppContext();

        // Checks run in order and stop at the first failure: no network gives code 9000; an
        // invalid email, then an invalid number and country code pair, each give 9004 with its own
        // message. The callback fires at once and no request is sent.
        if (!Utils.isNetworkAvailable()) {
            KSError error = Utils.prepareError(9000);
            prepareAndSendResponse(error, null);

        } else if (!Utils.isEmailIdValid(validateUserData.getEmailId())) {
            KSError error = Utils.prepareError(9004,
                    context.getString(R.string.error_validation_email_id_invalid));
            prepareAndSendResponse(error, null);

        } else if (!Utils.isMobileNumberValid(validateUserData.getMobileNumber(), validateUserData.getCountryCode())) {
            KSError error = Utils.prepareError(9004,
                    context.getString(R.string.error_validation_mobile_number_country_code_invalid));
            prepareAndSendResponse(error, null);
        } else {
            if (mGsonRequest != null) {
                mGsonRequest.execute();
            }
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        KSValidateUserNetworkResponse validateUserNetworkResponse = (KSValidateUserNetworkResponse) response;
        KSError error;
        // A reply marked successful but with null data is treated as a failure, so nothing is
        // cleared or saved.
        if (validateUserNetworkResponse.isSuccess() && validateUserNetworkResponse.getData() != null) {
            //Clearing user data on successful new validate user, then saving the new data on a thread before responding
            new Thread(new Runnable() {
                @Override
                public void run() {
                    KSBLEUtil.clearUserData();
                    saveValidateUserNetworkData(validateUserNetworkResponse.getData());
                    // The callback is posted to the main looper, so it runs on the main thread
                    // only after the old data is cleared and the new data is written.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            prepareAndSendResponse(null, validateUserNetworkResponse.getMessage());
                        }
                    });
                }
            }).start();
        } else {
            if (!TextUtils.isEmpty(validateUserNetworkResponse.getMessage())) {
                // A message that KSBLEUtil recognizes as the presence-enabled error is replaced
                // with a fixed text, and any other message is passed through; both are logged.
                // With no message, the default 9002 error is used.
                if (KSBLEUtil.isDallanexPresenceEnabledErrorMessage(validateUserNetworkResponse.getMessage())) {
                    error = Utils.prepareError(9002,
                            "You are not enabled for Gatewise services.");
                    KSLogger.i(KSValidateUserApi.class, KSValidateUserApi.class.getName(),
                            validateUserNetworkResponse.getMessage());
                } else {
                    error = Utils.prepareError(9002,
                            validateUserNetworkResponse.getMessage());
                    KSLogger.i(KSValidateUserApi.class, KSValidateUserApi.class.getName(),
                            validateUserNetworkResponse.getMessage());
                }
            } else {
                error = Utils.prepareError(9002);
            }

            // The server's own error code is attached to whichever error was built above.
            Utils.setAPIErrorCode(error, validateUserNetworkResponse.getErrorCode());

            prepareAndSendResponse(error, null);
        }

    }

    /**
     * The token and the user type come from the server. The email, number and country code come
     * from the sent request, including any defaults the constructor filled in.
     */
    private void saveValidateUserNetworkData(KSValidateUserNetworkData data) {
        KSAppPreference.setSecurityToken(data.getSecurityToken());
        KSAppPreference.setUserType(data.getUserType());
        KSAppPreference.setEmailId(validateUserData.getEmailId());
        KSAppPreference.setMobileNumber(validateUserData.getMobileNumber());
        KSAppPreference.setCountryCode(validateUserData.getCountryCode());
        KSAppPreference.setRegisteredUser(true);
    }

    /**
     * An error gives an error response; otherwise success data carries the server message, or the
     * app's default success string when that message is empty.
     */
    public final void prepareAndSendResponse(KSError error, String successMessage) {
        KSValidateUserResponse response = new KSValidateUserResponse();
        if (error == null) {
            KSValidateUserData data = new KSValidateUserData();
            if (TextUtils.isEmpty(successMessage)) {
                data.setSuccessMessage(DallanexManager
                        .getInstance().getAppContext().getString(R.string.validate_user_success_msg));
            } else {
                data.setSuccessMessage(successMessage);
            }
            response.setData(data);
        } else {
            response.setError(error);
        }
        mCallback.onResponse(response);
    }
}
