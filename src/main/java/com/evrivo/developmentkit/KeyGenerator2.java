package com.evrivo.developmentkit;

import app.common.util.FileProbe;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

import javax.security.auth.x500.X500Principal;

/**
 * Derives a 16-byte key from seed bytes gathered by four worker tasks.
 * The process is killed on rooted or test-keys devices.
 */

public final class KeyGenerator2 implements com.evrivo.developmentkit.Marker {
  public int offsetA;
  public int offsetB;
  public int offsetC;
  public int offsetD;
  public int offsetE;
  public CountDownLatch latch;
    public com.evrivo.developmentkit.KeyTask keyTask;
    public byte[] key = new byte[32];
  public Context context;

  static {
    new X500Principal("CN=Android Debug,O=Android,C=US");
  }

  public KeyGenerator2(Context context) {
    this.context = context;
  }

  /**
   * Clears the in-memory key cache.
   */
    public static synchronized void clearCachedKey() {
    // The cached array is overwritten with random bytes before the reference is dropped. Any
    // caller still holding it sees the scrambled content.
    if (com.evrivo.developmentkit.KeyGenerator2.cachedKey == null) return;
        com.evrivo.developmentkit.MiscUtils.randomizeBytes(com.evrivo.developmentkit.KeyGenerator2.cachedKey);
    com.evrivo.developmentkit.KeyGenerator2.cachedKey = null;
  }

  /** In-memory key cache. */
  public static volatile byte[] cachedKey;

