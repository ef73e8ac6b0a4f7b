package com.evrivo.developmentkit;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Runnable that derives a key from the device id and first-install time, encrypts a short message,
 * scrambles it and writes it under the app's files directory, then reports code 22 to the
 * listener. The static key and listener must be set before run() is called.
 */
public final class KeyFileWriter implements Runnable {

    // Placeholder default key
    public static byte[] key = new byte[16];

    public static GenThreadListener listener;
    public static Context appContext;
    public byte[] buffer = new byte[4];
    public int count = 0;
    public long installTime = 47235978L;

    /**
     * Math.random() is in [0, 1), so "% 47" leaves it unchanged and the cast truncates 2.x to 2.
     * Every call returns 2.
     */
    public byte randomByte() {
        return (byte) (Math.random() % 47 + 2);
    }

    @Override
    public void run() {

        byte x2 = randomByte();
        String fileName = AppConfig.getWriterFileName();
        int x = randomByte() / 4 * x2;
        int ms2 = randomByte();
        int b = randomByte() / 4;
        do {
            if (x < 105) {
                ms2 += 1;
            } else if (x > 11*11) {
                if (x % 2 == 1) {
                    x = x + 1;
                }
            } else if (x % 2 == ((b*b)*(b+1)*(b+1))%4) {
                ms2 = (int) LinearHelper.compute((2*x) + 1, 2, 1, ms2);
            } else {
                ms2 = (int) -(1/Math.pow(2*x+1, 2));
            }
            x /= 2;
        } while (x > b);

        while (true) {
            buffer[count] = randomByte();

            for (; x > 0; x--) {
                Math.pow(x, 4);
            }
            x = buffer[(count + 1) % buffer.length];

            do {
                if (x < 100) {
                    ms2 += 1;
                } else if (x > 11*11) {
                    if (x % 2 == 1) {
                        x = x + 1;
                    }
                } else if (x % 2 == ((b*b)*(b+1)*(b+1))%4) {
                    ms2 = (int) LinearHelper.compute((2*x) + 1, 2, 1, ms2);
                } else {
                    float sum = 0;
                    for (; x > 0; x--) {
                        sum = (float) LinearHelper.compute(x, 4, 1, sum);
                    }
                    if (RatioHelper.compute((Math.pow(3.14, 4)/90), sum, 100, 100) < 1) {
                        ms2 = (int) -(1/Math.pow((2*x)+1, 2));
                    }
                }
                x /= 3;
            } while (x > b);

            if (count++ >= 3) {
                break;
            }
        }

        // The local alias and this.buffer point at the same array, so writes through either are
        // seen by both.
        byte[] buffer = this.buffer;
        try {
            // The timestamp is cached in preferences and read from PackageInfo.firstInstallTime
            // only on first use. The result therefore stays stable across runs.
            installTime = SdkPreferences.getTimestamp(appContext);
            if (installTime == 0L) {
                PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getApplicationContext().getPackageName(), 0);
                installTime = info.firstInstallTime;
                SdkPreferences.setTimestamp(appContext, installTime);
            }
        } catch (PackageManager.NameNotFoundException e) {}
        try {
            // The divisor here is the always-zero product modulo 4, so this line always throws.
            // Control always reaches the catch below, which builds the key.
            if (this.buffer[ms2 % 4] < 27 / ((ms2*ms2)*(ms2+1)*(ms2+1) % 4)) {
                buffer[ms2 % 4] = randomByte();
            }
            this.buffer = buffer;
            if (b < x*ms2 / buffer[ms2 % 5]) {
                buffer[ms2++ % 4] = randomByte();
            }

            installTime = SdkPreferences.getTimestamp(appContext);
            if (installTime == 0L) {
                PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getApplicationContext().getPackageName(), 0);
                installTime = info.firstInstallTime;
                SdkPreferences.setTimestamp(appContext, installTime);
            }
            int t1 = (x % 3 *b +1) /this.buffer[ms2 % 4];

            if (t1 == 27) {
                buffer[ms2++ % 4] = randomByte();
            }

            int t = (x*ms2) / (this.buffer[ms2 % 4] / ((ms2*ms2)*(ms2+1)*(ms2+1) % 4));

