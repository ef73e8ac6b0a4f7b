/*
 * Completes registration using a temporary PIN. executeRequest first requires a stored security
 * token and a network connection. A worker thread then makes a PKOC key pair and posts a request
 * built from contact details already held in KSAppPreference plus the caller's temporary PIN. The
 * network layer calls onResponse or onError, and both go through prepareAndSendResponse to the
 * caller's KSServiceCallback. A success stores cardholder, card, Telmetia and enterprise data and
 * marks the user registered; a failure attaches the server's error code to the returned KSError.
 */
package com.dallanex.kastlesdk.services.api;

import android.os.Build;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.KSTelmetiaInitService;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSRegisterUserWithPinRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithPin;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;
import com.dallanex.kastlesdk.services.api.model.response.KSRegisterUserData;
import com.dallanex.kastlesdk.services.api.model.response.KSRegisterUserResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;

public class KSRegisterUserWithPinApi extends KSVolleyBaseNetworkAPI {
    /**
     * Supplies only the temporary PIN; every other identity field in the body comes from
     * preferences.
     */
    public KSRegisterUserWithPin mRegisterUserWithPin;
    public KSServiceCallback mCallback;
    public KSGsonRequest<KSRegisterUserNetworkResponse, KSRegisterUserWithPinRequest> mGsonRequest;

    public KSRegisterUserWithPinApi(KSRegisterUserWithPin request, KSServiceCallback callback) {
        super(false);
        mCallback = callback;
        mRegisterUserWithPin = request;
        // Only a boolean is logged, showing whether a token exists, not the token itself.
        KSLogger.d(KSRegisterUserWithPinApi.class, "com.dallanex.kastlesdk.services.api.KSRegisterUserWithPinApi",
                "Security token available: " + !TextUtils.isEmpty(Utils.getSecurityTokenFromPreference()));
    }

