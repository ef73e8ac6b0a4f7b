package co.rallaro.sdk.util;

import android.content.Context;

/**
 * Access to the device key pair kept by CryptoUtil.
 */
public class KeystoreUtil {

    private final Context context;

    public KeystoreUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getPublicKey() {
        CryptoUtil.generateKeypair(context);
        return SharedPreferencesUtil.getPublicKey(context);
    }
}