  /**
   * Returns the cached key if present, otherwise composes a new one from the
   * seed bytes of the worker tasks.
   *
   * @return 16-byte key
   */
    public final byte[] deriveKey() {
    if (context == null) return new byte[16];

    // Return the cached key if available — no re-derivation needed.
    if (cachedKey != null) return cachedKey;

    // Test-keys builds and devices with an su binary are treated as rooted.
    String buildTags = android.os.Build.TAGS;
    boolean isTestDevice = buildTags != null && buildTags.contains("test-keys");
    boolean rooted = false;

    // On test-keys builds the file and which probes are skipped, because the build alone already
    // triggers the kill.
    if (!isTestDevice) {
      String[] rootPaths = {
        "/system/app/Superuser.apk","/sbin/su","/system/bin/su",
        "/system/xbin/su","/data/local/xbin/su","/data/local/bin/su",
        "/system/sd/xbin/su","/system/bin/failsafe/su","/data/local/su"
      };
      for (String p : rootPaths) { if (FileProbe.exists(p)) { rooted = true; break; } }
      if (!rooted) {
        // Check whether an su binary is on the path.
        java.lang.Process cmd = null;
        java.io.BufferedReader in = null;
        try {
          // Any output line from which counts as an su binary found. Exec failures are ignored and
          // leave rooted false.
          cmd = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
          in  = new java.io.BufferedReader(new java.io.InputStreamReader(cmd.getInputStream()));
          if (in.readLine() != null) rooted = true;
        } catch (Throwable ignored) {
        } finally {
          if (cmd != null) cmd.destroy();
          if (in != null) try { in.close(); } catch (java.io.IOException ignored0) {}
        }
      }
    }
    // Execution stops here on a rooted or test-keys device; the derivation below never runs there.
    if (isTestDevice || rooted) {
        com.evrivo.developmentkit.TamperNotifier.notifyTamperDetected(context, 56);
        TaptapService.shutdown();
      android.os.Process.killProcess(android.os.Process.myPid());
    }

    // Three counts come from the worker threads started below. The fourth comes from keyTask,
    // which keyDerivationTask starts before its own count.
    latch = new CountDownLatch(4);

      com.evrivo.developmentkit.SeedRunnable seedRunnable = new com.evrivo.developmentkit.SeedRunnable();
      com.evrivo.developmentkit.KeyDerivationTask keyDerivationTask = new com.evrivo.developmentkit.KeyDerivationTask();
      com.evrivo.developmentkit.KeyInitTask keyInitTask = new com.evrivo.developmentkit.KeyInitTask();

    seedRunnable.context = context;
    seedRunnable.completion = this;
    (new Thread(seedRunnable)).start();

    keyDerivationTask.context = context;
    keyDerivationTask.listener = this;
    (new Thread(keyDerivationTask)).start();

 keyInitTask.context = context;
    keyInitTask.result = this;
    (new Thread(keyInitTask)).start();

    // The fourth count comes from the key task.
    try
    { 
        // On interrupt, composition proceeds with whatever seeds the tasks have written so far.
        this.latch.await(); 
    } 
    catch (InterruptedException ie)
    { ie.printStackTrace(); }

    // Spread the key bytes that each task derived into the staging key.
    this.key[SeedRunnable.squareByte(offsetB)] = seedRunnable.key[SeedRunnable.squareByte(offsetC)];
    // The staging key is 32 bytes, but only positions below 16 reach the result. All computed
    // indexes must stay within 0 to 31 or this throws.
    this.key[SeedRunnable.combinedByte(offsetA, offsetB, offsetC)] = seedRunnable.key[SeedRunnable.sumSeries(offsetD) + 1];
    byte combined = SeedRunnable.combinedByte(offsetA, offsetB, offsetC);
    this.key[SeedRunnable.combinedByte(offsetD, offsetE, offsetC) + combined] = seedRunnable.key[SeedRunnable.sumSeriesOffset(offsetA) - 3];
    this.key[SeedRunnable.scaledIndex((float) offsetB, offsetC) * 2] = seedRunnable.key[SeedRunnable.sumSeries(offsetA) + 5];
    int doubledScale = SeedRunnable.scaledIndex((float) offsetB, offsetC) * 2;
    this.key[SeedRunnable.sumSeries(offsetA) + doubledScale] = keyDerivationTask.keyBytes[SeedRunnable.squareByte(offsetC)];
    this.key[SeedRunnable.sumSeries(offsetA)] = keyDerivationTask.keyBytes[SeedRunnable.sumSeries(offsetE) + 1];
    byte combinedAgain = SeedRunnable.combinedByte(offsetA, offsetB, offsetC);
    this.key[SeedRunnable.sumSeries(offsetD) + combinedAgain] = keyDerivationTask.keyBytes[SeedRunnable.sumSeriesOffset(offsetA) - 3];
    this.key[SeedRunnable.scaledIndex((float) offsetB, offsetC) + 3] = keyDerivationTask.keyBytes[SeedRunnable.scaledIndex((float) offsetD, offsetA)];
    this.key[SeedRunnable.combinedByte(offsetA, offsetB, offsetC) + 6] = keyInitTask.keyBuffer[SeedRunnable.squareByte(offsetC)];
    this.key[SeedRunnable.sumSeriesOffset(offsetE) * 2] = keyInitTask.keyBuffer[SeedRunnable.sumSeries(offsetE) + 1];
    byte seriesE = SeedRunnable.sumSeries(offsetE);
    this.key[SeedRunnable.sumSeries(offsetD) + seriesE] = keyInitTask.keyBuffer[SeedRunnable.combinedByte(offsetA, offsetD, offsetE)];
    this.key[SeedRunnable.scaledIndex((float) offsetB, offsetC)] = keyInitTask.keyBuffer[SeedRunnable.sumSeries(offsetA) + 5];
    this.key[SeedRunnable.sumSeriesOffset(offsetD)] = this.keyTask.key[SeedRunnable.squareByte(offsetC)];
    int spreadIndex = SeedRunnable.scaledIndex((float) offsetB, offsetC) + 6 - SeedRunnable.sumSeries(offsetA);
    byte[] taskKey = this.keyTask.key;
    byte seriesD = SeedRunnable.sumSeries(offsetD);
    this.key[spreadIndex] = taskKey[SeedRunnable.sumSeries(offsetE) + seriesD];
    int offsetBase = SeedRunnable.sumSeriesOffset(offsetD) + 7;
    this.key[SeedRunnable.sumSeries(offsetD) + offsetBase] = this.keyTask.key[SeedRunnable.sumSeries(offsetA) + 3];
    this.key[SeedRunnable.scaledIndex((float) offsetB, offsetC) / 2] = this.keyTask.key[SeedRunnable.sumSeriesOffset(offsetD) - 1];

    // Wipe intermediate thread buffers immediately after key composition.
    MiscUtils.randomizeBytes(seedRunnable.key);
    MiscUtils.randomizeBytes(keyDerivationTask.keyBytes);
    MiscUtils.randomizeBytes(keyInitTask.keyBuffer);
    // keyTask.key is wiped too, so a second deriveKey on the same instance cannot reuse it.
    MiscUtils.randomizeBytes(this.keyTask.key);

      // Only the first 16 bytes are returned; the upper half of the staging key is discarded.
      byte[] derivedKey = MiscUtils.copyRange(this.key, 0, 16);

    return derivedKey;
  }
}
