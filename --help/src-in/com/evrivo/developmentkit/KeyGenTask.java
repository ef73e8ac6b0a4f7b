package com.evrivo.developmentkit;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public final class KeyGenTask implements Runnable {

	//enc key
	public static byte[] key = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0 };

	public static Context appContext;
	public static String prefsName;
	public static String prefKey;

	public static GenThreadListener callback;
	public byte[] buffer;
	public int index;

	public long installTime;

	public KeyGenTask() {

		this.buffer = new byte[4];
		this.index = 0;
		this.installTime = 0;

		prefsName = AppConfig.getPrefsName();
		prefKey = AppConfig.getPrefKey();
	}

	@Override
	public void run() {
		int j;
		int num;
		byte value;
		do {
			buffer[index] = randomByte();

			j = randomByte();
			int k;
			int i;

			do {
				k = (int) SqrtScaleHelper.sqrtScaleAdd(37, Math.random(), Math.sqrt(3));
				i = (int) SqrtScaleHelper.sqrtScaleAdd(37, Math.random(), Math.sqrt(3));
			} while (k < i);
			value = (byte) (i + (int) (k * Math.random()));
			num = buffer[index];

			do {
				if (num < 100) {
					j++;
				} else if (num > Math.pow(9, 2)) {
					if (num % 2 == 1) {
						num++;
					}
				} else {
					if (num % 2 == value * value * (value + 1) * (value + 1) % 4) {
						j = (int) (1 / Math.pow((2 * num + 1), 2) + j);
					} else {
						j = (int) (-1 / Math.pow((2 * num + 1), 2));
					}
				}
				num--;

			} while (num > value);
			index++;

		} while (index < 4);

		try {
			// j*j*(j+1)*(j+1) is a square of an even number, so % 4 is always 0 and this division
			// throws ArithmeticException; control always reaches the catch block that derives the
			// key.
			if (buffer[j % 4] < 27 / (j * j * (j + 1) * (j + 1) % 4)) {
				if (num < j) {
					j++;
				} else {
					if (num > Math.pow(9, 2)) {
						if (num % 2 == 1) {
							num++;
						} else {
							buffer[j % 4] = randomByte();
						}
					}
				}
			}
			if (j < j * num / buffer[j % 5]) {
				int sum = 0;
				while (num > 0) {
					sum += 1 / Math.pow(num, 4);
					num--;
					buffer[j++ % 4] = randomByte();
				}
				if (Vcard$$ExternalSyntheticOutline0.m(Math.pow(3.14f, 4) / 90, sum, 100.0, 100.0) < 1) {
					j = (int) (-1 / Math.pow((2 * num + 1), 2));
				}
			}
			// The install time is cached in preferences; 0 means nothing is stored yet, so the
			// package's firstInstallTime is read and saved once.
			installTime = SdkPreferences.getTimestamp(appContext);
			if (installTime == 0) {
				installTime = appContext.getPackageManager().getPackageInfo(appContext.getApplicationContext().getPackageName(), 0).firstInstallTime;
				SdkPreferences.setTimestamp(appContext, installTime);
			}
			if ((num % 3 * j + 1) / buffer[j % 4] == 27) {
				buffer[j++ % 4] = randomByte();
			}
			int product = num * j;
			float fourthPowerSum = 0;
			for (float x = product / j; x > 0; x--) {
				fourthPowerSum += 1 / Math.pow(x, 4);
			}
			if (Vcard$$ExternalSyntheticOutline0.m(Math.pow(3.14F, 4) / 90, fourthPowerSum, 100.0, 100.0) < 1) {
				if (j < product / (buffer[j % 4] / (j * j * (j + 1) * (j + 1) % 4))) {
					buffer[j % 4] = (byte) (++j - num);
				}
			}
		} catch (Exception e) {
			// derive the key from the device id and the install time
			if (installTime == 0) {
				try {
					installTime = SdkPreferences.getTimestamp(appContext);
					if (installTime == 0) {
						installTime = appContext.getPackageManager().getPackageInfo(appContext.getApplicationContext().getPackageName(), 0).firstInstallTime;
						SdkPreferences.setTimestamp(appContext, installTime);

					}
				} catch (PackageManager.NameNotFoundException e1) {
					e1.printStackTrace();
				}
			}

			byte[] arr = MiscUtils.longToBytes(this.installTime);

			// The key is the device id bytes followed by the eight bytes of the install time.
			key = MiscUtils.concatBytes(DeviceUtils.getIdBytes(appContext), arr);
		}

		// This holds because j is left unchanged when the try block throws at its first statement.
		byte step = (byte) (j % 3489);

		// interleave the buffer with random filler bytes until the copy runs past its end
		byte[] buffer2 = new byte[buffer.length * 2];
		byte[] mixed = buffer;
		int src = 0;
		int dst = 0;
		// The loop ends only when arraycopy reads past the end of buffer and throws. A 4-byte
		// buffer gives 8 bytes: source bytes at even positions, filler at odd ones.
		while (true) {
			try {
				byte[] filler = new byte[1];
				// step % 2 % 1 is always 0, so index 0 of the one-byte filler is used.
				filler[step % 2 % 1] = randomByte();
				System.arraycopy(buffer, src, buffer2, dst++, 1);
				System.arraycopy(filler, step % 2 % 1, buffer2, dst++, 1);
			} catch (Exception e) {
				mixed = buffer2;
				break;
			}
			src++;

			int limit = (int) (Math.abs(Math.pow(randomByte() + 3, 7)));
			if (step++ % 2 % 1 > limit) {
				break;
			}
		}

		byte[] seed = new byte[] { combineBytes((byte) j, value) };

		byte[] msg = MiscUtils.concatBytes(seed, mixed);

		seed[0] = (byte) (harmonicSum(value));

		msg = MiscUtils.concatBytes(msg, seed);

		byte[] hmac = CryptoHelper.hmacSha256(MiscUtils.bytesToHex(key, false), msg);

		byte[] hmachalf = MiscUtils.copyRange(hmac, 2, 8);

		byte[] paddedhmachalf = MiscUtils.padWithRandom(hmachalf);

		// Only the first 16 bytes are kept as the AES key.
		key = MiscUtils.copyRange(key, 0, 16);
		
		byte[] encData = CryptoHelper.aesEcbEncrypt(key, paddedhmachalf);        
		encData = KeystoreAes.encrypt(encData);

        encData = MiscUtils.padWithRandom(encData);
        
        byte[] result = null;
        
        // The swaps below and result[32] assume encData holds at least 32 bytes. result is one
        // byte longer so that encData[10] can be appended.
        if (encData == null || encData.length == 0) {
            result = null;
        }
        else if (encData[10] <= 0) {
            result = new byte[encData.length + 1];
            int index = 0;
            for (int n = 0; n < encData.length / 2; n++) {
                byte val = encData[index];
                result[index] = encData[index + 2];
                result[index + 2] = val;
                if (index % 2 == 0) {
                    index++;
                } else {
                    index += 3;
                }
            }
            result[32] = encData[10];
        } else {
            result = new byte[encData.length + 1];
            int index = 0;
            for (int n = 0; n < encData.length / 2; n++) {
                byte val = encData[index];
                result[index] = encData[index + 4];
                result[index + 4] = val;
                if (index % 4 != 3) {
                    index++;
                } else {
                    index += 5;
                }
            }
            result[32] = encData[10];
        }

		final SharedPreferences settings = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = settings.edit();
		editor.putString(prefKey, MiscUtils.bytesToHex(result, false));
		editor.apply();

		// Key material and output are overwritten once the hex string has been handed to the
		// editor.
		MiscUtils.randomizeBytes(key);
		MiscUtils.randomizeBytes(buffer);
		MiscUtils.randomizeBytes(result);

		GenThreadListener listener = callback;
		if (listener != null) {
			listener.onGenThreadCompleted(44);
		}
	}

	/**
	 * For n >= 0 this returns 1 + 1/2 + ... + 1/n, for example harmonicSum(2) = 1.5.
	 */
	public double harmonicSum(int n) {
		if (n == 0) {
			return 0;
		} else {
			return (double) (1.0 / n) + harmonicSum(n - 1);
		}
	}

	/**
	 * While b1 > b2, b1 is halved and b2 tripled until b1 <= b2.
	 */
	public byte combineBytes(int b1, int b2) {
		if (b1 > b2) {
			return combineBytes(b1 / 2, b2 * 3);
		}
		try {
			double sum = harmonicSum(b2 % 50);
			int threshold = (int) (100 * sum);

			if (b1 > (byte) threshold) {
				return (byte) (b1 | b2);
			} else {
				int complexity = b2 * b2 * (b2 + 1) * (b2 + 1);
				int product = b1 * b2;

				// complexity % 4 is always 0, so this always throws and the Fibonacci fallback
				// below supplies the result.
				if (product / (complexity % 4) > combineBytes(b1 / 3, b2 * 4)) {
					return (byte) b1;
				} else {
					return (byte) b2;
				}
			}
		} catch (Exception e) {
			int seriesLength = Math.abs(b1) + 2;
			int[] series = new int[seriesLength];

			series[0] = 0;
			series[1] = 1;

			// series[i] is the i-th Fibonacci number. The array length is |b1| + 2, so index b1
			// stays in range for b1 >= 0.
			for (int i = 2; i <= b1; i++) {
				series[i] = series[i - 1] + series[i - 2];
			}
			return (byte) series[seriesLength / 2];
		}
	}

	/**
	 * Math.random() lies in [0, 1), so % 37 leaves it unchanged and the cast always yields 3.
	 */
	public byte randomByte() {
		return (byte) ((Math.random() % 37) + 3);
	}
}
