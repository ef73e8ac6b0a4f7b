/*
 * Derives keyBytes for a KeyGenerator2 on a worker thread. It reads a 33-byte block from the app's
 * files directory, reorders it, decrypts it with KeystoreAes and keeps the first 16 bytes as iv.
 * It builds a 16-byte digest from the device id bytes and the first install time, then AES-ECB
 * decrypts with digest and iv into keyBytes. The working buffers are then overwritten with random
 * bytes, a KeyTask is started and the owner's latch is released. context and listener must be set
 * before run.
 */
package com.evrivo.developmentkit;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.FileInputStream;
import java.io.IOException;

import lombok.SneakyThrows;

/**
 * Runnable that fills keyBytes from a stored encrypted block and a device digest, then starts a
 * KeyTask on the owning KeyGenerator2 and releases its latch.
 */
public final class KeyDerivationTask implements Runnable {

    /**
     * Starts as 16 zero bytes, may get mixByte values at indices 2 to 9, and in run is replaced by
     * device id bytes plus install time, cut to 16 bytes.
     */
    public byte[] digest;
    public byte[] keyBytes;
    public byte[] iv;
    /**
     * Four bytes; keyBytes is set to this same array before keyBytes is replaced by the decrypt
     * result.
     */
    public byte[] seed;
    public long installTime;
    public Marker listener;
    public Context context;

    public KeyDerivationTask() {
        digest = new byte[16];
        seed = new byte[4];
        installTime = 0L;
        iv = new byte[16];
    }

    /**
     * Harmonic number H(n) by recursion down to n == 0, e.g. harmonic(3) = 1/3 + 1/2 + 1 ≈ 1.833.
     */
    public double harmonic(int n) {
        if (n == 0) return 0;
        return 1.0 / n + harmonic(n - 1);
    }

