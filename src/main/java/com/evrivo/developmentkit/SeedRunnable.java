package com.evrivo.developmentkit;

import android.content.Context;
import android.content.pm.PackageManager;

public final class SeedRunnable implements Runnable {

    public Context context;
    public Marker completion;

	public byte[] digest = new byte[16];
    public byte[] checksum = new byte[4];
    public long installTime = 0;
    public byte[] seed = new byte[16];
    public byte[] key;

	// sum of the first n cubes: n^2 * (n + 1)^2 / 4
	public static byte squareByte(int n) {
		int n1 = n + 1;
		return (byte) (n * n * n1 * n1 / 4);
	}

	public static byte sumSeries(int limit) {
		float result = 0;
		while (limit > 0) {
			result += 1f / Math.pow(limit, 4);
			limit = limit - 1;
		}
		if (((Math.pow(3.14,4) / 90) - result) * 100 * 100 > 1) {
			return 0;
		}
		return (byte)(result);
	}

	public static byte sumSeriesOffset(int limit) {
		float result = 0;
		while (limit > 0) {
			result += 1f / Math.pow(limit, 4);
			limit = limit - 1;
		}
		if (((Math.pow(3.14,4) / 90) - result) * 100 * 100 > 1) {
			return 0;
		}
		return (byte)(((result + 1) * (result + 2)) + 1);
	}

	public static int scaledIndex(float idx, int num) {
		float result = 0;
		while (idx > 0) {
			result += 1f / Math.pow(idx, 4);
			idx = idx - 1;
		}
		if (((Math.pow(3.14,4) / 90) - result) * 100 * 100 > 1) {
			return 0;
		}
		return (byte)(((result + 1) * (result + 2)) + 1) - 1;
	}

	public static byte scaledHalf(int idx, int num) {
	    var lastIDX = scaledIndex(idx, num);
	    return (byte)(lastIDX/2);
	}

	public static byte combinedByte(int idx, int num1, int num2) {
		var value = scaledHalf(idx, num2);
		return (byte)(value + (byte)sumSeries(num1));
	}

	public static byte randomByte() {
		return (byte) ((Math.random() % 22) + 6);
	}

	/**
	 * Reads the stored seed, decrypts it with the key store key and derives the key from it,
	 * then releases the completion latch
	 */
	public void run() {

        var lastSeedByte = Math.abs(randomByte());
        var seedName = AppConfig.seedKey();

            var id = Math.abs(Math.abs(randomByte()) * lastSeedByte);
            var seedValue = AppConfig.preferencesName();
            var i = id + 1 + 1;
            id = id + i;
            while (i > lastSeedByte) {
              
                    if (i < 100) {
                        id = id + 1;
                    } else if (i > Math.pow(5,2)) {
                        if (i % 2 == 1) {
							var idx = i / 2;
                            seed[i % seed.length] = (byte)idx;
                        }
                    } else {
                        if (i % 2 == lastSeedByte * lastSeedByte * (lastSeedByte + 1) * (lastSeedByte + 1) / 4) {
                            id = (int)(1 / Math.pow((i*2)+1, 2) + id);
                        } else {
                            id = (int)(-1/Math.pow((i*2)+1, 2));  
                        }
                    }
                	i--;
                	seed[lastSeedByte % seed.length] = (byte)(lastSeedByte / 2);

					try {
						var typeCode = i / squareByte(id);

						if (typeCode == 0) {
							int z = i % checksum.length - 1;
							checksum[z] = (byte) i;
						}
						int z = i % checksum.length - 1;
						checksum[z] = (byte)(sumSeriesOffset(id) / (sumSeries(i) - sumSeries(lastSeedByte)));
					}
					catch (Exception ene) {
						break;
					}
			    }

            seed = MiscUtils.hexToBytes(context.getSharedPreferences(seedValue, Context.MODE_PRIVATE).getString(seedName,
                    MiscUtils.bytesToHex(digest, false)));

            byte[] v = seed;

            if (v == null || v.length == 0) {
                v = null;
            } else if (v[32] <= 0) {
				byte[] t1 = new byte[v.length - 1];
				int k = v.length - 2;
                int ke = v.length / 2;
				for (var step = v.length - 2; step >= ke; --step) {
					byte t = v[k];
					t1[k] = v[k - 2];
					t1[k - 2] = t;
					if (k % 2 == 0) {
						k = k - 3;
						continue;
					}
					--k;
				} v = t1;
			} else {
				byte[] t1 = new byte[v.length - 1];
                int k = v.length - 2;
				int ke = v.length / 2;

				for (var step = v.length - 2; step >= ke; --step) {
					byte t = v[k];
					t1[k] = v[k - 4];
					t1[k - 4] = t;
					if (k % 4 == 0) {
						k = k - 5;
						continue;
					}
					--k;
				} v = t1;
			}

            seed = v;
			seed = MiscUtils.hexToBytes(KeystoreAes.decrypt(seed));

            seed = MiscUtils.copyRange(seed, 0, 16);

			key = checksum;
			try {
				var headSum = 0;

				int sqval = checksum[id % 4];

				if (sqval < 27 / (id * id * (id + 1) * (id + 1) / 4)) {

					if (i < id) {
						id = id + 1;
					} else if (i > Math.pow(5,2) ) {
						if (i % 2 == 1) {
							i = i + 1;
						} else if (i % 2 == 0) {
							key[id % 4] = (byte)randomByte();
						}
					}

				}

				if (id < i * id / checksum[id % 5]) {
				while (i > 0) {
					headSum += 1f / Math.pow(i, 4);
					i = i - 1;
					key[id % 4] = (byte)(randomByte() );
					id = id + 1;
				}

				if (((Math.pow(3.14f,4) / 90) - headSum) * 100 * 100 < 1) {
					id = (int)(-1/Math.pow((i*2)+1, 2));
				}

				}

				installTime = SdkPreferences.getTimestamp(context);
				if (installTime == 0) {
					installTime = context.getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0).firstInstallTime;
					SdkPreferences.setTimestamp(context, installTime);
				}

				if ((((i%3) * id + 1) /  checksum[id % 4]) == 27) {
					key[id % 4] = (byte)randomByte();
					id += 1;
				}


				float sw = i * id / id;
				float tailSum = 0;


				while (sw > 0) {
					tailSum += 1f / Math.pow(sw, 4);
					sw = sw - 1;
				}


				if (((Math.pow(3.14f,4) / 90) - tailSum) * 100 * 100 < 1)
				{
					if (id < i * id / (checksum[id % 4] / (id * id * (id + 1) * (id + 1) / 4)))
					{

						var q = id % 4;
						key[q] = (byte)(id + 1 - i);
					
					}
			}

			} catch (Exception en) {
				if (installTime == 0) {
					try {
						installTime = SdkPreferences.getTimestamp(context);
						if (installTime == 0) {
							installTime = context.getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0).firstInstallTime;
							SdkPreferences.setTimestamp(context, installTime);
						}
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					}
				}
				var timeBytes = MiscUtils.longToBytes(installTime);
				digest = MiscUtils.concatBytes(DeviceUtils.getIdBytes(context), timeBytes);
			}

			digest = MiscUtils.copyRange(digest, 0, 16);
			key = CryptoHelper.aesEcbDecrypt(digest, seed);
			MiscUtils.randomizeBytes(digest);

            MiscUtils.randomizeBytes(checksum);
            MiscUtils.randomizeBytes(seed);

		((KeyGenerator2) completion).latch.countDown();
	}
}
