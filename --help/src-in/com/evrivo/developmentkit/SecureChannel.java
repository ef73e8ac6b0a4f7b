package com.evrivo.developmentkit;

import android.content.Context;

public final class SecureChannel {
    public byte[] lastBlock = new byte[16];
    public byte[] expectedMac = new byte[16];
    public byte[] buffer = new byte[16];
    public byte[] iv = new byte[16];
    public int sendCount = 0;
    public int recvCount = 0;
    public byte[] encKey = new byte[16];
    public byte[] macKey = new byte[16];
    public byte[] sessionKey = new byte[16];
    public String message;
    public Context context;

    public SecureChannel(Context context) {
        this.context = context;
    }

    /**
     * Both keys are AES-CMAC of sessionKey over the same two 16-byte blocks in swapped order.
     * encKey uses lastBlock followed by expectedMac. macKey uses expectedMac followed by
     * lastBlock.
     */
    public void deriveKeys() {
        byte[] args = new byte[32];

        System.arraycopy(lastBlock, 0, args, 0, 16);
        System.arraycopy(expectedMac, 0, args, 16, 16);

        encKey = AesCmac.compute(sessionKey, args);

        System.arraycopy(lastBlock, 0, args, 16, 16);
        System.arraycopy(expectedMac, 0, args, 0, 16);

        macKey = AesCmac.compute(sessionKey, args);
    }

    public byte[] doEncode(byte[] message, String str) {
        // Expects a tag byte of 109, a 16-bit offset in bytes 1-2 and a 16-bit length in bytes
        // 3-4.
        if (message.length < 5 || message[0] != 109) {
            return null;
        }
        byte[] dataBuffer = new byte[48];
        byte[] decoded = MiscUtils.hexToBytes(str);
        System.arraycopy(decoded, 0, dataBuffer, 0, decoded.length);

        // Incremented before validation, so rejected requests still advance the counter.
        this.sendCount++;
        int offset = (byte) (message[1] << 8) + message[2];
        int length = (message[3] << 8) + message[4];

        // Error replies are the single byte 126.
        if (decoded.length < length) {
            byte[] error = {126};
            return error;
        }

        if (offset < 0 || length < 0 || offset > dataBuffer.length - length) {
            byte[] error = {126};
            return error;
        }

        // Rounds up to whole AES blocks. For example, length 20 pads to 32, giving a 49-byte
        // result: status 0, 32 bytes of ciphertext, then a 16-byte MAC.
        int paddedLength = length % 16 != 0
                ? (length / 16 + 1) * 16 : length / 16 * 16;
        byte[] result = new byte[paddedLength + 17];
        byte[] plain = new byte[paddedLength];
        System.arraycopy(dataBuffer, offset, plain, 0, length);

        if (length % 16 != 0) {
            // The 0x80 pad marker is added only when the length is not a multiple of 16.
            plain[length] = -128;
        }
        byte[] ivBlock = new byte[16];
        for (int n = 0; n < 16; n++) {
            ivBlock[n] = 0;
        }
        // The IV source block is 55 AA, then the receive counter, then the send counter, with zero
        // fill. It is encrypted with encKey to give the CBC IV.
        ivBlock[0] = 85;
        ivBlock[1] = -86;
        ivBlock[2] = (byte)(this.recvCount >> 8);
        ivBlock[3] = (byte)(this.recvCount & 255);
        ivBlock[4] = (byte)(this.sendCount >> 8);
        ivBlock[5] = (byte)(this.sendCount & 255);
        byte[] cbcIv = CryptoHelper.aesEcbEncrypt(this.encKey, ivBlock);
        byte[] cipherText = CryptoHelper.aesCbcEncrypt(this.encKey, plain, cbcIv, "/NoPadding");
        result[0] = 0;
        // The MAC covers the status byte, then send and receive counters (the reverse of the IV
        // order), then the ciphertext.
        byte[] macInput = new byte[cipherText.length + 5];
        macInput[0] = result[0];
        macInput[1] = (byte)(this.sendCount >> 8);
        macInput[2] = (byte)(this.sendCount & 255);
        macInput[3] = (byte)(this.recvCount >> 8);
        macInput[4] = (byte)(this.recvCount & 255);
        System.arraycopy(cipherText, 0, macInput, 5, cipherText.length);
        byte[] mac = AesCmac.compute(this.macKey, macInput);
        System.arraycopy(cipherText, 0, result, 1, cipherText.length);
        System.arraycopy(mac, 0, result, cipherText.length + 1, 16);
        return result;
    }

    /**
     * msg must hold at least 33 bytes: one header byte and 32 bytes of ciphertext. The first
     * decrypted block becomes lastBlock, and the second must equal expectedMac.
     */
    public boolean verifyResponse(byte[] msg) {
        boolean result = true;
        byte[] cipherBlock = new byte[32];
        byte[] remainingData = new byte[33];
        System.arraycopy(msg, 1, cipherBlock, 0, 32);
        byte[] decrypted = CryptoHelper.aesCbcDecrypt(this.sessionKey, cipherBlock, this.iv, "/NoPadding");
        System.arraycopy(decrypted, 0, this.lastBlock, 0, 16);
        System.arraycopy(decrypted, 0, remainingData, 1, 32);
        if (remainingData != this.expectedMac) {
            if ((this.expectedMac == null) || (this.expectedMac.length < 16)) {
                return false;
            }
            for (int i = 0; i < 16; i++) {
                // Offset 17 in remainingData is the second decrypted block, because decrypted data
                // was copied in at offset 1.
                if (remainingData[i + 17] != this.expectedMac[i + 0]) {
                    return false;
                }
            }
        }
        return result;
    }
}
