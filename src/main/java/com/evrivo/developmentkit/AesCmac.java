package com.evrivo.developmentkit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesCmac
{
    public static javax.crypto.Cipher cipher;
    public static javax.crypto.spec.SecretKeySpec keySpec;
    public static byte[] subkey1= new byte[16];
    public static byte[] subkey2= new byte[16];

    /**
     * AES-CMAC with a 16-byte result. Cipher and key are static, are rebuilt on each call and are
     * cleared afterwards.
     */
    public static synchronized byte[] compute(byte[] key, byte[] messageBytes) {
        byte[] xor;
        boolean carry;
        try {
            keySpec = new SecretKeySpec(key, "AES");
            if (cipher == null) {
                cipher = Cipher.getInstance("AES/ECB/NoPadding");
            }
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            // L is AES(key, 0^128). K1 is L shifted left one bit, XORed with 0x87 when the top bit
            // was set. K2 is derived the same way from K1.
            subkey1 = cipher.doFinal(new byte[16]);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        carry = (subkey1[0] & 0x80) != 0;
        subkey1 = doubleBlock(subkey1);
        if (carry) {
            subkey1[15] = (byte) ((subkey1[15] ^ 0x87) & 0xFF);
        }

        carry = (subkey1[0] & 0x80) != 0;
        subkey2 = doubleBlock(subkey1);
        if (carry) {
            subkey2[15] = (byte) ((subkey2[15] ^ 0x87) & 0xFF);
        }

        int messageLength = messageBytes.length;

        // For example, 20 bytes gives 2 blocks with remainder 4, and 32 bytes gives 2 blocks with
        // remainder 0.
        int blockCount = messageLength / 16;
        int remainder = messageLength - blockCount * 16;

        if (remainder > 0 || blockCount == 0) {
            blockCount = blockCount + 1;
        }

        byte[] lastBlock = new byte[16];

        System.arraycopy(messageBytes, (blockCount - 1) * 16, lastBlock, 0, messageLength - ((blockCount - 1) * 16 * 1));

        // A full last block is XORed with K1. A partial one gets a 0x80 marker after its data and
        // is XORed with K2.
        if (remainder==0 && messageLength > 0)
        {
            xor = xorBlocks(lastBlock, subkey1);
        }
        else
        {
            lastBlock[messageLength - ((blockCount - 1) * 16)] = -128;
            xor = xorBlocks(lastBlock, subkey2);
        }

        byte[] blockA = new byte[16];
        byte[] blockB = new byte[16];

        try {
            if (cipher == null) {
                cipher = javax.crypto.Cipher.getInstance("AES/ECB/NoPadding");
            }
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, keySpec);

            // CBC over every block but the last, starting from a zero chaining value.
            for (short i = 0; i < (short) (blockCount - 1); i = (short) (i + 1)) {
                System.arraycopy(messageBytes, i * 16, blockB, (short) 0, (short) 16);

                blockB = xorBlocks(blockB, blockA);

                blockA = cipher.doFinal(blockB);
            }

            xor = xorBlocks(xor, blockA);

            blockA = cipher.doFinal(xor);
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }

        // Subkeys are overwritten so they do not remain in static fields.
        MiscUtils.randomizeBytes(subkey1);
        MiscUtils.randomizeBytes(subkey2);

        cipher = null;
        keySpec = null;

        return blockA;
    }

    public static byte[] xorBlocks(final byte[] left, final byte[] right) {
        final byte[] result = new byte[left.length];
        for (short s = 0; s < left.length; ++s) {
            result[s] = (byte) (left[s] ^ right[s]);
        }
        return result;
    }

    /**
     * Shifts 128 bits left by one, carrying each byte's top bit into the previous byte. The caller
     * applies the 0x87 reduction.
     */
    public static byte[] doubleBlock(byte[] input)
    {
        byte[] result = new byte[16];
        for (short i = 0; i < (short) 15; i = (short) (i + 1)) {
            result[i] = (byte) (input[i] << 1 | (input[(i + 1)] & 0x80) >> 7);
        }
        result[15] = (byte) (input[15] << 1);
        return result;
    }
}
