package com.evrivo.developmentkit;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Encrypts and decrypts data with an AES key held in the platform key store.
 */
public final class KeystoreAes {
    private static final String aes_algorithm = "AES/CBC/PKCS7Padding";
    public static final String keyStoreType = buildKeystoreType();

    // alias of the AES key inside the key store
    public static final String keyAlias = buildKeyStoreAlias();

    // ivBytes are the bytes used to build the initial vector (IV)
    // in AES encryption/decryption
    private static final byte[] ivBytes = hardCodeIVBytes();

    /**
     * Decrypts the given bytes with the AES key from the key store
     *
     * @param encryptedKey - the AES-encrypted bytes
     * @return the decrypted bytes as a hex string, or null if the key is missing or decryption fails
     */
    public static synchronized String decrypt(byte[] encryptedKey) {
        String secureKey = null;
        try {
            KeyStore aesKeyStore = KeyStore.getInstance(keyStoreType);
            aesKeyStore.load(null);

            if (!aesKeyStore.containsAlias(keyAlias)) {
                return null;
            }

            SecretKey aesKey = (SecretKey) aesKeyStore.getKey(keyAlias, null);
            Cipher cipher = Cipher.getInstance(aes_algorithm);
            IvParameterSpec ivParams = new IvParameterSpec(ivBytes);
            cipher.init(Cipher.DECRYPT_MODE, aesKey, ivParams);
            byte[] seedBytes = cipher.doFinal(encryptedKey);
            secureKey = MiscUtils.bytesToHex(seedBytes, false);
        } catch (IllegalArgumentException | KeyStoreException | CertificateException | UnrecoverableKeyException
                | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException
                | IllegalBlockSizeException | InvalidAlgorithmParameterException | IOException ignored) {
        }

        return secureKey;
    }

    /**
     * Encrypts the given bytes with the AES key from the key store
     *
     * @param seed - the plain bytes
     * @return the AES-encrypted bytes as a hex string, or null if the key is missing or encryption fails
     */
    public static synchronized String encrypt(byte[] seed) throws IllegalStateException {
        String secureKey = null;

        try {
            KeyStore aesKeyStore = KeyStore.getInstance(keyStoreType);
            aesKeyStore.load(null);
            if (!aesKeyStore.containsAlias(keyAlias)) {
                return null;
            }

            SecretKey aesKey = (SecretKey) aesKeyStore.getKey(keyAlias, null);
            Cipher cipher = Cipher.getInstance(aes_algorithm);
            IvParameterSpec ivParams = new IvParameterSpec(ivBytes);
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, ivParams);
            byte[] encodedBytes = cipher.doFinal(seed);
            secureKey = MiscUtils.bytesToHex(encodedBytes, false);
        } catch (IOException | CertificateException | InvalidKeyException | NoSuchPaddingException | NoSuchAlgorithmException
                | BadPaddingException | IllegalBlockSizeException | UnrecoverableKeyException
                | KeyStoreException | InvalidAlgorithmParameterException ignored) {
        }

        return secureKey;
    }

    private static String buildKeystoreType() {
        int[] byteArray = new int[100];
        char[] charMap = MiscUtils.buildAlphabet();
        int counter = 0;
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline1.m(117, 1, 4);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline1.m(72, 10, 1);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline1.m(109, 11, 1);
        byteArray[counter++] = MiscUtils.baseIndex(42) * 10;
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(60, 2, 2);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(48, 12, 2);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        byteArray[counter++] = MiscUtils.baseIndex(42) * 10;
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline1.m(109, 11, 1);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        StringBuilder keystoreType = new StringBuilder(100);
        for (int i = 0; i < counter; i++) {
            keystoreType.append(charMap[ byteArray[i] ]);
        }
        return keystoreType.toString();
    }

    private static String buildKeyStoreAlias() {
        int[] byteArray = new int[100];
        char[] charMap = MiscUtils.buildAlphabet();
        int counter = 0;
        byteArray[counter++] = MiscUtils.baseIndex(15) * 3;
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(48, 12, 2);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline1.m(117, 1, 4);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        byteArray[counter++] = MiscUtils.baseIndex(102) * 11;
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(60, 2, 2);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(48, 12, 2);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline1.m(117, 1, 4);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(94, 9, 1);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        byteArray[counter++] = MiscUtils.baseIndex(102) * 11;

        StringBuilder keyAlias = new StringBuilder(100);
        for (int i = 0; i < counter; i++) {
            keyAlias.append(charMap[ byteArray[i] ]);
        }
        return keyAlias.toString();
    }

    private static byte[] hardCodeIVBytes() {
        int[] byteArray = new int[100];
        char[] charMap = MiscUtils.buildAlphabet();
        int counter = 0;
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(35, 14, 3);
        byteArray[counter++] = MiscUtils.baseIndex(52) + 1;
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(115, 16, 1);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(135, 15, 1);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(117, 1, -4);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(30, 1, -1);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(35, 14, 3);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(35, 14, 3);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(70, 15, 0);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(72, 16, 2);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(36, 1, -2);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(36, 1, -2);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(72, 16, 2);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(55, 16, 0);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(15, 14, 2);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(135, 15, 1);
        byteArray[counter++] = MiscUtils.baseIndex(52) + 1;
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline1.m(33, 1, 3);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(115, 16, 1);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(115, 16, 1);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(17, 15, 2);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(72, 16, 3);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline1.m(113, 1, 0);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(117, 1, -4);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(135, 15, 1);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(17, 15, 2);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline1.m(30, 1, 1);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline1.m(30, 1, 1);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(55, 16, 0);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(72, 16, 3);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(115, 16, 1);
        byteArray[counter++] = ArcBlue$$ExternalSyntheticOutline0.m(115, 16, 1);
        StringBuilder builder = new StringBuilder(100);
        for (int i = 0; i < counter; i++) {
            builder.append(charMap[ byteArray[i] ]);
        }
        byte[] bytes = MiscUtils.hexToBytes(builder.toString());
        return bytes;
    }
}
