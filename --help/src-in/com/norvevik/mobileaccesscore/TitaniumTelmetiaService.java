package com.norvevik.mobileaccesscore;

/**
 * Groups result callbacks; each listener reports success or an error, with extra timeout and
 * authorization outcomes for cloud unlocks.
 */
public class TitaniumTelmetiaService implements GeofenceMarker {

    public interface FetchCredentialResultListener {
        void onSuccess(String userId, String credential);
        void onError();
    }

    public interface EnrollDeviceResultListener {
        void onSuccess(String token);
        void onError();
    }

    public interface FetchRightsResultListener {
        void onSuccess();
        void onError();
    }

    public interface DeviceSearchListener {
        void onDeviceFound();
        void onDeviceNotFound();
        void onError();
    }

    public interface GainAccessRequestListener {
        void onSuccess();
        void onError();
    }

    public interface CloudUnlockRequestListener {
        void onSuccess();
        void onTimeout();
        void onAuthorizationError();
        void onError();
    }
}
