package com.dallanex.kastlesdk.ble.pkoc;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.KSDigitalSignatureDetails;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.ECGenParameterSpec;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * This class provide functionality for
 * 1) Generate key-pair using Android Key Store API.
 * 2) Delete existing key-pair from Android Key Store.
 * 3) Generate digital signature
 */
public class KSPKOCCredentialsManager {

    public static KSPKOCCredentialsManager sInstance = null;
    private final static String KS_PKOC_READER_CREDENTIALS_KEY = "KS_PKOC_READER_CREDENTIALS_KEY";
    public KeyStore mKeyStore = null;
    public boolean mIsInitialized = false;

    /**
     * KSPKOCCredentialsManager is singleton class.
     *
     * @return KSPKOCCredentialsManager object
     */
    public static KSPKOCCredentialsManager getInstance() {
        if (sInstance == null) {
            synchronized (KSPKOCCredentialsManager.class) {
                if (sInstance == null) {
                    sInstance = new KSPKOCCredentialsManager();
                }
            }

        }
        return sInstance;
    }

    /**
     * Each byte is written as two lowercase hex digits. Masking with 0xFF stops negative bytes
     * from sign-extending, so 0xAB becomes "ab" and not "ffffffab". An empty array gives "".
     */
    public final String convertByteArrayToHexString(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();

        for (byte aByte : bytes) {
            String hexString = String.format("%02x", aByte & 0xFF);
            stringBuilder.append(hexString);
        }

        return stringBuilder.toString();
    }

    /**
     * Delete PKOC key from device key-store
     *
     * @return boolean
     */
    public synchronized boolean deleteKey() throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
        boolean isKeyDeleted = false;
        if (!mIsInitialized) {
            initialize();
        }
        if (mKeyStore != null) {
            if (mKeyStore.containsAlias(KS_PKOC_READER_CREDENTIALS_KEY)) {
                mKeyStore.deleteEntry(KS_PKOC_READER_CREDENTIALS_KEY);
                isKeyDeleted = true;
                KSLogger.i(null, KSPKOCCredentialsManager.class.getCanonicalName(), "PKOC Key removed from the key-store");
            } else {
                KSLogger.i(null, KSPKOCCredentialsManager.class.getCanonicalName(), "PKOC Key does not exists.");
            }

        } else {
            KSLogger.e(null, KSPKOCCredentialsManager.class.getCanonicalName(), "Key Store is null.");
        }

