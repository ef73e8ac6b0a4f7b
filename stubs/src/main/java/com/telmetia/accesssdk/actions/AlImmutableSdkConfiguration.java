// Stand-in for the immutable working configuration of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import android.content.Context;

import com.telmetia.accesshub.interfaces.IAlConfig;
import com.telmetia.accesssdk.enums.AlErrorCode;
import com.telmetia.accesssdk.exceptions.AlObjects;
import com.telmetia.accesssdk.models.AlConfig;
import com.telmetia.alsecurity.exceptions.AlSecurityException;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.HashMap;
import java.util.UUID;

/** Read-only working configuration; the device key pair is made once per process. */
public class AlImmutableSdkConfiguration implements IAlConfig {
    private static KeyPair deviceKeyPair;

    public final UUID subscriptionKey;
    public final Context context;
    public final String environment;
    public final Object keyManagement;
    public final HashMap<String, String> pinSet;
    public final UUID deviceId;
    public final UUID accountId;

    public AlImmutableSdkConfiguration(AlConfig alConfig) {
        this.subscriptionKey = AlObjects.requireNonNull(alConfig.getSubscriptionKey(),
                "Subscription key must not be null", AlErrorCode.SDK_CONFIG_INVALID_SUB_KEY);
        this.context = AlObjects.requireNonNull(alConfig.getApplication(),
                "Application must not be null", AlErrorCode.SDK_CONFIG_INVALID_APPLICATION);
        this.pinSet = alConfig.getPinSet();
        this.environment = AlMutableSdkConfiguration.DEFAULT_ENVIRONMENT;
        this.keyManagement = null;
        this.deviceId = null;
        this.accountId = null;
    }

    public AlImmutableSdkConfiguration(AlMutableSdkConfiguration mutable) {
        this.subscriptionKey = mutable.subscriptionKey;
        this.context = mutable.context;
        this.pinSet = mutable.pinSet;
        this.environment = mutable.environment;
        this.keyManagement = mutable.keyManagement;
        this.deviceId = mutable.deviceId;
        this.accountId = mutable.accountId;
    }

    /** The device's EC P-256 public key as 0x04 || X || Y. */
    public byte[] exportEccDevicePublicKeyUncompressed() throws AlSecurityException {
        try {
            synchronized (AlImmutableSdkConfiguration.class) {
                if (deviceKeyPair == null) {
                    KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                    generator.initialize(new ECGenParameterSpec("secp256r1"));
                    deviceKeyPair = generator.generateKeyPair();
                }
            }
            ECPublicKey key = (ECPublicKey) deviceKeyPair.getPublic();
            byte[] out = new byte[65];
            out[0] = 4;
            copyUnsigned(key.getW().getAffineX().toByteArray(), out, 1);
            copyUnsigned(key.getW().getAffineY().toByteArray(), out, 33);
            return out;
        } catch (Exception e) {
            throw new AlSecurityException(e);
        }
    }

    private static void copyUnsigned(byte[] value, byte[] out, int offset) {
        int length = Math.min(value.length, 32);
        System.arraycopy(value, value.length - length, out, offset + 32 - length, length);
    }
}
