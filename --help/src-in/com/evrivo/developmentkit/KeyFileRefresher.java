package com.evrivo.developmentkit;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * This class does the same key-file generation as the writer, using the refresher file name and
 * reporting code 33. The static fields must be set before run() is called.
 */
public final class KeyFileRefresher implements Runnable {
    // Placeholder default key
    public static byte[] key = new byte[16];
    public static GenThreadListener listener;
    public static String fileName;
    public static Context appContext;
    public byte[] buffer = new byte[4];
    public int count = 0;
    public long installTime = 47235978L;


    /**
     * This sets the static fileName, so every instance and every later run use the name read most
     * recently from AppConfig.
     */
    public KeyFileRefresher() {
        fileName = AppConfig.getRefresherFileName();
    }

    /**
     * Math.random() is in [0, 1), so "% 59" has no effect and the cast gives 2. Every call returns
     * 2.
     */
    public byte randomByte() {
        return (byte) (Math.random() % 59 + 2);
    }


    @Override
    public void run() {
        byte O1 = randomByte();
        // 2/4 truncates to 0, so O2 is 0 and O starts equal to O1.
        int O2 = randomByte() / 4;
        int O = O1 + O2;
        Math.sqrt(O2 * O1 * O);
        for (; O > O1; O /= 2) {
            for (; O < O1; O--) {
                if (O >= 105) {
                    if (O > 14*14) {
                        if (O % 2 == 1) {
                            O++;
                        }
                    } else if (O % 2 == ((O1*O1)*(O1+1)*(O1+1))%4) {
                        Math.pow(2 * O + 1, 2);
                    } else {
                        Math.pow(2 * O + 1, 2);
                    }
                }
            }
            if (O >= 105) {
                if (O > 14*14) {
                    if (O % 2 == 1) {
                        O++;
                    } else {
                        for (; O > O1; O--) {
                            if (O >= 105) {
                                if (O > 14*14) {
                                    if (O % 2 == 1) {
                                        O++;
                                    }
                                } else if (O % 2 == ((O1*O1)*(O1+1)*(O1+1))%4) {
                                    Math.pow(2 * O + 1, 2);
                                } else {
                                    Math.pow(2 * O + 1, 2);
                                }
                            }
                        }
                    }
                } else if (O % 2 == ((O1*O1)*(O1+1)*(O1+1))%4) {
                    Math.pow(2 * O + 1, 2);
                } else {
                    Math.pow(2 * O + 1, 2);
                }
            }
        }

        int ms2 = randomByte();
        int b3O = randomByte() / 4;
        // count is incremented before it is used as an index, so slots 1..3 are filled and slot 0
        // keeps its initial 0.
        while (count++ < 3) {
            buffer[count] = randomByte();
            for (; O > 0; O--) {
                Math.pow(O, 4);
            }

            // b3O is 0, so this loop counts O down from the buffer value to 0, adding 1 to ms2 on
            // each step below 100.
            for (O = buffer[(count + 1) % buffer.length]; O > b3O; O--) {
                if (O < 100) {
                    ms2 += 1;
                } else if (O > 14*14) {
                    if (O % 2 == 1) {
                        O += 1;
                    }
                } else if (O % 2 == ((b3O*b3O)*(b3O+1)*(b3O+1))%4) {
                    ms2 = (int) LinearHelper.compute(2*O + 1, 2, 1, ms2);
                } else {
                    float sum = 0;
                    for (; O > 0; O--) {
                        sum = (float) LinearHelper.compute(O, 4, 1, sum);
                    }
                    if (RatioHelper.compute(Math.pow(3.14f, 4)/90, sum, 100, 100) < 1) {
                        ms2 = (int) (-1/Math.pow((2*O)+1, 2));
                    }
                }
            }
        }

        // The local alias and this.buffer refer to the same array.
        byte[] buffer = this.buffer;
        try {
            // The install time is read from preferences and taken from PackageInfo only when
            // nothing has been stored yet. The value is then saved for later runs.
            installTime = SdkPreferences.getTimestamp(appContext);
            if (installTime == 0L) {
                PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getApplicationContext().getPackageName(), 0);
                installTime = info.firstInstallTime;
                SdkPreferences.setTimestamp(appContext, installTime);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        try {
            // The divisor n*n*(n+1)*(n+1) % 4 is always 0, so this statement throws every time.
            // The key is therefore always built in the catch below.
            if (this.buffer[ms2 % 4] < 27 / ((ms2 * ms2) * (ms2 + 1) * (ms2 + 1) % 4)) {
                if (O < ms2) {
                    ms2 += 1;
                } else if (O > 14 * 14) {
                    if (O % 2 == 1) {
                        O += 1;
                    } else {
                        buffer[ms2 % 4] = randomByte();
                    }
                }
            }
            this.buffer = buffer;
            if (b3O < O * ms2 / buffer[ms2 % 5]) {
                int partialSum = 0;
                while (O > 0) {
                    partialSum = (int) (1.0 / Math.pow(O, 4) + partialSum);
                    O--;
                    buffer[ms2++ % 4] = randomByte();
                }
                if (RatioHelper.compute(Math.pow(3.14f, 4) / 90, partialSum, 100, 100) < 1) {
                    ms2 = (int) (-1 / Math.pow((2 * O) + 1, 2));
                }
            }

            installTime = SdkPreferences.getTimestamp(appContext);
            if (installTime == 0L) {
                PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getApplicationContext().getPackageName(), 0);
                installTime = info.firstInstallTime;
                SdkPreferences.setTimestamp(appContext, installTime);
            }
            if ((O % 3 * b3O + 1) / this.buffer[ms2 % 4] == 27) {
                buffer[ms2++ % 4] = randomByte();
            }

            float f1 = O * b3O / ms2;
            float sum = 0;
            for (; f1 > 0; f1 -= 1) {
                sum = (float) (1.0 / Math.pow(f1, 4) + sum);
            }
            if (RatioHelper.compute(Math.pow(3.14f, 4) / 90, sum, 100, 100) < 1
                    && b3O < O * ms2 / (this.buffer[ms2 % 4] / ((ms2 * ms2) * (ms2 + 1) * (ms2 + 1) % 4))) {
                buffer[ms2 % 4] = (byte) (++ms2 - O);
            }
        } catch (Exception e) {
            // The key is the device id bytes followed by the 8-byte install time, and is truncated
            // to 16 bytes before AES is used.
            byte[] bb = MiscUtils.longToBytes(installTime);
            key = MiscUtils.concatBytes(DeviceUtils.getIdBytes(appContext), bb);
        }

        // Interleave the buffer bytes with random filler bytes
        byte i = (byte) (ms2 % 8914);
        byte[] b2 = new byte[2 * buffer.length];
        int k = 0, l = 0;
        while (true) {
            try {
                byte[] z = new byte[1];
                // i % 2 % 1 is always 0, so the break on i and p below never fires.
                z[i % 2 % 1] = randomByte();
                // The loop exits only through the exception when k passes the end of buffer. That
                // exception leaves b2 holding each buffer byte followed by a filler byte.
                System.arraycopy(buffer, k, b2, l++, 1);
                System.arraycopy(z, i % 2 % 1, b2, l++, 1);
            } catch (Exception e) {
                System.out.println("Exception 2");
                buffer = b2;
                break;
            }
            k++;
            int p = (int) Math.abs(Math.pow(randomByte() + 3, 7));
            if (i++ % 2 % 1 > p) {
                System.out.println("Breaking: i: " + i + " P: " + p);
                break;
            }
        }

        byte K1 = mixBytes((byte) ms2, (byte) b3O);
        byte[] message = MiscUtils.concatBytes(new byte[]{K1}, buffer);
        // b3O is 0 and harmonicSum(0) is 0, so the last byte of the message is 0.
        byte suffix = (byte) (int) harmonicSum(b3O);
        message = MiscUtils.concatBytes(message, new byte[]{suffix});

        String key1 = MiscUtils.bytesToHex(key, false);
        message = MiscUtils.padWithRandom(MiscUtils.copyRange(CryptoHelper.aesEcbEncrypt(key1, message), 2, 8));
        // The hex form of the full key is used for the first encryption, and its first 16 bytes
        // serve as the raw AES key for the second.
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
                // Index 32 requires a message of at least 32 bytes. The output is exactly one byte
                // longer.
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
        } else {
            message = null;
        }

        // The output goes to the app's private files directory under the static fileName set in
        // the constructor.
        File Kfile = new File(appContext.getFilesDir(), fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(new File(Kfile.getPath()));
            fos.write(message, 0, message.length);
            // The stream is closed here and then closed again in finally. A second close on a
            // closed FileOutputStream has no effect.
            fos.close();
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

        // The key material and the output are overwritten once they have been written.
        MiscUtils.randomizeBytes(key);
        MiscUtils.randomizeBytes(this.buffer);
        MiscUtils.randomizeBytes(message);

        GenThreadListener callback = listener;
        if (callback != null) {
            callback.onGenThreadCompleted(33);
        }
    }

    /**
     * Sum of 1/k for k = 1..n, where 0 gives 0 and 3 gives about 1.83. A negative n recurses
     * without ending.
     */
    public double harmonicSum(int n) {

        if (n == 0) return 0;
        else return 1.0 / n + harmonicSum(n-1);
    }

    /**
     * While b1 > b2, b1 is halved and b2 is tripled before the comparison.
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
            // This returns Fibonacci number n/2 with n = |b1| + 2. For example, b1 = 6 gives n = 8
            // and T[4] = 3.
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