        return isKeyDeleted;
    }

    /**
     * Generate PKOC key pair
     *
     * @return boolean
     */
    public synchronized boolean generateKeyPair() throws NoSuchAlgorithmException, NoSuchProviderException, InvalidAlgorithmParameterException {
        boolean isKeyGenerated = false;
        try {
            deleteKey();
        } catch (Exception exception) {
            KSLogger.exception(null, KSPKOCCredentialsManager.class.getCanonicalName(), exception);
        }


        KSLogger.i(null, KSPKOCCredentialsManager.class.getCanonicalName(), "Create PKOC Key.");
        KeyPairGenerator kpg;
        kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");

        ECGenParameterSpec spec = new ECGenParameterSpec("secp256r1");

        KeyGenParameterSpec.Builder spk = new KeyGenParameterSpec.Builder(KS_PKOC_READER_CREDENTIALS_KEY,
                KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                .setUserAuthenticationRequired(false)
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setRandomizedEncryptionRequired(false)
                .setKeySize(256)
                .setAlgorithmParameterSpec(spec);


        // StrongBox is requested only on API 28 and above and only when the device reports the
        // feature. Otherwise the builder would make key generation fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DallanexManager dallanexManager = DallanexManager.getInstance();
            Context context = dallanexManager.getAppContext();
            boolean isStrongBoxContext = false;
            if (context != null) {
                isStrongBoxContext = context.getPackageManager()
                        .hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE);
            }

            if (isStrongBoxContext) {

                spk.setIsStrongBoxBacked(true);
            }
        }

        kpg.initialize(spk.build());
        KeyPair keyPair = kpg.generateKeyPair();
        if (keyPair != null) {
            isKeyGenerated = true;
            KSLogger.i(null, KSPKOCCredentialsManager.class.getCanonicalName(), "PKOC Key created successfully.");
        }

        return isKeyGenerated;
    }

    /**
     * Generate PKOC key key pair if key not exists
     *
     * @return boolean
     */
    public synchronized boolean generateKeyPairIfNotExists() throws NoSuchProviderException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
        if (!isKeyExists()) {
            return generateKeyPair();
        }
        return false;
    }

    /**
     * Get PKOC digital signature along with a time-based nonce.
     *
     * @return KSDigitalSignatureDetails
     */
    public KSDigitalSignatureDetails getDigitalSignature() throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, InvalidKeyException, SignatureException, CertificateException, IOException {
        KSDigitalSignatureDetails ksDigitalSignatureDetails = null;
        if (!mIsInitialized) {
            initialize();
        }
        if (mKeyStore != null) {
            if (mKeyStore.containsAlias(KS_PKOC_READER_CREDENTIALS_KEY)) {
                KeyStore.Entry keyEntry = mKeyStore.getEntry(KS_PKOC_READER_CREDENTIALS_KEY, null);

                /*
                 *  NONCE: current UTC time as 100-nanosecond ticks counted from 0001-01-01,
                 *  written as a decimal string.
                 */
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                // Milliseconds times 10,000 gives 100-nanosecond ticks, and the constant is the
                // tick count of 1970-01-01 counted from 0001-01-01. For example, 1 ms after the
                // Unix epoch gives 10000 + 621355968000000000.
                long unixTimeMicro = (calendar.getTimeInMillis() * 10) * 1000 + 621355968000000000L;
                // The signed payload is this decimal string, not the raw long. The same string
                // goes back in the result so the verifier can hash it the same way.
                String nonce = new Long(unixTimeMicro).toString();
                /* get SHA-256 hash of nonce bytes */
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] nonceBytes = digest.digest(nonce.getBytes("UTF-8"));
                /* get digital signature of given bytes */
                Signature s = Signature.getInstance("SHA256withECDSA");
                // This cast throws ClassCastException if the alias holds something other than a
                // private key entry. The key from generateKeyPair is always such an entry.
                s.initSign(((KeyStore.PrivateKeyEntry) keyEntry).getPrivateKey());
                s.update(nonceBytes);

                byte[] byteSignature = s.sign();
                KSLogger.d(null, KSPKOCCredentialsManager.class.getCanonicalName(), "Signature Length - ***** " + byteSignature.length
                );

                // SIGNATURE (ASN DER ENCODED) wrapper around R and S values
                if (byteSignature.length != 64) {
                    byte[] newSig = new byte[64];
                    // Byte 3 is R's length, since bytes 0-2 are the sequence tag, the sequence
                    // length and the INTEGER tag. This assumes a one-byte sequence length, which
                    // holds for P-256 signatures.
                    byte RLen = byteSignature[3];
                    byte SLen = 0;
                    byte[] R = new byte[32];
                    KSLogger.d(null, KSPKOCCredentialsManager.class.getCanonicalName(), "rLength : " + RLen);
                    // Example: with RLen 33, copying starts at index 5 to skip the 0x00 pad byte,
                    // and 32 bytes are copied. With RLen 31, 31 bytes land at R[1..31] and R[0]
                    // stays zero.
                    System.arraycopy(byteSignature, (RLen <= 32) ? 4 : 5, R, (RLen < 32) ? (32 - RLen) : 0, (RLen > 32) ? 32 : RLen);

                    // S's length byte follows R's bytes and S's INTEGER tag. Index 3 + RLen + 2 is
                    // R's length byte, plus RLen bytes, plus one tag byte.
                    SLen = byteSignature[3 + RLen + 2];

                    byte[] S = new byte[32];
                    KSLogger.d(null, KSPKOCCredentialsManager.class.getCanonicalName(), "sLength : " + SLen);
                    // Example: with RLen 32 and SLen 33, S's data starts at 39 (3 + 32 + 4). This
                    // skips the length byte and the 0x00 pad.
                    System.arraycopy(byteSignature, (SLen > 32) ? (3 + RLen + 4) : (3 + RLen + 3), S, (SLen < 32) ? (32 - SLen) : 0, (SLen > 32) ? 32 : SLen);

                    System.arraycopy(R, 0, newSig, 0, 32);
                    System.arraycopy(S, 0, newSig, 32, 32);

                    byteSignature = newSig;

                }
                ksDigitalSignatureDetails = new KSDigitalSignatureDetails();
                ksDigitalSignatureDetails.setNonce(nonce);
                ksDigitalSignatureDetails.setDigitalSignature(convertByteArrayToHexString(byteSignature));


            } else {
                KSLogger.i(null, KSPKOCCredentialsManager.class.getCanonicalName(), "PKOC Key does not exists.");
            }

        } else {
            KSLogger.e(null, KSPKOCCredentialsManager.class.getCanonicalName(), "Key Store is null.");
        }

        return ksDigitalSignatureDetails;
    }

    /**
     * Get PKOC public key from key-store as HEX string
     *
     * @return String (HEX String Public Key)
     */
    public synchronized String getPublicKeyHexString() throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
        String pkocPublicKeyHexString = null;
        if (!mIsInitialized) {
            initialize();
        }
        if (mKeyStore != null) {
            if (mKeyStore.containsAlias(KS_PKOC_READER_CREDENTIALS_KEY)) {
                KSLogger.i(null, KSPKOCCredentialsManager.class.getCanonicalName(), "PKOC Key exists.");
                Certificate cert = mKeyStore.getCertificate(KS_PKOC_READER_CREDENTIALS_KEY);
                PublicKey publicKey = cert.getPublicKey();
                byte[] publicKeyBytes = publicKey.getEncoded();
                // An X.509 encoding of a P-256 key has a 26-byte header before the 65-byte
                // uncompressed point (0x04 || X || Y). Only that point is kept.
                if (publicKeyBytes.length > 65) {
                    byte[] keyBytes = new byte[65];
                    System.arraycopy(publicKeyBytes, 26, keyBytes, 0, 65);
                    publicKeyBytes = keyBytes;
                }

                pkocPublicKeyHexString = convertByteArrayToHexString(publicKeyBytes);
            } else {
                KSLogger.i(null, KSPKOCCredentialsManager.class.getCanonicalName(), "PKOC Key does not exists.");
            }


        } else {
            KSLogger.e(null, KSPKOCCredentialsManager.class.getCanonicalName(), "Key Store is null.");
        }

        return pkocPublicKeyHexString;
    }

    /**
     * Get key-store instance
     */
    public final void initialize() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        mKeyStore = KeyStore.getInstance("AndroidKeyStore");
        mKeyStore.load(null);
        mIsInitialized = true;
    }

    /**
     * Check PKOC key exits in key-store
     *
     * @return boolean
     */
    public synchronized boolean isKeyExists() throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
        boolean isKeyExists = false;
        if (!mIsInitialized) {
            initialize();
        }
        if (mKeyStore != null) {
            if (mKeyStore.containsAlias(KS_PKOC_READER_CREDENTIALS_KEY)) {
                isKeyExists = true;
                KSLogger.i(null, KSPKOCCredentialsManager.class.getCanonicalName(), "PKOC Key exists.");
            } else {
                KSLogger.i(null, KSPKOCCredentialsManager.class.getCanonicalName(), "PKOC Key does not exists.");
            }

        } else {
            KSLogger.e(null, KSPKOCCredentialsManager.class.getCanonicalName(), "Key Store is null.");
        }

        return isKeyExists;
    }


}
