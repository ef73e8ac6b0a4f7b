package org.spongycastle.openssl.bc;

import org.spongycastle.crypto.BlockCipher;
import org.spongycastle.crypto.BufferedBlockCipher;
import org.spongycastle.crypto.engines.AESFastEngine;
import org.spongycastle.crypto.engines.BlowfishEngine;
import org.spongycastle.crypto.engines.DESEngine;
import org.spongycastle.crypto.engines.DESedeEngine;
import org.spongycastle.crypto.engines.RC2Engine;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.modes.CFBBlockCipher;
import org.spongycastle.crypto.modes.OFBBlockCipher;
import org.spongycastle.crypto.paddings.PKCS7Padding;
import org.spongycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;
import org.spongycastle.crypto.params.RC2Parameters;
import org.spongycastle.openssl.EncryptionException;
import org.spongycastle.openssl.PEMDecryptor;
import org.spongycastle.openssl.PEMDecryptorProvider;
import org.spongycastle.openssl.PEMException;
import org.spongycastle.openssl.PasswordException;

/**
 * Creates PEM decryptors that derive the key from the stored password and the IV carried with the
 * encrypted block.
 */
public class BcPEMDecryptorProvider
    implements PEMDecryptorProvider
{
    public final char[] password;

    public BcPEMDecryptorProvider(char[] password)
    {
        this.password = password;
    }

    public PEMDecryptor get(final String dekAlgName)
    {
        return new PEMDecryptor()
        {
            public byte[] decrypt(byte[] keyData, byte[] iv)
                throws PEMException
            {
                // The password is checked at decrypt time, so a provider without a password can
                // still be created and only fails when an encrypted block is read.
                if (password == null)
                {
                    throw new PasswordException("Password is null, but a password is required");
                }

                // CBC with PKCS7 padding is the default; CFB and OFB work on whole streams, so
                // they drop the padding.
                PKCS7Padding padding = new PKCS7Padding();
                String mode;
                if (dekAlgName.endsWith("-CFB"))
                {
                    mode = "CFB";
                    padding = null;
                }
                else
                {
                    mode = "CBC";
                }

                byte[] cipherIv;
                // ECB names and plain DES-EDE or DES-EDE3 give the cipher no IV, but the iv is
                // still passed to key derivation below.
                if (dekAlgName.endsWith("-ECB") || "DES-EDE".equals(dekAlgName) || "DES-EDE3".equals(dekAlgName))
                {
                    mode = "ECB";
                    cipherIv = null;
                }
                else
                {
                    cipherIv = iv;
                }

                // This check comes after the CBC default and overrides it.
                if (dekAlgName.endsWith("-OFB"))
                {
                    mode = "OFB";
                    padding = null;
                }

                KeyParameter key;
                BlockCipher engine;
                // This must be tested before "DES-" because every DES-EDE name also starts with
                // "DES-".
                if (dekAlgName.startsWith("DES-EDE"))
                {
                    // The key is 24 bytes. The last argument is true for DES-EDE names and false
                    // for DES-EDE3 names.
                    key = PEMUtilities.getKey(password, 24, iv, !dekAlgName.startsWith("DES-EDE3"));
                    engine = new DESedeEngine();
                }
                else if (dekAlgName.startsWith("DES-"))
                {
                    key = PEMUtilities.getKey(password, 8, iv);
                    engine = new DESEngine();
                }
                else if (dekAlgName.startsWith("BF-"))
                {
                    key = PEMUtilities.getKey(password, 16, iv);
                    engine = new BlowfishEngine();
                }
                else if (dekAlgName.startsWith("RC2-"))
                {
                    // Plain RC2 names get 128 effective bits. The key length is effectiveKeyBits /
                    // 8, so RC2-40 gives a 5-byte key and RC2-64 an 8-byte key.
                    int effectiveKeyBits = 128;
                    if (dekAlgName.startsWith("RC2-40-"))
                    {
                        effectiveKeyBits = 40;
                    }
                    else if (dekAlgName.startsWith("RC2-64-"))
                    {
                        effectiveKeyBits = 64;
                    }
                    key = new RC2Parameters(PEMUtilities.getKey(password, effectiveKeyBits / 8, iv).getKey(), effectiveKeyBits);
                    engine = new RC2Engine();
                }
                else if (dekAlgName.startsWith("AES-"))
                {
                    // only the first 8 bytes of the IV serve as the key derivation salt
                    byte[] salt = iv;
                    // An IV of 8 bytes or fewer is used whole.
                    if (salt.length > 8)
                    {
                        salt = new byte[8];
                        System.arraycopy(iv, 0, salt, 0, 8);
                    }

                    int keyBits;
                    if (dekAlgName.startsWith("AES-128-"))
                    {
                        keyBits = 128;
                    }
                    else if (dekAlgName.startsWith("AES-192-"))
                    {
                        keyBits = 192;
                    }
                    else if (dekAlgName.startsWith("AES-256-"))
                    {
                        keyBits = 256;
                    }
                    else
                    {
                        throw new EncryptionException("unknown AES encryption with private key: " + dekAlgName);
                    }
                    // For example, AES-256 derives a 32-byte key.
                    key = PEMUtilities.getKey(password, keyBits / 8, salt);
                    engine = new AESFastEngine();
                }
                else
                {
                    throw new EncryptionException("unknown encryption with private key: " + dekAlgName);
                }

                if (mode.equals("CBC"))
                {
                    engine = new CBCBlockCipher(engine);
                }
                else if (mode.equals("CFB"))
                {
                    // The feedback width is the whole block in bits, for example 64 for DES and
                    // 128 for AES.
                    engine = new CFBBlockCipher(engine, engine.getBlockSize() * 8);
                }
                else if (mode.equals("OFB"))
                {
                    engine = new OFBBlockCipher(engine, engine.getBlockSize() * 8);
                }

                try
                {
                    BufferedBlockCipher cipher = padding == null ? new BufferedBlockCipher(engine)
                        : new PaddedBufferedBlockCipher(engine, padding);
                    if (cipherIv == null)
                    {
                        cipher.init(false, key);
                    }
                    else
                    {
                        cipher.init(false, new ParametersWithIV(key, cipherIv));
                    }

                    // With padding, this is an upper bound, and the real length is known only
                    // after doFinal strips the padding.
                    int outputSize = cipher.getOutputSize(keyData.length);
                    byte[] out = new byte[outputSize];
                    int length = cipher.processBytes(keyData, 0, keyData.length, out, 0);
                    length += cipher.doFinal(out, length);
                    // The array is trimmed when padding shrank the output, for example 32 bytes of
                    // ciphertext giving 27 bytes of plaintext.
                    if (length != outputSize)
                    {
                        byte[] truncated = new byte[length];
                        System.arraycopy(out, 0, truncated, 0, length);
                        out = truncated;
                    }
                    return out;
                }
                catch (Exception e)
                {
                    // All cipher failures are wrapped here, including the padding error that a
                    // wrong password typically causes in doFinal.
                    throw new EncryptionException("exception using cipher - please check password and data.", e);
                }
            }
        };
    }
}
