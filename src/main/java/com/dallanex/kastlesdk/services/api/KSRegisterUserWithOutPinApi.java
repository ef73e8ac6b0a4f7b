/*
 * Registers a user who has no PIN and stores the returned profile in KSAppPreference. The
 * constructor fills in default contact values, and executeRequest checks the input. If the checks
 * pass, a worker thread clears stored user data, makes a PKOC key pair and posts the request, with
 * this object as both result and error listener. The network layer then calls onResponse or
 * onError, and both end in prepareAndSendResponse, which wraps the outcome in a
 * KSRegisterUserResponse for the caller's KSServiceCallback. A success saves the security token,
 * contact, cardholder, card, Telmetia and enterprise data, and later calls such as
 * KSRegisterUserWithPinApi read them back.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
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
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSRegisterUserWithOutPinRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithOutPin;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;
import com.dallanex.kastlesdk.services.api.model.response.KSRegisterUserData;
import com.dallanex.kastlesdk.services.api.model.response.KSRegisterUserResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;

import java.util.HashMap;
import java.util.UUID;

public class KSRegisterUserWithOutPinApi extends KSVolleyBaseNetworkAPI {
    /**
     * The caller's request object. The constructor may change its mobile number and country code,
     * and onResponse stores its email, mobile number and country code after a success.
     */
    public KSRegisterUserWithOutPin mRegisterUserWithOutPin;
    public KSServiceCallback mCallback;
    /**
     * Assigned on the worker thread started by executeRequest, so it stays null until that thread
     * runs.
     */
    public KSGsonRequest<KSRegisterUserNetworkResponse, KSRegisterUserWithOutPinRequest> mGsonRequest;

    public KSRegisterUserWithOutPinApi(KSRegisterUserWithOutPin request, KSServiceCallback callback) {
        super(false);
        mCallback = callback;
        mRegisterUserWithOutPin = request;
        String mobileNumber = request.getMobileNumber();
        String countryCode = request.getCountryCode();
        // Defaults are filled in before validation. When both values are empty, the request gets
        // 555-555-5555 with +1. When the mobile number is 555-555-5555 and the code is empty, only
        // +1 is added. Any other mix, such as a number with no code, is left as it is for
        // isMobileNumberValid in executeRequest to judge.
        if (TextUtils.isEmpty(mobileNumber) && TextUtils.isEmpty(countryCode)) {
            request.setMobileNumber("555-555-5555");
            request.setCountryCode("+1");
        } else if ("555-555-5555".equals(mobileNumber) && TextUtils.isEmpty(countryCode)) {
            request.setCountryCode("+1");
        }
    }

    public void executeRequest() {
        Context context = DallanexManager.getInstance().getAppContext();
        // The checks run in order and the first failure wins. Each one is reported on the caller's
        // thread with no network call: no connection gives 9000, and a bad email, GUID or
        // mobile/country pair each give 9004 with its own message text.
        if (!Utils.isNetworkAvailable()) {
            prepareAndSendResponse(Utils.prepareError(9000), null);
        } else if (!Utils.isEmailIdValid(mRegisterUserWithOutPin.getEmailId())) {
            prepareAndSendResponse(Utils.prepareError(9004, context.getString(R.string.error_validation_email_id_invalid)), null);
        } else if (!isUserIdentityGUIDValid(mRegisterUserWithOutPin.getUserIdentityGUID())) {
            prepareAndSendResponse(Utils.prepareError(9004, context.getString(R.string.error_validation_guid_invalid)), null);
        } else if (!Utils.isMobileNumberValid(mRegisterUserWithOutPin.getMobileNumber(), mRegisterUserWithOutPin.getCountryCode())) {
            prepareAndSendResponse(Utils.prepareError(9004, context.getString(R.string.error_validation_mobile_number_country_code_invalid)), null);
        } else {
            // Everything after validation runs on a new thread, so executeRequest returns before
            // the callback fires. The final callback comes from the network layer calling
            // onResponse or onError.
            Thread workerThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Clearing the user related data if it exists
                    KSBLEUtil.clearUserData();

                    // generating new public private key pair related to PKOC during registration
                    if (Utils.generatePKOCKeyPair()) {
                        KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSRegisterUserWithOutPinApi", "New Key Pair generated successfully during registration related to PKOC");
                        // Marks the new public key as not yet synced. Only the success path in
                        // onResponse clears this flag, so a failed registration leaves it set.
                        KSAppPreference.setPKOCKeySyncingPending(true);
                    } else {
                        KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSRegisterUserWithOutPinApi", "New Key Pair not generated successfully during registration related to PKOC");
                    }

                    // The provider is built after key generation because getRequestBody reads the
                    // PKOC public key; building it earlier would not carry the key made just
                    // above.
                    KSRequestProvider requestProvider = getRequestProvider();
                    String enterpriseType = KSBLEUtil.getAppConfiguredEnterpriseType();

                    // The EnterpriseType header is added only when the app has a configured type;
                    // otherwise no headers are set here.
                    if (enterpriseType != null) {
                        HashMap<String, String> header = new HashMap<>();
                        header.put("EnterpriseType", enterpriseType);
                        requestProvider.setHeaders(header);
                    }
                    mGsonRequest = new KSGsonRequest<>(requestProvider, KSRegisterUserWithOutPinApi.this, KSRegisterUserWithOutPinApi.this);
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
        // Errors from the network layer are passed on unchanged, with no data and no preference
        // writes.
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
            KSAppPreference.setSecurityToken(userData.getSecurityToken());
            KSAppPreference.setVirtualCard(userData.getVirtualCard());
            KSAppPreference.setFirstName(userData.getCardholderDetails().getFirstName());
            // Email, mobile number and country code come from the request object, including any
            // defaults the constructor set. KSRegisterUserWithPinApi later reads these three
            // values back from KSAppPreference to build its request body.
            KSAppPreference.setEmailId(mRegisterUserWithOutPin.getEmailId());
            KSAppPreference.setMobileNumber(mRegisterUserWithOutPin.getMobileNumber());
            KSAppPreference.setCountryCode(mRegisterUserWithOutPin.getCountryCode());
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
            // Written even when the Telmetia CMS block is missing, and read back by the check
            // further down.
            KSAppPreference.saveTelmetia2LockSupported(userData.isTelmetia2Locks());
            if (userData.getEnterpriseFlag() != null) {
                KSAppPreference.saveUserEnterpriseFlag(userData.getEnterpriseFlag());
                // The residential flag comes from bit 0x0040 of the enterprise flag. For example,
                // a flag of 0x0045 has that bit set, so true is saved, while 0x0005 gives false. A
                // null flag leaves both preferences untouched.
                KSAppPreference.setEnterpriseType(isResidentialModeSupported(userData.getEnterpriseFlag()));
            }

            // After a successful registration without a PIN, the user is stored as registered with
            // the PIN status set. The Telmetia enrollment flag is reset so enrollment can run
            // again.
            KSAppPreference.setRegisteredUser(true);
            KSAppPreference.setPinStatus(true);
            KSAppPreference.setTelmetiaEnrollmentFlag(false);
            KSOfflineUserPreferenceManager.clearPreferenceDirtyState();
            KSAppPreference.setAppVersion(KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext()));
            KSAppPreference.setDeviceOsVersion(Build.VERSION.RELEASE);
            KSAppPreference.setSDKVersion("2.13");
            // The public key was sent in this request's body, so the pending flag set on the
            // worker thread is cleared here. Failure paths skip this step.
            KSAppPreference.setPKOCKeySyncingPending(false);
            // The decision is read back from the preference just saved above, so it matches the
            // isTelmetia2Locks value in this response.
            if (KSAppPreference.isTelmetia2LocksSupported()) {
                KSTelmetiaInitService.scheduleTelmetiaInitService();
            }
            // prepareAndSendResponse reads the cardholder details without a null check, so it may
            // only receive data that passed the guard above.
            prepareAndSendResponse(null, data.getData());
        } else {
            // Every failure uses code 9002. A message that KSBLEUtil recognises as a presence
            // message is replaced with a fixed text, other non-empty server text is passed
            // through, and an empty message falls back to the default 9002 error.
            if (!TextUtils.isEmpty(data.getMessage())) {
                if (KSBLEUtil.isDallanexPresenceEnabledErrorMessage(data.getMessage())) {
                    prepareAndSendResponse(Utils.prepareError(9002, "You are not enabled for Acme services."), null);
                    KSLogger.i(KSRegisterUserWithOutPinApi.class, "com.dallanex.kastlesdk.services.api.KSRegisterUserWithOutPinApi", data.getMessage());
                } else {
                    prepareAndSendResponse(Utils.prepareError(9002, data.getMessage()), null);
                    KSLogger.i(KSRegisterUserWithOutPinApi.class, "com.dallanex.kastlesdk.services.api.KSRegisterUserWithOutPinApi", data.getMessage());
                }
            } else {
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
        }
    }

    /**
     * Callers here pass exactly one non-null argument. A non-null userData also schedules a
     * user-preference fetch job. The callback runs on whichever thread calls this: the caller's
     * thread for validation failures, or the network layer's thread for responses.
     */
    public final void prepareAndSendResponse(KSError error, KSRegisterUserNetworkData userData) {
        KSRegisterUserResponse registerUserResponse = new KSRegisterUserResponse();
        KSRegisterUserData data = null;
        if (userData != null) {
            data = new KSRegisterUserData();
            data.setFirstName(userData.getCardholderDetails().getFirstName());
            data.setLastName(userData.getCardholderDetails().getLastName());
            data.setProfileImageUrl(userData.getCardholderDetails().getProfileImageUrl());
            data.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.register_user_without_pin_success_msg));
            KSPreferenceService.scheduleFetchUserPreferenceJob();
        }
        registerUserResponse.setData(data);
        registerUserResponse.setError(error);
        mCallback.onResponse(registerUserResponse);
    }

    private KSRequestProvider getRequestProvider() {
        KSRequestProvider requestProvider = new KSRequestProvider<>();
        requestProvider.setUrl("https://api.sdk-service.example/MobileSdk/api/RegisterSdkMobileUserWithoutPin");
        // The body is built when the provider is built, so it carries the FCM token and PKOC key
        // as they are at that moment.
        requestProvider.setBody(getRequestBody());
        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSRegisterUserNetworkResponse.class);
        return requestProvider;
    }

    /**
     * Combines the request's email, mobile number, country code and GUID with the FCM token from
     * preferences, device details from android.os.Build and the PKOC public key as hex.
     */
    private KSRegisterUserWithOutPinRequest getRequestBody() {
        KSRegisterUserWithOutPin requestData = mRegisterUserWithOutPin;
        KSRegisterUserWithOutPinRequest requestBody = new KSRegisterUserWithOutPinRequest();
        requestBody.setEmailId(requestData.getEmailId());
        requestBody.setMobileNumber(requestData.getMobileNumber());
        requestBody.setCountryCode(requestData.getCountryCode());
        requestBody.setDeviceRegistrationID(KSAppPreference.getFCMToken());
        requestBody.setAppVersion(KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext()));
        requestBody.setWebApiVersion("14.3");
        requestBody.setDeviceManufacturer(Build.MANUFACTURER);
        requestBody.setDeviceOS(Build.VERSION.RELEASE);
        requestBody.setDeviceBuildId(Build.VERSION.RELEASE);
        requestBody.setDeviceModel(Build.BRAND + "-" + Build.MODEL);
        requestBody.setUserIdentityGuid(requestData.getUserIdentityGUID());
        requestBody.setSdkVersion("2.13");
        requestBody.setPKOCHexString(Utils.getPKOCPublicKeyHexString());
        return requestBody;
    }

    /**
     * Returns true only for a non-empty string that UUID.fromString accepts, such as
     * 123e4567-e89b-12d3-a456-426614174000. A parse failure is logged and gives false.
     */
    private boolean isUserIdentityGUIDValid(String guid) {
        boolean isUserIdentityGUIDValid = false;

        if (!TextUtils.isEmpty(guid)) {
            try {
                UUID userIdentityGUID = UUID.fromString(guid);
                if (userIdentityGUID != null) {
                    isUserIdentityGUIDValid = true;
                }
            } catch (IllegalArgumentException exception) {
                KSLogger.exception(null, "com.dallanex.kastlesdk.services.api.KSRegisterUserWithOutPinApi", exception);
            }
        }
        return isUserIdentityGUIDValid;
    }

    /**
     * Call this method for checking the bit flag status for residential mode supported or not
     *
     * @param allowedFlags enterprise flags of the user
     * @return true or false
     */
    public static boolean isResidentialModeSupported(int allowedFlags) {
        // Tests bit 6, which has the value 64. For example, 0x0041 & 0x0040 = 0x0040 gives true,
        // while 0x0003 & 0x0040 = 0 gives false.
        int residentialActionzBitFlag = 0x0040;
        return ((allowedFlags & residentialActionzBitFlag) == residentialActionzBitFlag);
    }
}
