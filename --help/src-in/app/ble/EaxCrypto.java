package app.ble;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;

import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.io.CipherInputStream;
import org.bouncycastle.crypto.io.CipherOutputStream;
import org.bouncycastle.crypto.modes.AEADBlockCipher;
import org.bouncycastle.crypto.modes.EAXBlockCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;

public final class EaxCrypto {

    private EaxCrypto() {
    }

    public static byte[] encrypt(byte[] cleartext, byte[] key, byte[] nonce) {
        AEADBlockCipher eax = new EAXBlockCipher(new AESEngine());
        eax.init(true, new AEADParameters(new KeyParameter(key), 128, nonce));

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        CipherOutputStream cipherOutputStream = new CipherOutputStream(byteArrayOutputStream, eax);
        try {
            cipherOutputStream.write(cleartext);
            cipherOutputStream.close();
            byteArrayOutputStream.close();
        } catch (IOException e) {
            throw new ApiException(InternalErrorCode.DATA_STORAGE_ENCRYPTION_FAILED);
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static byte[] decrypt(byte[] ciphertext, byte[] key, byte[] nonce) {
        AEADBlockCipher eax = new EAXBlockCipher(new AESEngine());
        eax.init(false, new AEADParameters(new KeyParameter(key), 128, nonce));

        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(ciphertext);
        CipherInputStream cipherInputStream = new CipherInputStream(byteArrayInputStream, eax);
        try {
            return readAll(cipherInputStream);
        } catch (IOException e) {
            throw new ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, e);
        }
    }

    public static byte[] randomBytes(int length){
        byte[] bytes = new byte[length];
        SecureRandom random = new SecureRandom();
        random.nextBytes(bytes);
        return bytes;
    }

    private static byte[] readAll(InputStream cipherInputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        byte[] buffer = new byte[16];
        while (true) {
            int readCount = cipherInputStream.read(buffer);
            if (-1 == readCount) {
                cipherInputStream.close();
                outputStream.close();
                return outputStream.toByteArray();
            }
            outputStream.write(buffer, 0, readCount);
        }
    }
}
