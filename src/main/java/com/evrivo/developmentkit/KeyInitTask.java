/*
 * Fills keyBuffer with key material for the KeyGenerator2 held in result, and publishes five
 * integer offsets to it. run first moves counter and acc through counting loops seeded from
 * SeedRunnable.randomByte, then reads a 33-byte file from the app's files directory, reorders it
 * with permuteBytes and decrypts it down to 16 bytes. A block working on the 4-byte seed array
 * either completes or throws, and only a throw replaces hash with device id bytes followed by the
 * install time. context and result must be set before run is called.
 */
package com.evrivo.developmentkit;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Derives a 16-byte key from a 33-byte seed file and reports the loop counters through the
 * KeyGenerator2 that started it, whose latch is released at the end of run.
 */
public final class KeyInitTask implements Runnable {
    /**
     * Must be set before run; it supplies the files directory, the preferences and the package
     * info.
     */
    public Context context;
    /**
     * Must be a KeyGenerator2 before run ends, or the cast near the end throws ClassCastException
     * before the latch is released.
     */
    public Marker result;
    public byte[] keyBuffer;
    /**
     * Stays as this 16-byte array unless the catch in run rebuilds it. It is also the fallback for
     * decrypted when reading the seed file fails.
     */
    public byte[] hash = new byte[16];
    public byte[] seed = new byte[4];
    /**
     * Zero means no install time has been found yet, and the catch in run tests it to skip a
     * second lookup.
     */
    public long installTime = 0L;

    // Swaps byte pairs in the upper half of source; the sign of source[32] picks a distance of 2 or 4.
    // The result is one byte shorter than the source.
    public final byte[] permuteBytes(byte[] source) {
        // Check the input
        if (source.length == 0)
        {
            // Any other input shorter than 33 bytes fails with an index exception at source[32].
            return null;
        }
        byte[] destination;

        // A zero or negative selector byte picks distance 2.
        if (source[32] > 0)
        {
            destination = new byte[source.length - 1];
            int divisor = 4;
            int j = source.length - 2;
            // i only counts 16 rounds for a 33-byte source (31 down to 16), and j picks the
            // positions. With distance 4, j visits 31,30,29,28, then 23..20, 15..12 and 7..4, so
            // each 8-byte block has its 4-byte halves swapped. Byte 32 is the selector and is not
            // copied.
            for (int i = source.length - 2; i >= source.length / 2; i--)
            {
                // Swap bytes at j and j - divisor
                byte tmp = source[j];
                destination[j] = source[j - divisor];
                destination[j - divisor] = tmp;

                // Move to the next position
                if (j % divisor == 0)
                {
                    j = j - 1 - divisor;
                }
                else
                {
                    j = j - 1;
                }
            }
        }
        else
        {
            destination = new byte[source.length - 1];
            // With distance 2, j visits 31,30,27,26 and so on down to 3,2, so each 4-byte group
            // has its 2-byte halves swapped.
            int divisor = 2;
            int j = source.length - 2;
            for (int i = source.length - 2; i >= source.length / 2; i--)
            {
                // Swap bytes at j and j - divisor
                byte tmp = source[j];
                destination[j] = source[j - divisor];
                destination[j - divisor] = tmp;

                // Move to the next position
                if (j % divisor == 0)
                {
                    j = j - 1 - divisor;
                }
                else
                {
                    j = j - 1;
                }
            }
        }
        return destination;
    }

