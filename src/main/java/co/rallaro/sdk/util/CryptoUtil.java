package co.rallaro.sdk.util;

import android.content.Context;
import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;

import timber.log.Timber;

/**
 * The device's EC key pair (its public half is registered with the server) and random roaming ids.
 */
public final class CryptoUtil {

    private static final int ROAMING_ID_BYTES = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    private CryptoUtil() {
    }

    /**
     * Makes the key pair once; a device that has one keeps it. Only the public half is stored, as
     * nothing here signs with the private half.
     */
    public static synchronized void generateKeypair(Context context) {
        if (SharedPreferencesUtil.getPublicKey(context) != null) {
            return;
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"), RANDOM);
            KeyPair keyPair = generator.generateKeyPair();
            SharedPreferencesUtil.getPreferences(context).edit()
                    .putString(SharedPreferencesUtil.KEY_PUBLIC_KEY,
                            Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP))
                    .apply();
        } catch (Exception e) {
            Timber.e(e, "Key pair not generated");
        }
    }

    /**
     * A new random roaming id, 16 bytes as 32 hex characters.
     */
    public static String generateRoamingId() {
        byte[] id = new byte[ROAMING_ID_BYTES];
        RANDOM.nextBytes(id);
        return new String(Hex.encodeHex(id));
    }
}