    public void executeRequest() {
        // The token check comes before the network check, so a device that is offline and has no
        // token gets 9003 rather than 9000. Both failures are reported on the caller's thread.
        if (Utils.getSecurityTokenFromPreference().equals("")) {
            // No security token is stored in the preference
            prepareAndSendResponse(Utils.prepareError(9003), null);
        } else if (!Utils.isNetworkAvailable()) {
            prepareAndSendResponse(Utils.prepareError(9000), null);
        } else {
            // Key generation and the request run on a new thread, so executeRequest returns before
            // any callback.
            Thread workerThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // generating new public private key pair related to PKOC during registration
                    if (Utils.generatePKOCKeyPair()) {
                        KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSRegisterUserWithPinApi", "New Key Pair generated successfully during registration related to PKOC");
                        // Cleared only in the success path of onResponse, so a failed request
                        // leaves the new key marked as unsynced.
                        KSAppPreference.setPKOCKeySyncingPending(true);
                    } else {
                        KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSRegisterUserWithPinApi", "New Key Pair not generated successfully during registration related to PKOC");
                    }
                    // The provider is built after the key pair so that the body's PKOC hex string
                    // matches the new key.
                    mGsonRequest = new KSGsonRequest<>(getRequestProvider(), KSRegisterUserWithPinApi.this, KSRegisterUserWithPinApi.this);
                    if (mGsonRequest != null) {
                        mGsonRequest.execute();
                    }
                }
            });
            workerThread.start();
        }
    }

    @Override
    public void onError(KSError error) {
        // Network-layer errors are passed on unchanged, with no preference writes.
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        // The cast relies on getRequestProvider naming KSRegisterUserNetworkResponse as the
        // response class.
        KSRegisterUserNetworkResponse data = (KSRegisterUserNetworkResponse) response;
        // Card details are saved only when present. The data and cardholder details are required.
        if (data.isSuccess() && data.getData() != null && data.getData().getCardholderDetails() != null) {
            KSRegisterUserNetworkData userData = data.getData();
            // No security token, email, mobile number or country code is written here, so those
            // preferences keep their earlier values.
            KSAppPreference.setVirtualCard(userData.getVirtualCard());
            KSAppPreference.setFirstName(userData.getCardholderDetails().getFirstName());
            KSAppPreference.setLastName(userData.getCardholderDetails().getLastName());
            KSAppPreference.setBuildingNumber(userData.getCardholderDetails().getBuildingNumber());
            KSAppPreference.setProfileImageUrl(userData.getCardholderDetails().getProfileImageUrl());
            KSAppPreference.setInstId(userData.getCardholderDetails().getCardholderInstId());
            // Card details are optional. When they are absent, the card ID and external number are
            // not written.
            if (userData.getCardDetails() != null) {
                KSAppPreference.setCardId(userData.getCardDetails().getCardID());
                KSAppPreference.setExternalNumber(userData.getCardDetails().getExternalNumber());
            }
            KSTelmetiaCMSData telmetiaCMSResponse = userData.getTelmetiaCms();
            if (telmetiaCMSResponse != null) {
                KSAppPreference.saveTelmetiaCredentialsID(telmetiaCMSResponse.getCredentialId());
                KSAppPreference.saveTelmetiaIntegrationID(telmetiaCMSResponse.getItegrationId());
                KSAppPreference.saveTelmetiaSubscriptionKey(telmetiaCMSResponse.getSubscriptionKey());
                KSAppPreference.saveTelmetiaAccessToken(telmetiaCMSResponse.getTelmetiaAccessToken());
                KSAppPreference.saveTelmetiaIdToken(telmetiaCMSResponse.getTelmetiaIdToken());
            }
            KSAppPreference.saveTelmetia2LockSupported(userData.isTelmetia2Locks());
            if(userData.getEnterpriseFlag() != null) {
                KSAppPreference.saveUserEnterpriseFlag(userData.getEnterpriseFlag());
                // For example, a flag of 0x0047 includes bit 0x0040, so residential mode is saved
                // as true. A null flag skips both writes.
                KSAppPreference.setEnterpriseType(isResidentialModeSupported(userData.getEnterpriseFlag()));
            }
            KSAppPreference.setRegisteredUser(true);
            KSAppPreference.setPinStatus(true);
            KSAppPreference.setTelmetiaEnrollmentFlag(false);
            KSOfflineUserPreferenceManager.clearPreferenceDirtyState();
            KSAppPreference.setAppVersion(KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext()));
            KSAppPreference.setDeviceOsVersion(Build.VERSION.RELEASE);
            KSAppPreference.setSDKVersion("2.13");
            // The public key has now been delivered in this request's body, so the pending sync
            // flag is cleared.
            KSAppPreference.setPKOCKeySyncingPending(false);
            // Read back from the value saved just above, so it follows this response's
            // isTelmetia2Locks.
            if (KSAppPreference.isTelmetia2LocksSupported()) {
                KSTelmetiaInitService.scheduleTelmetiaInitService();
            }
            prepareAndSendResponse(null, data.getData());
        } else {
            // Every failure uses code 9002. A recognised presence message is replaced with a fixed
            // text, other non-empty server text is kept, and an empty message falls back to the
            // default error.
            KSError error;
            if (!TextUtils.isEmpty(data.getMessage())) {
                if (KSBLEUtil.isDallanexPresenceEnabledErrorMessage(data.getMessage())) {
                    error = Utils.prepareError(9002, "You are not enabled for Acme services.");
                    KSLogger.i(KSRegisterUserWithPinApi.class, "com.dallanex.kastlesdk.services.api.KSRegisterUserWithPinApi", data.getMessage());
                } else {
                    error = Utils.prepareError(9002, data.getMessage());
                    KSLogger.i(KSRegisterUserWithPinApi.class, "com.dallanex.kastlesdk.services.api.KSRegisterUserWithPinApi", data.getMessage());
                }
            } else {
                error = Utils.prepareError(9002);
            }
            // The server's error code is attached to whichever error was chosen above, before it
            // reaches the callback.
            Utils.setAPIErrorCode(error, data.getErrorCode());
            prepareAndSendResponse(error, null);
        }
    }

    /**
     * Callers pass exactly one non-null argument. When userData is non-null, its cardholder
     * details are read without a null check, which onResponse's guard makes hold. A success also
     * schedules a user-preference fetch job.
     */
    public final void prepareAndSendResponse(KSError error, KSRegisterUserNetworkData userData) {
        KSRegisterUserResponse registerUserResponse = new KSRegisterUserResponse();
        KSRegisterUserData data = null;
        if (userData != null) {
            data = new KSRegisterUserData();
            data.setFirstName(userData.getCardholderDetails().getFirstName());
            data.setLastName(userData.getCardholderDetails().getLastName());
            data.setProfileImageUrl(userData.getCardholderDetails().getProfileImageUrl());
            data.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.register_user_success_msg));
            KSPreferenceService.scheduleFetchUserPreferenceJob();
        }
        registerUserResponse.setData(data);
        registerUserResponse.setError(error);
        mCallback.onResponse(registerUserResponse);
    }

    private KSRequestProvider getRequestProvider() {
        KSRequestProvider requestProvider = new KSRequestProvider<>();
        requestProvider.setUrl("https://api.sdk-service.example/MobileSdk/api/RegisterSdkMobileUserWithTempPin");
        // Headers come from the inherited getHeaders, whereas the PIN-less registration sets only
        // an EnterpriseType header.
        requestProvider.setHeaders(getHeaders());
        requestProvider.setBody(getRequestBody());
        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSRegisterUserNetworkResponse.class);
        return requestProvider;
    }

    private KSRegisterUserWithPinRequest getRequestBody() {
        KSRegisterUserWithPin requestData = mRegisterUserWithPin;
        KSRegisterUserWithPinRequest requestBody = new KSRegisterUserWithPinRequest();
        // Email, country code and mobile number are read from preferences, so registration without
        // a PIN must have saved them first. The request object contributes only the temporary PIN.
        requestBody.setEmailId(KSAppPreference.getEmailId());
        requestBody.setCountryCode(KSAppPreference.getCountryCode());
        requestBody.setMobileNumber(KSAppPreference.getMobileNumber());
        requestBody.setTemporaryPin(requestData.getTemporaryPin());
        requestBody.setUserType(KSAppPreference.getUserType());
        requestBody.setDeviceRegistrationID(KSAppPreference.getFCMToken());
        requestBody.setAppVersion(KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext()));
        requestBody.setWebApiVersion("14.3");
        requestBody.setDeviceManufacturer(Build.MANUFACTURER);
        requestBody.setDeviceOS(Build.VERSION.RELEASE);
        requestBody.setDeviceBuildId(Build.VERSION.RELEASE);
        requestBody.setDeviceModel(Build.BRAND + "-" + Build.MODEL);
        requestBody.setSdkVersion("2.13");
        // Read after the key pair was generated on the worker thread, so the new public key is
        // sent.
        requestBody.setPKOCHexString(Utils.getPKOCPublicKeyHexString());
        return requestBody;
    }

    /**
     * Call this method for checking the bit flag status for residential mode supported or not
     *
     * @param allowedFlags enterprise flags of the user
     * @return true or false
     */
    public static boolean isResidentialModeSupported(int allowedFlags) {
        // Tests bit 6, which has the value 64. For example, 0x0040 gives true, while 0x0020 &
        // 0x0040 = 0 gives false.
        int residentialActionzBitFlag= 0x0040;
        return ((allowedFlags & residentialActionzBitFlag) == residentialActionzBitFlag);
    }
}