    @Override
    public void run() {
        // magnitude is kept for offsetB and offsetC.
        int magnitude = Math.abs(SeedRunnable.randomByte());
        Math.abs(Math.abs(SeedRunnable.randomByte()) * magnitude);

        String seedFileName = AppConfig.getSeedFileName();
        byte lowerBound = SeedRunnable.randomByte();
        // randomByte()/4 lies in -32..31, so the loop runs only when it is positive. For example,
        // lowerBound 10 and 20/4=5 give counter 15, five passes, acc plus 5, and counter ends at
        // 10.
        int counter = SeedRunnable.randomByte() / 4 + lowerBound;
        int acc = SeedRunnable.randomByte();
        // The loops below only scramble counter and acc, which feed the result values
        for (; counter > lowerBound; counter--) {
            if (counter < 105) {
                acc++;
            } else if (counter > Math.pow(5.0, 2.0)) {
                if (counter % 2 == 1) {
                    counter--;
                }
            } else {
                int next = lowerBound + 1;
                if (counter % 2 == Vcard$$ExternalSyntheticOutline2.m(lowerBound * lowerBound, next, next, 4)) {
                    acc = (int) Vcard$$ExternalSyntheticOutline1.m(counter * 2 + 1, 2.0, 1.0, acc);
                } else {
                    acc = (int) (-1.0 / Math.pow(counter * 2 + 1, 2.0));
                }
            }
        }
        SeedRunnable.randomByte();
        // The ternary avoids a modulo by zero. Java's % keeps the sign of the dividend, so bound
        // lies in -25..25.
        int bound = SeedRunnable.randomByte() / 5 % (counter == 0 ? 1 : counter);
        // The inner loop leaves counter at or below bound, so the check after it always adds 1.
        // The outer body then runs at most once. For example, counter 10 and bound 3 give acc plus
        // 8, and counter ends at 2.
        for (; counter > bound; counter--) {
            for (; counter > bound; counter--) {
                if (counter < 105) {
                    acc++;
                } else if (counter > Math.pow(5.0, 2.0)) {
                    if (counter % 2 == 1) {
                        counter--;
                    }
                } else {
                    int next = bound + 1;
                    acc = counter % 2 == Vcard$$ExternalSyntheticOutline2.m(bound * bound, next, next, 4)
                            ? (int) Vcard$$ExternalSyntheticOutline1.m(counter * 2 + 1, 2.0, 1.0, acc)
                            : (int) (-1.0 / Math.pow(counter * 2 + 1, 2.0));
                }
            }
            if (counter < 105) {
                acc++;
            } else if (counter > Math.pow(5.0, 2.0)) {
                if (counter % 2 == 1) {
                    counter++;
                } else {
                    for (; counter > bound; counter--) {
                        if (counter < 105) {
                            acc++;
                        } else if (counter > Math.pow(5.0, 2.0)) {
                            if (counter % 2 == 1) {
                                counter++;
                            }
                        } else {
                            int next = bound + 1;
                            if (counter % 2 == Vcard$$ExternalSyntheticOutline2.m(bound * bound, next, next, 4)) {
                                acc = (int) Vcard$$ExternalSyntheticOutline1.m(counter * 2 + 1, 2.0, 1.0, acc);
                            } else {
                                acc = (int) (-1.0 / Math.pow(counter * 2 + 1, 2.0));
                            }
                        }
                    }
                }
            } else {
                int next = bound + 1;
                if (counter % 2 == Vcard$$ExternalSyntheticOutline2.m(bound * bound, next, next, 4)) {
                    acc = (int) Vcard$$ExternalSyntheticOutline1.m(counter * 2 + 1, 2.0, 1.0, acc);
                } else {
                    acc = (int) (-1.0 / Math.pow(counter * 2 + 1, 2.0));
                }
            }
        }

        FileInputStream fis = null;
        byte[] decrypted;
        try {
            fis = new FileInputStream(context.getFilesDir().getPath() + "/" + seedFileName);
            byte[] encrypted = new byte[33];
            // 33 bytes are needed because permuteBytes reads index 32.
            fis.read(encrypted, 0, 33);
            decrypted = MiscUtils.copyRange(MiscUtils.padWithRandom(KeystoreAes.decrypt(permuteBytes(encrypted))), 0, 16);
        } catch (IOException e) {
            // Only IOException is handled here, so a failure in the decrypt step escapes run.
            decrypted = hash;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }

        // keyBuffer and seed are now the same array, so each write through keyBuffer also changes
        // seed.
        keyBuffer = seed;
        try {
            // Any exception in this block, such as a negative or out-of-range index or a zero
            // divisor, goes to the catch, which is the only place hash is rebuilt.
            if (keyBuffer[acc % 4] < 27 / Vcard$$ExternalSyntheticOutline2.m(acc * acc, acc + 1, acc + 1, 4)) {
                if (counter < acc) {
                    acc++;
                } else if (counter > Math.pow(5.0, 2.0)) {
                    if (counter % 2 == 1) {
                        counter++;
                    } else {
                        keyBuffer[acc % 4] = SeedRunnable.randomByte();
                    }
                }
            }
            if (acc < counter * acc / (seed = keyBuffer)[acc % 5]) {
                int sum = 0;
                while (counter > 0) {
                    // sum is truncated to int on each step, so it gains 1 only when counter
                    // reaches 1. For counter 3, the steps give 0, 0 and then 1.
                    sum = (int) (1.0 / Math.pow(counter, 4.0) + sum);
                    counter--;
                    keyBuffer[acc++ % 4] = SeedRunnable.randomByte();
                }
                double pow = Math.pow(3.14f, 4.0);
                if (Vcard$$ExternalSyntheticOutline0.m(pow / 90.0, sum, 100.0, 100.0) < 1.0) {
                    acc = (int) (-1.0 / Math.pow(counter * 2 + 1, 2.0));
                }
            }

            // The first install time is saved through SdkPreferences, so later runs read it back
            // instead of asking PackageManager again.
            if ((installTime = SdkPreferences.getTimestamp(context)) == 0L) {
                long time = installTime = context.getPackageManager()
                        .getPackageInfo(context.getApplicationContext().getPackageName(), 0).firstInstallTime;
                SdkPreferences.setTimestamp(context, time);
            }
            // A zero byte at seed[acc % 4] throws ArithmeticException here.
            if ((counter % 3 * acc + 1) / seed[acc % 4] == 27) {
                keyBuffer[acc++ % 4] = SeedRunnable.randomByte();
            }

            int product = counter * acc;
            // This is integer division, so remaining equals counter when acc is not zero. An acc
            // of zero throws.
            float remaining = product / acc;
            float total = 0.0F;
            for (; remaining > 0.0F; remaining -= 1.0F) {
                total = (float) (1.0 / Math.pow(remaining, 4.0) + total);
            }
            double pow = Math.pow(3.14f, 4.0);
            if (Vcard$$ExternalSyntheticOutline0.m(pow / 90.0, total, 100.0, 100.0) < 1.0) {
                byte current = seed[acc % 4];
                int next = acc + 1;
                if (acc < product / (current / Vcard$$ExternalSyntheticOutline2.m(acc * acc, next, next, 4))) {
                    // acc is incremented before the stored value is computed
                    keyBuffer[acc++ % 4] = (byte) (acc - counter);
                }
            }
        } catch (Exception ignored) {
            // The try block may already have set installTime before it threw, and this check
            // avoids a second lookup.
            if (installTime == 0L) {
                try {
                    if ((installTime = SdkPreferences.getTimestamp(context)) == 0L) {
                        long time = installTime = context.getPackageManager()
                                .getPackageInfo(context.getApplicationContext().getPackageName(), 0).firstInstallTime;
                        SdkPreferences.setTimestamp(context, time);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // If the package is not found, installTime stays 0 and its bytes are still
                    // appended below.
                    e.printStackTrace();
                }
            }
            byte[] timeBytes = MiscUtils.longToBytes(installTime);
            hash = MiscUtils.concatBytes(DeviceUtils.getIdBytes(context), timeBytes);
        }

        // Only the first 16 bytes of hash are used, whichever path produced it.
        keyBuffer = AesHelper.aesEcbDecrypt(hash = MiscUtils.copyRange(hash, 0, 16), decrypted);

        // The intermediate arrays are overwritten once keyBuffer holds the result.
        MiscUtils.randomizeBytes(hash);
        MiscUtils.randomizeBytes(seed);
        MiscUtils.randomizeBytes(decrypted);

        // result is the KeyGenerator2 that started this task; its offsets take the values below.
        KeyGenerator2 state = (KeyGenerator2) result;
        // Each offset has a fixed minimum of 2, 2, 3, 4 and 5 respectively. For example, counter
        // 2, acc 8 and magnitude 5 give 4, 7, 8, 12 and 15.
        state.offsetA = Math.abs(counter) + 2;
        state.offsetB = Math.abs(counter - magnitude + acc) + 2;
        state.offsetC = Math.abs(magnitude) + 3;
        state.offsetD = Math.abs(acc) + 4;
        state.offsetE = Math.abs(counter + acc) + 5;
        // countDown comes last so a thread waiting on the latch sees every field above already
        // set.
        state.latch.countDown();
    }
}