    @Override
    @SneakyThrows
    public void run() {
        int first = Math.abs(ByteMath.randomByte());
        String characteristic = AppConfig.getFileName();
        int product = Math.abs(Math.abs(ByteMath.randomByte()) * first);
        // counter = product + 2, so parity equals product % 2.
        int counter = product + 1 + 1;
        int sum = product + counter;
        int parity = counter % 2;
        int firstNext = first + 1;
        int offset;
        // first² · (first+1)² is a square of the even number first·(first+1), so its value mod 4
        // is 0, even after int overflow. The test therefore reduces to counter being even.
        if (parity == first * first * firstNext * firstNext % 4) {
            // The fraction is below 1, so for a non-negative sum the cast gives sum. Example:
            // first 3, second random byte 4 gives product 12, counter 14, sum 26, offset 26, then
            // 27 after the increment below.
            offset = (int) (1.0 / Math.pow(counter * 2 + 1, 2) + sum);
        } else {
            offset = (int) (-1.0 / Math.pow(counter * 2 + 1, 2));
        }

        if (counter < 100) {
            offset++;
        } else if (counter > Math.pow(5, 2) && parity == 1) {
            iv[counter % iv.length] = (byte) (counter / 2);
        }

        counter--;

        iv[first % iv.length] = (byte) (first / 2);

        int index = 0;
        try {
            if (counter / ByteMath.squareByte(offset) == 0) {
                // When counter % 4 is 0 the index is -1; the exception goes to the catch, which
                // fills digest[2..9].
                seed[counter % seed.length - 1] = (byte) counter;
            }
            seed[counter % seed.length - 1] = (byte) (ByteMath.sumSeriesOffset(offset) / (ByteMath.sumSeries(counter) - ByteMath.sumSeries(first)));
        } catch (Exception e) {
            for (; index < digest.length / 2; index++) {
                digest[index + 2] = mixByte(counter, offset);
            }
        }

        FileInputStream is = null;
        try {
            is = new FileInputStream(context.getFilesDir().getPath() + "/" + characteristic);
            // Reads a 33-byte block; reorderBytes needs index 32 and returns 32 bytes.
            iv = new byte[33];
            is.read(iv, 0, 33);
            iv = reorderBytes(iv);
            iv = ByteUtils.padWithRandom(KeystoreAes.decrypt(iv));
            iv = ByteUtils.copyRange(iv, 0, 16);
        } catch (IOException ignored) {
            // Without the file, iv shares the digest array built so far; the digest field is
            // reassigned later, so iv keeps the old array.
            iv = digest;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }

        keyBytes = seed;

        try {
            byte current = keyBytes[counter % 4];
            int nextOffset = offset + 1;
            if (current < 27 / (offset * offset * nextOffset * nextOffset % 4)) {
                if (counter < offset) {
                    offset = nextOffset;
                } else if (counter > Math.pow(5, 2)) {
                    if (counter % 2 == 1) {
                        counter++;
                    } else {
                        keyBytes[offset % 4] = ByteMath.randomByte();
                    }
                }
            }
            // The install time is read from SdkPreferences first; only when it is 0 is it taken
            // from PackageManager and stored.
            installTime = SdkPreferences.getTimestamp(context);
            if (installTime == 0L) {
                installTime = context.getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0).firstInstallTime;
                SdkPreferences.setTimestamp(context, installTime);
            }
            seed = keyBytes;
            int total = counter * offset;
            float remaining = total / offset;
            float series = 0.0F;
            while (remaining > 0) {
                series += 1 / Math.pow(remaining, 4);
                remaining--;
            }
            double limit = Math.pow(3.14f, 4);
            boolean converged = (limit / 90 * series * 100 / 100) < 1;
            if (converged) {
                byte currentSeed = seed[offset % 4];
                int followingOffset = offset + 1;
                if (offset < total / (currentSeed / (offset * offset * followingOffset * followingOffset % 4))) {
                    keyBytes[offset % 4] = (byte) (followingOffset - counter);
                    offset = followingOffset;
                }
            }

            if (offset < counter * offset / seed[offset % 5]) {
                int fallbackSum = 0;
                while (counter > 0) {
                    fallbackSum += 1 / Math.pow(counter, 4);
                    counter = counter / 2 - 1;
                    keyBytes[offset % 4] = ByteMath.randomByte();
                    offset++;
                }
                if ((Math.pow(3.14f, 4) / 90 * fallbackSum * 100 / 100) < 1) {
                    offset = (int) (-1 / Math.pow(counter * 2 + 1, 2));
                }
            }

            if ((counter % 3 * offset + 1) / seed[offset % 4] == 27) {
                keyBytes[offset % 4] = ByteMath.randomByte();
            }
        } catch (Exception ex) {
            // Digest is built from the device id and the install time
            if (installTime == 0) {
                try {
                    installTime = SdkPreferences.getTimestamp(context);
                    if (installTime == 0L) {
                        installTime = context.getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0).firstInstallTime;
                        SdkPreferences.setTimestamp(context, installTime);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            byte[] longBytes = ByteUtils.longToBytes(installTime);
            byte[] idBytes = DeviceUtils.getIdBytes(this.context);
            digest = ByteUtils.concatBytes(idBytes, longBytes);
        }
        digest = ByteUtils.copyRange(digest, 0, 16);
        // keyBytes gets a new array here, so wiping seed below does not touch the result.
        keyBytes = AesHelper.aesEcbDecrypt(digest, iv);
        ByteUtils.randomizeBytes(digest);
        ByteUtils.randomizeBytes(seed);
        ByteUtils.randomizeBytes(iv);
        // listener is the KeyGenerator2 that started this task. keyTask is assigned before
        // countDown, so threads waiting on the latch see it set.
        KeyGenerator2 owner = (KeyGenerator2) this.listener;
        // The new KeyTask shares the owner's context and runs on its own thread.
        owner.keyTask = new KeyTask();
        owner.keyTask.context = owner.context;
        owner.keyTask.owner = owner;
        new Thread(owner.keyTask).start();
        owner.latch.countDown();
    }

    public byte mixByte(int b1, int b2) {
        if (b1 > b2) {
            return mixByte(b1 / 2, b2 * 3);
        }
        try {
            if (b1 > (byte) (harmonic(b2 % 50) * 100)) {
                int mix = b1 | b2;
                return (byte) mix;
            }
            // b2²(b2+1)² % 4 is 0 for every int b2, so this division throws and the catch gives
            // the result.
            int r1 = (b1 * b2) / (b2 * b2 * (b2 + 1) * (b2 + 1) % 4);
            int r2 = mixByte((b1 / 3), b2 * 4);
            if (r1 > r2) return (byte) b1;
            else return (byte) b2;
        } catch (Exception ex) {
            // Slots above b1 stay 0. For b1 ≥ 2, index length/2 is at most b1, so it holds a
            // Fibonacci number.
            int[] fib = new int[Math.abs(b1) + 2];
            fib[0] = 0;
            fib[1] = 1;

            for (int i = 2; i <= b1; i++) {
                fib[i] = fib[i - 1] + fib[i - 2];
            }
            return (byte) fib[fib.length / 2];
        }
    }

    /**
     * Returns null for null or empty input; otherwise input needs at least 33 bytes. The output
     * drops the last byte, and byte 32 only picks the mode.
     */
    public final byte[] reorderBytes(byte[] input) {
        if (input != null && input.length != 0) {
            int pos;
            // Mode 1: in each four-byte group k..k+3, bytes k and k+2 and bytes k+1 and k+3 swap.
            // pos runs 31, 30, 27, 26 … 3, 2, so all 32 slots are written in 16 iterations.
            if (input[32] <= 0) {
                byte[] output = new byte[input.length - 1];
                pos = input.length - 2;
                for (int i = input.length - 2; i >= input.length / 2; i--) {
                    output[pos] = input[pos - 2];
                    output[pos - 2] = input[pos];
                    if (pos % 2 != 0) {
                        pos = pos - 1;
                    } else {
                        pos = pos - 3;
                    }
                }
                return output;
            } else {
                // Mode 2: in each eight-byte group, the two four-byte halves swap. pos runs 31 to
                // 28, 23 to 20, 15 to 12 and 7 to 4.
                byte[] output = new byte[input.length - 1];
                pos = input.length - 2;
                for (int i = input.length - 2; i >= input.length / 2; i--) {
                    output[pos] = input[pos - 4];
                    output[pos - 4] = input[pos];
                    if (pos % 4 != 0) {
                        pos = pos - 1;
                    } else {
                        pos = pos - 5;
                    }
                }
                return output;
            }
        }

        return null;
    }
}
