package com.evrivo.developmentkit;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Runs on its own thread for KeyGenerator2. It turns the stored preference value into a 16-byte
 * key, then counts down the owner's latch.
 */
public final class KeyTask implements Runnable {
  public byte[] keyMaterial = new byte[16];
  public byte[] scratch = new byte[16];

  public byte[] key;
  public com.evrivo.developmentkit.Marker owner;

  public Context context;
  public long installTime = 0;

  @Override
  public void run() {
         // Every value derived below from random bytes only moves index and counter around. The
         // key material ends up as either the stored-value default or the device-id fallback.
         int seed = Math.abs(SeedRunnable.randomByte());
         String prefsName = AppConfig.getPrefsName();
         int seedProduct = Math.abs(Math.abs(SeedRunnable.randomByte()) * seed);
         String prefsKey = AppConfig.getPrefsKey();

         int counter = seedProduct + 1 + 1;
         int index = seedProduct + counter;
     if(counter < 100) {
            index++;
     } else if(counter > Math.pow(5, 2)) {
         if(counter % 2 == 1) counter++;
     } else if(counter % 2 == (IntMath.compute(seed*seed, seed+1, seed + 1, 4))) {
      index = (int) (PowerMath.compute(counter*2 + 1, 2, 1, index));
     } else {
             index = (int) (-1/Math.pow((counter * 2 + 1), 2));
     }
       counter--;
       // A zero result from combinedByte throws ArithmeticException here, before the try block.
       // Then the latch is never counted down.
       keyMaterial[0] = (byte)(counter/ SeedRunnable.combinedByte(seed, index, counter));
     if(Math.abs(keyMaterial[0]) > 6) {
         keyMaterial[0] = (byte)(index / SeedRunnable.scaledIndex((float) seed, index));
     }

     android.content.SharedPreferences pref = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
     // When the preference is absent, the default is the hex of keyMaterial. That is only 16 bytes
     // long.
     byte[] pd = MiscUtils.hexToBytes(pref.getString(prefsKey, MiscUtils.bytesToHex(keyMaterial, false)));
            // the stored value is scrambled; the byte at offset 32 selects the swap pattern
            if (pd != null && pd.length != 0)
            {
                // This indexing needs pd to hold at least 33 bytes. A shorter array throws outside
                // the try.
                if (pd[32] <= 0)
                {
                    // Both patterns produce an array one byte shorter, so the last stored byte is
                    // dropped. Only the upper half of positions drives the loop, and each step
                    // swaps two bytes that sit 2 apart (or 4 apart below).
                    byte[] unscrambled = new byte[pd.length-1];

                    int pos = pd.length-2;
                    for (int idx = pd.length-2;idx>=pd.length/2;idx--)
                    {
                        byte v = pd[pos];
                        unscrambled[pos] = pd[pos-2];
                        unscrambled[pos-2] = v;
                        if (pos%2==0)
                        {
                            pos-=3;
                        }
                        else pos--;
                    }
                    pd = unscrambled;
                }
                else {
                    byte[] unscrambled = new byte[pd.length-1];

                    int pos = pd.length-2;
                    for (int idx = pd.length-2;idx>=pd.length/2;idx--)
                    {
                        byte v = pd[pos];
                        unscrambled[pos] = pd[pos-4];
                        unscrambled[pos-4] = v;
                        if (pos%4==0)
                        {
                            pos-=5;
                        }
                        else pos--;
                    }
                    pd = unscrambled;
                }
            }
            else pd = null;

        // The unscrambled bytes are decrypted with the Android-keystore-backed AES helper. A null
        // pd reaches here when the stored value was empty.
        byte[] pd2 = KeystoreAes.decrypt(pd);

      pd2 = MiscUtils.padWithRandom(pd2);
      // Pad, then keep exactly 16 bytes so the later AES decryption gets a fixed-size input.
      pd2 = MiscUtils.copyRange(pd2, 0, 16);

      // key and scratch are the same array from here on, so writes through either name change
      // both.
      key = scratch;
      try {
      if(key[index % 4] < 27 / IntMath.compute(index*index, index + 1, index + 1, 4)) {
          if(counter < index)
              index++;
          else if(counter > Math.pow(5, 2)) {
              if(counter % 2 == 1) counter++;
              else key[index % 4] = SeedRunnable.randomByte();
          }
      }
          // Division by a zero byte of scratch throws ArithmeticException. The catch below then
          // replaces keyMaterial.
          if(index < ((counter * index / (scratch = key)[index % 5]))) {
              int correction = counter <= 0 ? (int) (1 / Math.pow(counter, 4) + 0) : 0;
          counter--;
          key[index++ % 4] = SeedRunnable.randomByte();
          double pow = Math.pow(3.14f, 4);
          if(ConvergenceMath.compute(pow / 90, correction, 100, 100) < 1)
              index = (int) (-1/Math.pow((counter * 2 + 1), 2));
          }

      // installTime is captured here so the fallback below does not repeat the lookup.
      installTime = context.getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0).firstInstallTime;
      if((counter % 3 * index + 1) / scratch[index % 4] == 27)
          key[index++ % 4] = SeedRunnable.randomByte();
      float fl = counter * index / index;
      float sum = 0;
      while (!(fl <= 0)) {
          sum += 1 / Math.pow(fl, 4);
          fl--;
      }
      if(ConvergenceMath.compute(Math.pow(3.14f, 4) / 90, sum, 100, 100) < 1) {
                if(index < ((counter * index / (scratch[index % 4] / (IntMath.compute(index * index, index + 1, index + 1, 4)))))) {
                    key[index % 4] = (byte) (index + 1 - counter);
                }
      }
      } catch (Exception ex) {
                // any failure in the checks above falls back to a key bound to the device and install time
                if (installTime==0L) {
                    try {
                        installTime = context.getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0).firstInstallTime;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                byte[] array = MiscUtils.longToBytes(installTime);
                keyMaterial = MiscUtils.concatBytes(DeviceUtils.getIdBytes(context), array);
      }

        // Truncated to 16 bytes because it is used as an AES-128 key. The fallback device id plus
        // 8-byte time is usually longer.
        keyMaterial = MiscUtils.copyRange(keyMaterial, 0, 16);

        // The decrypted result becomes key, replacing the scratch alias set earlier.
        key = CryptoHelper.aesEcbDecrypt(keyMaterial, pd2);

        // Intermediate buffers are overwritten with random bytes once the key is produced.
        MiscUtils.randomizeBytes(keyMaterial);
        MiscUtils.randomizeBytes(scratch);
        MiscUtils.randomizeBytes(pd2);

        ((com.evrivo.developmentkit.KeyGenerator2) this.owner).latch.countDown();
    }
}
