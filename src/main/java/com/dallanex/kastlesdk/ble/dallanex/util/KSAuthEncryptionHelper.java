/*
 * Builds the 20-byte payload written to a reader's GATT characteristic. getTimeBytesVKKFlag
 * supplies one 4-byte timestamp per call, and that same array feeds three places: the plaintext
 * (when the VKK flag is given), the AES key (XORed into its last four bytes) and the clear bytes
 * 16 and 17. Bytes 0-15 are the AES output over a 16-byte block built from the VK hex string or
 * from the timestamp. Byte 18 encodes the action and byte 19 carries either the RSSI or a floor
 * number. The four-argument overload picks the action from the reader's intent and tap state and
 * then delegates to the six-argument method.
 */
package com.dallanex.kastlesdk.ble.dallanex.util;

import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

import java.math.BigInteger;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class KSAuthEncryptionHelper {

    /**
     * Shared generator for the random bytes that getTimeBytesVKKFlag may put into the timestamp.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * vk and BLEKey are hex strings in which every non-hex character is skipped. notifyDoorOpen
     * selects how byte 18 is built, and toFloor is read only when notifyDoorOpen is 8.
     */
    public static byte[] getGattCharacteristicData(String vk, String BLEKey, short rssi,
                                                   KSReaderNetworkData authorizeReader,
                                                   int notifyDoorOpen, int toFloor) {

        int entryLockoutCode = authorizeReader.getEntryLockoutCode();
        int seqNo = authorizeReader.getSequenceNumber();
        boolean isIntentSent = authorizeReader.isIntentGiven();
        boolean vkkFlag = authorizeReader.isVKKGiven();

        KSLogger.d(null, "KSAuthEncryptionHelper", "Virtual Card - <hidden>");
        KSLogger.d(null, "KSAuthEncryptionHelper", "BLE Key - <hidden>");
        KSLogger.d(null, "KSAuthEncryptionHelper", "Action - " + notifyDoorOpen);
        KSLogger.d(null, "KSAuthEncryptionHelper", "EntryLockoutCode - " + entryLockoutCode);
        KSLogger.d(null, "KSAuthEncryptionHelper", "Seq No - " + seqNo);
        KSLogger.d(null, "KSAuthEncryptionHelper", "Intent - " + isIntentSent);
        KSLogger.d(null, "KSAuthEncryptionHelper", "VKK Given - " + vkkFlag);

        byte[] timeStampHelper = null;

        // Creating 4 bytes of time stamp
        if (!authorizeReader.isTappedToOpen() && !authorizeReader.isIntentGiven()) {
            // The reader's own VKK setting decides whether bytes 0 and 1 are randomised only when
            // the reader was neither tapped nor given intent. The plaintext choice below uses
            // isVKKGiven instead, which is a separate flag.
            timeStampHelper = getTimeBytesVKKFlag(authorizeReader.isVKKReader());
        } else {
            timeStampHelper = getTimeBytesVKKFlag(false);
        }

        byte[] result = new byte[20];

        byte[] shortKey = new byte[16];

        // Defining some temporary variables
        long[] vkWords = new long[4];
        // wordIndex starts at 4 and is decremented before each store, so the first 8-digit group
        // lands in vkWords[3] and the fourth in vkWords[0]. A fifth group would index -1 and
        // throw.
        int wordIndex = vkWords.length;
        byte[] arrBytes = new byte[16];
        StringBuilder sbBuildeHexValue = new StringBuilder();

        if (vkkFlag) {
            // if VKK flag is true, then arrBytes will contain only timestamp
            for (int i = 0; i < arrBytes.length; i++) {
                // The loop advances i twice per pass, so arrBytes becomes eight repeats of
                // timestamp byte 0 followed by byte 1, filling all 16 bytes.
                arrBytes[i] = timeStampHelper[0];
                arrBytes[++i] = timeStampHelper[1];
            }
        } else {
            // Creating the plain data from the VK
            for (Character hex : vk.toCharArray()) {

                // Check a valid hex value
                if (isHexChar(hex)) {
                    // Separators such as dashes never reach the buffer. Digits left over after the
                    // last full group of 8 are dropped, and groups that never arrive leave their
                    // words at 0.
                    sbBuildeHexValue.append(hex);

                    // Convert to 8 hex value
                    if (sbBuildeHexValue.length() == 8) {

                        // The first group goes to the highest word
                        wordIndex--;
                        // Eight hex digits always fit in 32 bits, so the stored word is between 0
                        // and 0xFFFFFFFF.
                        vkWords[wordIndex] = new BigInteger(sbBuildeHexValue.toString(), 16).longValue();

                        // Reset the hex building buffer
                        sbBuildeHexValue.setLength(0);
                    }
                }
            }

            // VK, every word in little-endian order
            arrBytes[3] = (byte) ((vkWords[0] >> 24) & 0xFF);
            // Worked example: for vk "00112233-44556677-8899aabb-ccddeeff", vkWords[0] is
            // 0xccddeeff, so arrBytes starts ff ee dd cc and ends 33 22 11 00, which is the VK
            // bytes fully reversed.
            arrBytes[2] = (byte) ((vkWords[0] >> 16) & 0xFF);
            arrBytes[1] = (byte) ((vkWords[0] >> 8) & 0xFF);
            arrBytes[0] = (byte) (vkWords[0] & 0xFF);
            arrBytes[7] = (byte) ((vkWords[1] >> 24) & 0xFF);
            arrBytes[6] = (byte) ((vkWords[1] >> 16) & 0xFF);
            arrBytes[5] = (byte) ((vkWords[1] >> 8) & 0xFF);
            arrBytes[4] = (byte) (vkWords[1] & 0xFF);
            arrBytes[11] = (byte) ((vkWords[2] >> 24) & 0xFF);
            arrBytes[10] = (byte) ((vkWords[2] >> 16) & 0xFF);
            arrBytes[9] = (byte) ((vkWords[2] >> 8) & 0xFF);
            arrBytes[8] = (byte) (vkWords[2] & 0xFF);
            arrBytes[15] = (byte) ((vkWords[3] >> 24) & 0xFF);
            arrBytes[14] = (byte) ((vkWords[3] >> 16) & 0xFF);
            arrBytes[13] = (byte) ((vkWords[3] >> 8) & 0xFF);
            arrBytes[12] = (byte) (vkWords[3] & 0xFF);
        }

        // Converting key to bytes, starting with an empty buffer
        sbBuildeHexValue.setLength(0);
        // Each two hex digits become one key byte. A 32-digit key fills shortKey exactly, a
        // shorter one leaves trailing zero bytes, and a 33rd and 34th digit would write index 16
        // and throw.
        int nIndex = 0;
        for (Character hex : BLEKey.toCharArray()) {

            // Check a valid hex value
            if (isHexChar(hex)) {
                sbBuildeHexValue.append(hex);

                // Convert to 2 hex value
                if (sbBuildeHexValue.length() == 2) {
                    // byteValue keeps the low 8 bits, so "ff" becomes -1, which carries the bit
                    // pattern 0xFF.
                    shortKey[nIndex] = new BigInteger(sbBuildeHexValue.toString(), 16).byteValue();
                    nIndex++;

                    // Reset the hex building buffer
                    sbBuildeHexValue.setLength(0);
                }
            }
        }

        // XORing the last 4 key bytes with the time stamp
        shortKey[12] = (byte) (shortKey[12] ^ timeStampHelper[0]);
        // Timestamp bytes 0 and 1 mixed into the key here are the same bytes sent in clear as
        // result[17] and result[16]. Bytes 2 and 3 are not sent.
        shortKey[13] = (byte) (shortKey[13] ^ timeStampHelper[1]);
        shortKey[14] = (byte) (shortKey[14] ^ timeStampHelper[2]);
        shortKey[15] = (byte) (shortKey[15] ^ timeStampHelper[3]);

        try {
            Cipher oCipher;

            SecretKeySpec secretKey = new SecretKeySpec(shortKey, "AES");
            // This uses the provider's default mode and padding for "AES", and only the first 16
            // bytes of the output are kept.
            oCipher = Cipher.getInstance("AES");
            oCipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] encryptedData = oCipher.doFinal(arrBytes);

            // Copying encrypted data to result [ 16 Bytes ]
            for (int i = 0; i < 16; i++) {
                result[i] = encryptedData[i];
            }

        } catch (Exception e) {
            // The catch only logs, so on any failure bytes 0-15 of result stay zero while bytes
            // 16-19 are still filled and the array is returned.
            KSLogger.e(null, "KSAuthEncryptionHelper", "Encryption bytes creation - Failed");
            KSLogger.exception(null, "KSAuthEncryptionHelper", e);
        }

        // For 16th and 17th byte: two time stamp bytes in reverse order
        result[16] = timeStampHelper[1];
        result[17] = timeStampHelper[0];

        // In byte 18 the low three bits hold the action code. For action 3 only, bits 3-4 also
        // hold the sequence number. Any other action leaves the byte 0.
        int notificationTypeBits = 0;

        switch (notifyDoorOpen) {
            case 8:
                notificationTypeBits = 6;
                break;
            case 2:
                notificationTypeBits = isIntentSent ? 5 : 1;
                break;
            case 3:
                // Lockout codes other than 41, 42 and 43 leave the low bits at 0.
                switch (entryLockoutCode) {
                    case 41:
                        notificationTypeBits = 2;
                        break;
                    case 42:
                        notificationTypeBits = 3;
                        break;
                    case 43:
                        notificationTypeBits = 4;
                        break;
                }
                // Each case ORs in seqNo shifted left by 3. For example, lockout 42 with seqNo 2
                // gives 3 | 0x10 = 0x13. Sequence numbers outside 0-3 add nothing.
                switch (seqNo) {
                    case 0:
                        notificationTypeBits |= 0x0;
                        break;
                    case 1:
                        notificationTypeBits |= 0x08;
                        break;
                    case 2:
                        notificationTypeBits |= 0x10;
                        break;
                    case 3:
                        notificationTypeBits |= 0x18;
                        break;
                }
                break;
            case 4:
                notificationTypeBits = 5;
                break;
        }

        result[18] = (byte) notificationTypeBits;
        if (notifyDoorOpen == 8) {
            // The floor is offset by 0x10, so floor 3 becomes 0x13. The four-argument overload
            // passes -1, which gives 0x0F if its action is 8.
            result[19] = (byte) (toFloor + 0x10);
            KSLogger.i(null, "KSAuthEncryptionHelper", "19th byte is prepared with floor number : " + toFloor + " and written as : " + result[19]);
        } else {
            // The cast keeps the low byte of the signed RSSI, so -60 becomes 0xC4.
            result[19] = (byte) rssi;
            KSLogger.i(null, "KSAuthEncryptionHelper", "19th byte is prepared with rssi : " + rssi + " and written as : " + result[19]);
        }

        KSLogger.d(null, "KSAuthEncryptionHelper", "Encryption of Bytes Done");
        return result;
    }


    /**
     * Takes the current time in whole seconds, keeps its low 32 bits through the int cast, and
     * encodes them with KSBLEUtil.getBytesFromInt. When value is true, elements 0 and 1 are
     * replaced by elements 0 and 1 of the encoding of a random number in -32768..32767, and
     * elements 2 and 3 keep the time. Every call reads the clock and generator again, so callers
     * must reuse one result wherever the fields must agree.
     */
    public static byte[] getTimeBytesVKKFlag(boolean value) {
        long time = System.currentTimeMillis();

        byte[] timeStampHelper = KSBLEUtil.getBytesFromInt((int) (time / 1000));

        if (value) {
            int randomNum = RANDOM.nextInt(65536) - 32768;
            byte[] randomBytes;
            randomBytes = KSBLEUtil.getBytesFromInt(randomNum);
            timeStampHelper[0] = randomBytes[0];
            timeStampHelper[1] = randomBytes[1];
        }
        return timeStampHelper;
    }


    /**
     * When intent is given or the reader was tapped, the action is fixed at 2, so byte 18 becomes
     * 5 with intent and 1 without it. Otherwise the action comes from getNotifyDoorOpen. toFloor
     * is always -1 here.
     */
    public static byte[] getGattCharacteristicData(String vk, String BLEKey, short rssi, KSReaderNetworkData selectedReader) {

        KSReaderNetworkData authorizeReader = selectedReader;
        int toFloor = -1;

        int notifyDoorOpen = 2;
        if (!authorizeReader.isIntentGiven() && !authorizeReader.isTappedToOpen()) {
            notifyDoorOpen = authorizeReader.getNotifyDoorOpen();
        }

        return getGattCharacteristicData(vk, BLEKey, rssi, authorizeReader, notifyDoorOpen, toFloor);
    }

    /**
     * Accepts only ASCII hex digits in either case. Both parsing loops use it to skip separators.
     */
    public static boolean isHexChar(char c) {
        return ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F'));
    }

}
