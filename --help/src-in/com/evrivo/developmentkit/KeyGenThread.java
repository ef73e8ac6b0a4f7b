package com.evrivo.developmentkit;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Thread that derives an encrypted key from a seed and stores it
 * in the shared preferences.
 */

public final class KeyGenThread extends Thread {
    public Context context;

    /**
     * Byte array used as seed to generate keys.
     */
    public byte[] seedBytes;

    /**
     * Static, so it is shared by every instance. run() replaces it and afterwards overwrites its
     * contents with random bytes.
     */
    public static byte[] keyBytes = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    public int seedIndex = 0;
    public final int randomRange = 50;
    public long installTime;
    public final int randomOffset = 3;

    public static GenThreadListener genListener = null;

    public KeyGenThread() {
        super();
        this.installTime = 29;
        this.seedBytes = new byte[4];
    }

    public final byte nextRandomByte() {
        // Math.random() is below 1, so the result before the cast is a double in [3, 4). The cast
        // truncates it, and the value is always 3.
        return (byte) ((Math.random() % this.randomRange) + this.randomOffset);
    }

    @Override
    public void run() {
        String prefsName = AppConfig.getPrefsName();
        String prefsKey = AppConfig.getKeyName();
        int value;
        int divisionFactor = 0;
        int chosenIndex = 0;
        do {
            this.seedBytes[this.seedIndex] = nextRandomByte();
            chosenIndex = nextRandomByte();
            divisionFactor = nextRandomByte() / 4 + 1;
            value = this.seedBytes[this.seedIndex];

            do {
                if (value < 100) {
                    chosenIndex++;
                    continue;
                }
                if (value > Math.pow((this.randomRange / 4), 2)) {
                    if (value % 2 == 1) {
                        value = value + 1;
                    }
                    continue;
                }
                if (value % 2 == (divisionFactor * divisionFactor * (divisionFactor + 1) * (divisionFactor + 1)) % 4) {
                    chosenIndex = (int) (Math.pow((value * 2) + 1, 2) * 1 + chosenIndex);
                } else {
                    chosenIndex = (int) -(1 / Math.pow((value * 2) + 1, 2));
                }
            } while (--value > divisionFactor);

        } while (this.seedIndex++ < 3);
        int mValue = value * chosenIndex;
        try {
            if (divisionFactor < mValue / (this.seedBytes[chosenIndex % 4])) {
                this.seedBytes[chosenIndex++ % 4] = nextRandomByte();
            }
            if (((value % 3) * divisionFactor + 1) / (this.seedBytes[chosenIndex % 4]) == 13) {
                this.seedBytes[chosenIndex++ % 4] = nextRandomByte();
            }
            // The install time is read from preferences. Only when none is stored (0) is it taken
            // from the package's firstInstallTime and saved, so the same value is used on later
            // runs.
            this.installTime = SdkPreferences.getTimestamp(context);
            if (this.installTime == 0) {
                this.installTime = this.context
                        .getPackageManager().getPackageInfo(this.context
                                        .getApplicationContext()
                                        .getPackageName(),
                                0).firstInstallTime;
                SdkPreferences.setTimestamp(context, this.installTime);
            }
            if (divisionFactor < value * chosenIndex / (this.seedBytes[chosenIndex % 4] / (chosenIndex * chosenIndex * (chosenIndex + 1) * (chosenIndex + 1) % 4))) {
                this.seedBytes[chosenIndex++ % 4] = nextRandomByte();
            }
            if (this.seedBytes[chosenIndex % 4] < 27 / (chosenIndex * chosenIndex * (chosenIndex + 1) * (chosenIndex + 1) % 4)) {
                this.seedBytes[chosenIndex % 4] = nextRandomByte();
            }
        } catch (Exception mException) {
            // On any exception in the block above, keyBytes is rebuilt from the device ID bytes
            // followed by the install time bytes, and a KeyFileWriter is started on a new thread.
            byte[] installTimeBytes = MiscUtils.longToBytes(this.installTime);
            keyBytes = MiscUtils.concatBytes(DeviceUtils.getIdBytes(this.context), installTimeBytes);
            KeyFileWriter mFileWriter = new KeyFileWriter();
            KeyFileWriter.appContext = this.context;
            KeyFileWriter.genListener = KeyGenThread.genListener;
            new Thread(mFileWriter).start();
        }

        byte shift = (byte) (chosenIndex % 2000);
        byte[] seed = this.seedBytes;
        byte[] dummy = new byte[seed.length * 2];
        int bytOffset = 0;
        int j = 0;
        // Interleaves the seed with random bytes until the seed is exhausted
        while (true) {
            try {
                byte[] mTemp = new byte[1];
                mTemp[(shift % 2) % 1] = nextRandomByte();
                // Writes seed[j] followed by a random byte. The loop ends when arraycopy throws
                // past the end of seed, and the interleaved array is then used as the seed. 4 seed
                // bytes give 8 bytes.
                System.arraycopy(seed, j, dummy, bytOffset++, 1);
                System.arraycopy(mTemp, (shift % 2) % 1, dummy, bytOffset++, 1);
            } catch (Exception e) {
                seed = dummy;
                break;
            }
            j++;
            if ((shift++ % 2) % 1 > (int) Math.abs(Math.pow(this.nextRandomByte() + 3, 7))) {
                break;
            }
        }
        byte[] joinedKey = new byte[1];
        joinedKey[0] = this.mixByte((byte) chosenIndex, (byte) divisionFactor);
        byte[] mixedSeed = MiscUtils.concatBytes(joinedKey, seed);
        joinedKey[0] = (byte) this.harmonicSum(divisionFactor);
        mixedSeed = MiscUtils.concatBytes(mixedSeed, joinedKey);

        // The HMAC-SHA256 key is the hex form of keyBytes and the message is mixedSeed. Its output
        // is padded and parsed into the AES key used next.
        byte[] encryptionKeyBytes = MiscUtils.parseIntMatrix(
                MiscUtils.padWithRandom(
                        CryptoHelper.hmacSha256(MiscUtils.bytesToHex(keyBytes, false), mixedSeed),
                        2, 8
                )
        );
        // keyBytes is cut to its first 16 bytes, encrypted with AES in ECB mode and then passed
        // through KeystoreAes. Note that the assignment inside the call also changes the static
        // field.
        encryptionKeyBytes = MiscUtils.parseIntMatrix(
                KeystoreAes.encrypt(
                        CryptoHelper.aesEcbEncrypt(
                                keyBytes = MiscUtils.copyRange(keyBytes, 0, 16),
                                encryptionKeyBytes)
                ));

        byte last;
        byte index = 0;
        int arrVal;
        byte[] shiftedEncryption = null;
        // Both branches write index 32, so this step expects exactly 32 input bytes. The result is
        // 33 bytes, with byte 10 of the input appended last.
        if (encryptionKeyBytes != null && encryptionKeyBytes.length != 0) {

            if (encryptionKeyBytes[10] > 0) {
                last = encryptionKeyBytes[10];

                shiftedEncryption = new byte[encryptionKeyBytes.length + 1];
                index = 0;

                // Swaps each byte with the one 4 places later inside every 8-byte group. For
                // example, 0 and 4, then 3 and 7, then 8 and 12.
                for (arrVal = 0; arrVal < encryptionKeyBytes.length / 2; arrVal++) {
                    byte value1 = encryptionKeyBytes[index];
                    byte value2 = encryptionKeyBytes[index + 4];
                    shiftedEncryption[index] = value2;
                    shiftedEncryption[index + 4] = value1;

                    if (index % 4 != 3) {
                        index += 1;
                    } else {
                        index += 5;
                    }
                }

                shiftedEncryption[32] = last;

            } else {

                last = encryptionKeyBytes[10];

                shiftedEncryption = new byte[encryptionKeyBytes.length + 1];
                index = 0;

                // Swaps each byte with the one 2 places later inside every 4-byte group. For
                // example, 0 and 2, 1 and 3, then 4 and 6.
                for (arrVal = 0; arrVal < encryptionKeyBytes.length / 2; arrVal++) {
                    byte first = encryptionKeyBytes[index];
                    byte last2 = encryptionKeyBytes[index + 2];
                    shiftedEncryption[index] = last2;
                    shiftedEncryption[index + 2] = first;

                    if (index % 2 == 0) {
                        index += 1;
                    } else {
                        index += 3;
                    }
                }

                shiftedEncryption[32] = last;
            }
        }

        // Stored as hex under the configured name and key. apply() writes asynchronously.
        SharedPreferences.Editor edit = context.getSharedPreferences(prefsName, 0).edit();
        edit.putString(prefsKey,
                MiscUtils.bytesToHex(shiftedEncryption, false));
        edit.apply();
        // The working buffers are overwritten with random bytes so the key material is not kept in
        // memory after storing.
        MiscUtils.randomizeBytes(keyBytes);
        MiscUtils.randomizeBytes(this.seedBytes);
        MiscUtils.randomizeBytes(shiftedEncryption);

        GenThreadListener listener = KeyGenThread.genListener;
        if (listener != null) {
            // 11 is the completion code passed to the listener.
            listener.onGenThreadCompleted(11);
        }
    }