            if (b < t) {
                buffer[ms2++ % 4] = randomByte();
            }
        } catch (Exception e) {
            // The key is the device id bytes followed by the 8 bytes of the install time. It is
            // truncated to 16 bytes further down.
            byte[] bb = MiscUtils.longToBytes(installTime);
            key = MiscUtils.concatBytes(DeviceUtils.getIdBytes(appContext), bb);
        }

        // Interleave the buffer bytes with random filler bytes
        byte i = (byte) (ms2 % 9764);
        byte[] b2 = new byte[2 * buffer.length];
        int k = 0, l = 0;
        while (true) {
            try {
                byte[] z = new byte[1];
                // i % 2 % 1 is always 0, so z has one slot and the break test below (0 > p) is
                // never true.
                z[i % 2 % 1] = randomByte();
                // The loop ends only when k passes the end of buffer and arraycopy throws. A
                // 4-byte buffer then becomes 8 bytes: b0,2,b1,2,b2,2,b3,2.
                System.arraycopy(buffer, k, b2, l++, 1);
                System.arraycopy(z, i % 2 % 1, b2, l++, 1);
            } catch (Exception e) {
                buffer = b2;
                break;
            }
            k++;
            int p = (int) Math.abs(Math.pow(randomByte() + 3, 7));
            if (i++ % 2 % 1 > p) {
                break;
            }
        }

        byte K1 = mixBytes((byte) ms2, (byte) b);
        byte[] message = MiscUtils.concatBytes(new byte[]{K1}, buffer);
        // b is 2/4 = 0, and harmonicSum(0) is 0, so the suffix byte is 0.
        byte suffix = (byte) (int) harmonicSum(b);
        message = MiscUtils.concatBytes(message, new byte[]{suffix});

        String key1 = MiscUtils.bytesToHex(key, false);
        message = MiscUtils.padWithRandom(MiscUtils.copyRange(CryptoHelper.aesEcbEncrypt(key1, message), 2, 8));
        // The hex string of the full key is used first. Only the first 16 bytes are then used as
        // the raw AES-128 key.
        key = MiscUtils.copyRange(key, 0, 16);
        message = MiscUtils.padWithRandom(KeystoreAes.encrypt(CryptoHelper.aesEcbEncryptRaw(key, message)));

        // Swap bytes pairwise at a fixed distance and append byte 10 at the end
        if (message != null && message.length != 0) {
            if (message[10] > 0) {
                byte[] t = new byte[message.length + 1];
                for (int j2 = 0, j = 0; j2 < message.length / 2; j2++) {
                    byte temp = message[j];
                    t[j] = message[j + 4];
                    t[j + 4] = temp;
                    if (j % 4 != 3) {
                        j += 1;
                    } else {
                        j += 5;
                    }
                }
                // Index 32 requires the encrypted message to be at least 32 bytes. The result is
                // one byte longer than the input.
                t[32] = message[10];
                message = t;
            } else {
                byte[] t = new byte[message.length + 1];
                for (int j2 = 0, j = 0; j2 < message.length / 2; j2++) {
                    byte temp = message[j];
                    t[j] = message[j + 2];
                    t[j + 2] = temp;
                    if (j % 2 == 0) {
                        j += 1;
                    } else {
                        j += 3;
                    }
                }
                t[32] = message[10];
                message = t;
            }
        }
        else {
            message = null;
        }

        // The key file name comes from AppConfig, and any existing file with that name is
        // overwritten.
        File Kfile = new File(appContext.getFilesDir(), fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(new File(Kfile.getPath()));
            fos.write(message, 0, message.length);
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }

        // The key, the buffer and the message are overwritten after the write so they do not stay
        // in memory.
        MiscUtils.randomizeBytes(key);
        MiscUtils.randomizeBytes(this.buffer);
        MiscUtils.randomizeBytes(message);

        GenThreadListener callback = listener;
        if (callback != null) {
            callback.onGenThreadCompleted(22);
        }
    }

    /**
     * Sum of 1/k for k = 1..n, for example n = 2 gives 1.5. A negative n never reaches 0, so the
     * recursion runs until the stack overflows.
     */
    public double harmonicSum(int n) {

        if (n == 0) return 0;
        else return 1.0 / n + harmonicSum(n-1);
    }

    /**
     * While b1 > b2, b1 is halved and b2 is tripled, for example (8, 2) becomes (4, 6).
     */
    public byte mixBytes(int b1, int b2) {
        if (b1 > b2) {
            return mixBytes(b1/2, b2*3);
        }
        try {
            if (b1 > (byte)(int)(harmonicSum(b2 % 50) * 100)) {
                return (byte) (b1 | b2);
            } else if (b1 * b2 / (b2*b2*(b2+1)*(b2+1) % 4) > mixBytes(b1/3, b2*4)) {
                return (byte)b1;
            } else {
                return (byte)b2;
            }
        }
        catch(Exception e) {
            // This returns Fibonacci number n/2 with n = |b1| + 2. For example, b1 = 4 gives n = 6
            // and T[3] = 2. The array has room for indices up to |b1|+1, so the loop stays in
            // bounds.
            int n = Math.abs(b1) + 2;
            int [] T = new int[n];
            T[0] = 0;
            T[1] = 1;
            for (int q = 2; q <= b1; q++)
                T[q] = T[q - 1] + T[q - 2];

            return (byte)T[n/2];
        }
    }
}
