package com.dallanex.kastlesdk.services.api.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Patterns;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsManager;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.KSDigitalSignatureDetails;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers of the service layer: the SDK's errors, the stored token and signature, network state,
 * input checks and the PKOC key pair.
 */
public class Utils {

    public static final String TAG = Utils.class.getName();

    /**
     * The SDK version sent to the server by the reader calls.
     */
    public static final String SDK_VERSION = "2.13";

    /**
     * Builds the error for an SDK error code with its default description.
     */
    public static KSError prepareError(int code) {
        return prepareError(code, getDefaultErrorDescription(code));
    }

    public static KSError prepareError(int code, String description) {
        KSError error = new KSError();
        error.setCode(code);
        error.setDescription(description);
        return error;
    }

    public static String getDefaultErrorDescription(int code) {
        switch (code) {
            case 9000:
                return "No internet connection available.";
            case 9003:
                return "User is not registered.";
            case 9004:
                return "Invalid request data.";
            case 9007:
                return "Unable to save the user settings.";
            case 9009:
                return "Security token is invalid.";
            default:
                return "An error occurred, please try again.";
        }
    }

    /**
     * Attaches the server's own error code to the error.
     */
    public static void setAPIErrorCode(KSError error, Integer apiErrorCode) {
        if (error != null) {
            error.setAPIErrorCode(apiErrorCode);
        }
    }

    /**
     * Never null: an unregistered user gives the empty string.
     */
    public static String getSecurityTokenFromPreference() {
        String token = KSAppPreference.getSecurityToken();
        return token != null ? token : "";
    }

    /**
     * Signs a fresh nonce with the PKOC key; null when there is no key or signing fails.
     */
    public static KSDigitalSignatureDetails getDigitalSignatureDetails() {
        try {
            KSPKOCCredentialsManager manager = KSPKOCCredentialsManager.getInstance();
            if (manager.isKeyExists()) {
                return manager.getDigitalSignature();
            }
        } catch (Exception e) {
            KSLogger.exception(null, TAG, e);
        }
        return null;
    }

    public static boolean isNetworkAvailable() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager != null ? manager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isWifiNetworkAvailable(Context context) {
        return isNetworkOfTypeAvailable(context, ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isMobileNetworkAvailable(Context context) {
        return isNetworkOfTypeAvailable(context, ConnectivityManager.TYPE_MOBILE);
    }

    public static boolean isNetworkOfTypeAvailable(Context context, int type) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager != null ? manager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == type;
    }

    public static boolean isEmailIdValid(String emailId) {
        return !TextUtils.isEmpty(emailId) && Patterns.EMAIL_ADDRESS.matcher(emailId).matches();
    }

    /**
     * A number of digits, spaces and dashes with a "+" country code of digits.
     */
    public static boolean isMobileNumberValid(String mobileNumber, String countryCode) {
        return !TextUtils.isEmpty(mobileNumber) && !TextUtils.isEmpty(countryCode)
                && mobileNumber.matches("[0-9][0-9 -]*") && countryCode.matches("\\+[0-9]{1,4}");
    }

    /**
     * True when the app version, the OS version or the SDK version differ from the ones saved at
     * the last reader fetch.
     */
    public static boolean isAppUpdated() {
        String appVersion = KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext());
        return !TextUtils.equals(appVersion, KSAppPreference.getAppVersion())
                || !TextUtils.equals(Build.VERSION.RELEASE, KSAppPreference.getDeviceOsVersion())
                || !isSDKVersionSyncedWithServer();
    }

    public static boolean isSDKVersionSyncedWithServer() {
        return SDK_VERSION.equals(KSAppPreference.getSDKVersion());
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }

    public static boolean generatePKOCKeyPair() {
        try {
            return KSPKOCCredentialsManager.getInstance().generateKeyPair();
        } catch (Exception e) {
            KSLogger.exception(null, TAG, e);
            return false;
        }
    }

    /**
     * True only when a new key pair was created.
     */
    public static boolean generatePKOCKeyPairIfNotExists() {
        try {
            return KSPKOCCredentialsManager.getInstance().generateKeyPairIfNotExists();
        } catch (Exception e) {
            KSLogger.exception(null, TAG, e);
            return false;
        }
    }

    public static String getPKOCPublicKeyHexString() {
        try {
            return KSPKOCCredentialsManager.getInstance().getPublicKeyHexString();
        } catch (Exception e) {
            KSLogger.exception(null, TAG, e);
            return null;
        }
    }
}