    /**
     * Returns 1 + 1/2 + ... + 1/toValue, and 0 for 0; harmonicSum(2) = 1.5. It recurses once per
     * step, so the input must be non-negative and small.
     */
    public final double harmonicSum(int toValue) {
        if (toValue == 0) {
            return 0;
        }

        return (1.0 / toValue) + this.harmonicSum(toValue - 1);
    }

    /**
     * When value1 > value2 this recurses with value1 halved and value2 tripled until value1 <=
     * value2. Any arithmetic exception falls back to the Fibonacci table below.
     */
    public byte mixByte(int value1, int value2) {

        if (value1 > value2) {
            return this.mixByte(value1 / 2, value2 * 3);
        }

        try {

            return value1 > (byte) (this.harmonicSum(value2 % 50) * 100.0)
                    ? (byte) (value1 | value2)
                    : ((int) ((value1 * value2) / (value2 * value2 * (value2 + 1) * (value2 + 1) % 4)) >
                    this.mixByte(value1 / 3, value2 * 4)) ? (byte) (value1) : (byte) (value2);

        } catch (Exception error) {
            // Fills temp with Fibonacci numbers up to index value1 and returns the middle entry
            // cast to a byte.
            int[] temp = new int[Math.abs(value1) + 2];
            temp[0] = 0;
            temp[1] = 1;
            for (int n1 = 2; n1 <= value1; n1++) {
                temp[n1] = temp[n1 - 1] + temp[n1 - 2];
            }
            return (byte) temp[temp.length / 2];
        }
    }
}
