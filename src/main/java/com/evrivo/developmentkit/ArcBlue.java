/*
 * Acts as the process-wide entry point of an SDK that presents stored virtual cards to nearby
 * Bluetooth readers. getInstance creates one shared ArcBlue, starts TaptapService and schedules a
 * 15-minute periodic job. activate then creates an AES key in the Android Keystore, starts two
 * key-generation threads and blocks on initLatch until the progress they report through
 * onGenThreadCompleted sums to 110. After that it re-encrypts stored key copies once, seeds a
 * default card and starts scanning. Most state sits in static fields of collaborators
 * (SdkPreferences caches, notifier listener lists, ReaderScanner.instance), so this class mostly
 * wires them together and forwards calls to the shared ReaderScanner.
 */
package com.evrivo.developmentkit;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.KeyGenerator;

/**
 * Implements three listener interfaces. The constructor registers this object with TamperNotifier
 * and UpdationEndNotifier, and activate hands it to the key-generation threads as their
 * GenThreadListener.
 */
public final class ArcBlue implements GenThreadListener, TamperListener, UpdationEndListener {
  /**
   * These are the values callers pass as buttonAddress to connectDeviceForRemote, which forwards
   * them to ReaderScanner.findReaderFor.
   */
  public static final byte BUTTON_1_ADR = (byte) 0;
  public static final byte BUTTON_2_ADR = (byte) 1;
  public static final int INIT_AUTHEN = 5;
  public static boolean initialized = true;
  /**
   * Authentication mode codes. Within this class only MODE_REMOTE is used, as the mode given to
   * AuthenticationRegistry.dispatch.
   */
  public static final int MODE_AUTO = 4;
  public static final int MODE_CARD = 2;
  public static final int MODE_HAND = 3;
  public static final int MODE_REMOTE = 1;
  public static final int MODE_TAPTAP = 5;
  /**
   * Holds the singleton that getInstance creates on its first call. The constructor also reads it
   * when the application context is null.
   */
  public static volatile ArcBlue instance = null;
  /**
   * Cleared by onCompleteUpdationEnded. forceRunRevoke schedules its job only while this is false.
   */
  public static volatile boolean updateInProgress = false;
  /**
   * The four parameter keys and uuidPrefix are built once in the constructor and joined with
   * caller values in getVCardUUID.
   */
  public final String firstParamKey;
  /**
   * Created with no Looper argument, so it binds to the Looper of the thread running the
   * constructor. Android throws if that thread has none.
   */
  public final Handler handler;
  public final String secondParamKey;
  public final String thirdParamKey;
  public Context appContext;
  public ReaderScanner connectionManager;
  /**
   * Posted by onTamperAndIntrusionDetected on the handler's thread.
   */
  public final Runnable tamperCheckTask;
  /**
   * Starts with a count of one. activate waits on it and onGenThreadCompleted releases it.
   * activate sets it to null once the wait returns.
   */
  public volatile CountDownLatch initLatch;
  /**
   * Running total of the statuses reported by the key-generation threads. It is compared against
   * 110 in onGenThreadCompleted.
   */
  public volatile int genProgress = 0;
  /**
   * Filled lazily by getCardStore, and only once flag G is set.
   */
  public VcardDatabase vcardStore;
  public final String uuidPrefix;
  public final String fourthParamKey;

  /**
   * Builds the URL pieces, binds to the application context and runs the first-launch setup. It
   * then attaches to the shared ReaderScanner and registers for tamper and update-end events
   * without duplicates.
   */
  public ArcBlue(Context context) {
    // Each block fills the leading slots of a 100-slot index array from helper calculations, then
    // maps every used index through the alphabet from MiscUtils.buildAlphabet. Only the first
    // eight slots are read here; the rest stay zero and unused.
    int[] indices = new int[100];
    char[] alphabet = MiscUtils.buildAlphabet();
    indices[0] = IndexCalculator.compute(60, 8, 1);
    indices[1] = IndexCalculator.compute(24, 11, 1);
    indices[2] = IndexCalculator.compute(24, 11, 1);
    indices[3] = IndexCalculator.compute(14, 10, 1);
    indices[4] = MiscUtils.computeValue(102) * 11;
    indices[5] = IndexCalculator.compute(20, 17, 3);
    indices[6] = IndexCalculator.compute(31, 18, 4);
    indices[7] = IndexCalculator.compute(31, 18, 4);
    StringBuilder builder = new StringBuilder(100);
    for (int i = 0; i < 8; i++) {
      builder.append(alphabet[indices[i]]);
    }
    // getVCardUUID places ccid directly after this prefix, with no separator added.
    this.uuidPrefix = builder.toString();
    int[] firstIndices = new int[100];
    char[] firstAlphabet = MiscUtils.buildAlphabet();
    firstIndices[0] = IndexCalculator.compute(31, 18, 4);
    firstIndices[1] = IndexCalculator.compute(99, 6, 2);
    firstIndices[2] = IndexCalculator.compute(14, 10, 1);
    firstIndices[3] = IndexCalculator.compute(94, 8, 2);
    firstIndices[4] = IndexCalculator.compute(31, 18, 4);
    firstIndices[5] = MiscUtils.computeValue(52) + 2;
    firstIndices[6] = IndexCalculator.compute(140, 7, 2);
    firstIndices[7] = IndexCalculator.compute(24, 11, 1);
    firstIndices[8] = MiscUtils.computeValue(13) * 5;
    firstIndices[9] = MiscUtils.computeValue(13) * 5;
    firstIndices[10] = MiscUtils.computeValue(134) * 2;
    firstIndices[11] = IndexCalculator.compute(30, 1, -1);
    firstIndices[12] = IndexCalculator.compute(45, 5, 1);
    firstIndices[13] = IndexCalculator.compute(135, 15, 1);
    firstIndices[14] = IndexCalculator.compute(31, 18, 4);
    firstIndices[15] = IndexCalculator.compute(30, 14, 1);
    firstIndices[16] = IndexCalculator.compute(99, 6, 2);
    firstIndices[17] = MiscUtils.computeValue(100) * 7;
    firstIndices[18] = MiscUtils.computeValue(100) * 7;
    firstIndices[19] = IndexCalculator.compute(140, 7, 2);
    firstIndices[20] = MiscUtils.computeValue(102) * 11;
    firstIndices[21] = MiscUtils.computeValue(102) * 11;
    firstIndices[22] = IndexCalculator.compute(26, 4, 3);
    firstIndices[23] = MiscUtils.computeValue(42) * 10;
    firstIndices[24] = MiscUtils.computeValue(18) * 9;
    firstIndices[25] = IndexCalculator.compute(140, 7, 2);
    firstIndices[26] = OffsetIndexCalculator.compute(72, 10, 1);
    firstIndices[27] = IndexCalculator.compute(54, 18, 2);
    // Reads exactly the 28 slots filled above. Adding a character means raising the loop bound as
    // well.
    StringBuilder firstBuilder = new StringBuilder(100);
    for (int i = 0; i < 28; i++) {
      firstBuilder.append(firstAlphabet[firstIndices[i]]);
    }
    // In getVCardUUID this key precedes the URL-encoded sdkid.
    this.firstParamKey = firstBuilder.toString();
    int[] secondIndices = new int[100];
    char[] secondAlphabet = MiscUtils.buildAlphabet();
    secondIndices[0] = MiscUtils.computeValue(102) * 11;
    secondIndices[1] = IndexCalculator.compute(94, 8, 2);
    secondIndices[2] = IndexCalculator.compute(24, 11, 1);
    secondIndices[3] = IndexCalculator.compute(140, 7, 2);
    secondIndices[4] = IndexCalculator.compute(50, 3, 1);
    secondIndices[5] = IndexCalculator.compute(99, 6, 2);
    secondIndices[6] = OffsetIndexCalculator.compute(24, 10, 2);
    secondIndices[7] = IndexCalculator.compute(140, 7, 2);
    secondIndices[8] = IndexCalculator.compute(54, 18, 2);
    StringBuilder secondBuilder = new StringBuilder(100);
    for (int i = 0; i < 9; i++) {
      secondBuilder.append(secondAlphabet[secondIndices[i]]);
    }
    // In getVCardUUID this key precedes the URL-encoded appid.
    this.secondParamKey = secondBuilder.toString();
    int[] thirdIndices = new int[100];
    char[] thirdAlphabet = MiscUtils.buildAlphabet();
    thirdIndices[0] = MiscUtils.computeValue(100) * 7;
    thirdIndices[1] = MiscUtils.computeValue(42) * 10;
    thirdIndices[2] = OffsetIndexCalculator.compute(72, 10, 1);
    thirdIndices[3] = OffsetIndexCalculator.compute(26, 8, 1);
    thirdIndices[4] = IndexCalculator.compute(50, 3, 1);
    thirdIndices[5] = IndexCalculator.compute(99, 6, 2);
    thirdIndices[6] = OffsetIndexCalculator.compute(24, 10, 2);
    thirdIndices[7] = IndexCalculator.compute(140, 7, 2);
    thirdIndices[8] = IndexCalculator.compute(54, 18, 2);
    StringBuilder thirdBuilder = new StringBuilder(100);
    for (int i = 0; i < 9; i++) {
      thirdBuilder.append(thirdAlphabet[thirdIndices[i]]);
    }
    // In getVCardUUID this key precedes the URL-encoded scode.
    this.thirdParamKey = thirdBuilder.toString();
    int[] fourthIndices = new int[100];
    char[] fourthAlphabet = MiscUtils.buildAlphabet();
    fourthIndices[0] = IndexCalculator.compute(140, 7, 2);
    fourthIndices[1] = OffsetIndexCalculator.compute(24, 10, 2);
    fourthIndices[2] = IndexCalculator.compute(99, 6, 2);
    fourthIndices[3] = IndexCalculator.compute(94, 8, 2);
    fourthIndices[4] = IndexCalculator.compute(94, 9, 1);
    fourthIndices[5] = IndexCalculator.compute(54, 18, 2);
    StringBuilder fourthBuilder = new StringBuilder(100);
    for (int i = 0; i < 6; i++) {
      fourthBuilder.append(fourthAlphabet[fourthIndices[i]]);
    }
    // In getVCardUUID this key precedes the URL-encoded vmid, the last value in the URL.
    this.fourthParamKey = fourthBuilder.toString();
    this.handler = new Handler();
    this.tamperCheckTask = new TamperCheckTask();
    // Keeps the application context rather than the caller's, so the long-lived singleton does not
    // hold on to an Activity.
    this.appContext = context.getApplicationContext();
    this.initLatch = new CountDownLatch(1);
    // Must run before the SdkPreferences flag checks below and in the other methods.
    SdkPreferences.initSettings(appContext);
    // First-launch branch. It stores an identifier made of 8 random characters followed by the hex
    // form of the current time in milliseconds.
    if (!SdkPreferences.isFlagI(appContext)) {
      String t = new StringBuilder().append(MiscUtils.randomString(8)).append(MiscUtils
          .bytesToHex(MiscUtils.longToBytes(System.currentTimeMillis()), false)).toString();
      // If the application context is null, the identifier is written through the context held by
      // the existing singleton, when that context is set.
      if (appContext == null) {
        if (instance.appContext != null) {
          SharedPreferences.Editor se = instance.appContext.getSharedPreferences(SdkPreferences.prefsName, 0).edit();
          se.putString(SdkPreferences.keyO, t);
          se.apply();
        }
      } else {
        SharedPreferences.Editor se = appContext.getSharedPreferences(SdkPreferences.prefsName, 0).edit();
        se.putString(SdkPreferences.keyO, t);
        se.apply();
      }
      // Records that the first-launch work is done, both in the keyX preference and in the
      // in-memory cache SdkPreferences.cachedFlagI.
      SharedPreferences.Editor se = appContext.getSharedPreferences(SdkPreferences.prefsName, 0).edit();
      se.putBoolean(SdkPreferences.keyX, true);
      se.apply();
      SdkPreferences.cachedFlagI = 1;
    }
    // Reuses the process-wide scanner if one exists. A later ArcBlue therefore shares the scanner
    // created for the first one, whose owner stays the first ArcBlue.
    if (ReaderScanner.instance == null) {
      ReaderScanner.instance = new ReaderScanner(appContext, this);
    }
    this.connectionManager = ReaderScanner.instance;
    // Creates the static list lazily. The contains check keeps repeated construction from
    // registering the same object twice.
    if (TamperNotifier.listeners == null) {
      TamperNotifier.listeners = new ArrayList<>();
    }
    if (!TamperNotifier.listeners.contains(this)) {
      TamperNotifier.listeners.add(this);
    }
    // Registering here lets onCompleteUpdationEnded clear updateInProgress when an update
    // finishes.
    addUpdateListener(this);
  }

  /**
   * Does nothing until flag G is set. It writes the string from getDeviceKeyData to the first
   * preference area, its hex-decoded bytes to two files in the app files directory, and the string
   * to the second preference area. activate later reads only the first 32 bytes of each copy.
   */
  public static void persistSecrets(Context ctx) {
    if (!SdkPreferences.isFlagG(ctx)) {
      return;
    }
    String s = AppConfig.firstPrefsName();
    String areaName = AppConfig.firstPrefsKey();
    SharedPreferences.Editor e1 = ctx.getSharedPreferences(s, 0).edit();
    e1.putString(areaName, getDeviceKeyData());
    e1.apply();
    String keyPath = AppConfig.firstKeyFile();
    File fKeyVals = new File(ctx.getFilesDir(), keyPath);
    {
      // An open or write failure is ignored and the method moves on to the next store.
      // FileOutputStream truncates the file on open, so a failed write can leave it empty or
      // partly written.
      FileOutputStream fosKeyFile = null;
      try {
        fosKeyFile = new FileOutputStream(new File(fKeyVals.getPath()));
        byte[] abKeyVal = MiscUtils.hexToBytes(getDeviceKeyData());
        fosKeyFile.write(abKeyVal, 0, abKeyVal.length);
      } catch (FileNotFoundException e) {
      } catch (IOException e) {
      } finally {
        if (fosKeyFile != null) {
          try {
            fosKeyFile.close();
          } catch (IOException e) {
          }
        }
      }
    }
    // Same write as above, applied to the second key file.
    String filePath2 = AppConfig.secondKeyFile();
    File f2KeyVals = new File(ctx.getFilesDir(), filePath2);
    {
      FileOutputStream fosKeyFile = null;
      try {
        fosKeyFile = new FileOutputStream(new File(f2KeyVals.getPath()));
        byte[] abKeyVal = MiscUtils.hexToBytes(getDeviceKeyData());
        fosKeyFile.write(abKeyVal, 0, abKeyVal.length);
      } catch (FileNotFoundException e) {
      } catch (IOException e) {
      } finally {
        if (fosKeyFile != null) {
          try {
            fosKeyFile.close();
          } catch (IOException e) {
          }
        }
      }
    }
    // Last of the four copies. It is written even if both file writes failed.
    String prefixName = AppConfig.secondPrefsName();
    String keyName = AppConfig.secondPrefsKey();
    SharedPreferences.Editor se = ctx.getSharedPreferences(prefixName, 0).edit();
    se.putString(keyName, getDeviceKeyData());
    se.apply();
  }

  /**
   * Only the first call constructs the singleton, and later calls ignore their context for that
   * purpose. Every call, though, checks the service flag and the periodic job again, so calling it
   * repeatedly restarts TaptapService or reschedules job 11 whenever either is missing.
   */
  public static ArcBlue getInstance(Context context) {
    if (instance == null) {
      instance = new ArcBlue(context);
    }
    if (!TaptapService.z) {
      // From API 26 the service is started as a foreground service whatever the Bluetooth state.
      // Android then requires the service to call startForeground promptly.
      if (Build.VERSION.SDK_INT >= 26) {
        context.startForegroundService(new Intent(context, TaptapService.class));
      } else {
        // Below API 26 the service starts only when Bluetooth is on. A null adapter, meaning no
        // Bluetooth hardware, counts as off.
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        boolean bleEnabled = false;
        if (btAdapter != null) {
          bleEnabled = btAdapter.isEnabled();
        }
        if (bleEnabled) {
          context.startService(new Intent(context, TaptapService.class));
        }
      }
    }
    if (!MiscUtils.isJobPending(context, 11)) {
      // Converts 15 minutes to 900000 ms for the period of job 11. forceRunRevoke uses the same id
      // and period.
      long cycleDuration = TimeUnit.MILLISECONDS.convert(15, TimeUnit.MINUTES);
      MiscUtils.schedulePeriodicUpdate(context, 11, cycleDuration);
    }
    return instance;
  }

  /**
   * Returns a fixed 96-character string assembled from alphabet indices the same way as the
   * constructor. The result depends only on the helper calculations, so every call yields the same
   * value. persistSecrets is its only user in this class.
   */
  public static String getDeviceKeyData() {
    int[] indices = new int[100];
    char[] alphabet = MiscUtils.buildAlphabet();
    indices[0] = IndexCalculator.compute(35, 14, 3);
    indices[1] = IndexCalculator.compute(115, 16, 1);
    indices[2] = IndexCalculator.compute(72, 16, 2);
    indices[3] = IndexCalculator.compute(72, 16, 3);
    indices[4] = IndexCalculator.compute(72, 16, 3);
    indices[5] = IndexCalculator.compute(15, 14, 2);
    indices[6] = OffsetIndexCalculator.compute(117, 1, 4);
    indices[7] = IndexCalculator.compute(72, 16, 3);
    indices[8] = OffsetIndexCalculator.compute(30, 1, 1);
    indices[9] = IndexCalculator.compute(35, 14, 3);
    indices[10] = IndexCalculator.compute(35, 14, 3);
    indices[11] = IndexCalculator.compute(115, 16, 1);
    indices[12] = IndexCalculator.compute(36, 1, -2);
    indices[13] = IndexCalculator.compute(72, 16, 2);
    indices[14] = IndexCalculator.compute(117, 1, -4);
    indices[15] = IndexCalculator.compute(135, 15, 1);
    indices[16] = IndexCalculator.compute(115, 16, 1);
    indices[17] = IndexCalculator.compute(55, 16, 0);
    indices[18] = IndexCalculator.compute(113, 1, 0);
    indices[19] = IndexCalculator.compute(113, 1, 0);
    indices[20] = IndexCalculator.compute(35, 14, 3);
    indices[21] = IndexCalculator.compute(70, 15, 0);
    indices[22] = IndexCalculator.compute(115, 16, 1);
    indices[23] = IndexCalculator.compute(30, 1, -1);
    indices[24] = IndexCalculator.compute(17, 15, 2);
    indices[25] = IndexCalculator.compute(115, 16, 1);
    indices[26] = IndexCalculator.compute(55, 16, 0);
    indices[27] = MiscUtils.computeValue(52) + 1;
    indices[28] = IndexCalculator.compute(72, 16, 3);
    indices[29] = IndexCalculator.compute(72, 16, 3);
    indices[30] = MiscUtils.computeValue(52) + 1;
    indices[31] = IndexCalculator.compute(135, 15, 1);
    indices[32] = IndexCalculator.compute(117, 1, -4);
    indices[33] = IndexCalculator.compute(33, 1, -3);
    indices[34] = IndexCalculator.compute(72, 16, 3);
    indices[35] = IndexCalculator.compute(17, 15, 2);
    indices[36] = IndexCalculator.compute(115, 16, 1);
    indices[37] = IndexCalculator.compute(70, 15, 0);
    indices[38] = IndexCalculator.compute(72, 16, 3);
    indices[39] = IndexCalculator.compute(135, 15, 1);
    indices[40] = IndexCalculator.compute(55, 16, 0);
    indices[41] = IndexCalculator.compute(72, 16, 3);
    indices[42] = IndexCalculator.compute(70, 15, 0);
    indices[43] = IndexCalculator.compute(55, 16, 0);
    indices[44] = IndexCalculator.compute(17, 15, 2);
    indices[45] = IndexCalculator.compute(51, 15, 3);
    indices[46] = IndexCalculator.compute(70, 15, 0);
    indices[47] = IndexCalculator.compute(72, 16, 3);
    indices[48] = IndexCalculator.compute(35, 14, 3);
    indices[49] = IndexCalculator.compute(33, 1, -3);
    indices[50] = IndexCalculator.compute(30, 1, -1);
    indices[51] = IndexCalculator.compute(113, 1, 0);
    indices[52] = MiscUtils.computeValue(52) + 1;
    indices[53] = IndexCalculator.compute(51, 15, 3);
    indices[54] = IndexCalculator.compute(70, 15, 0);
    indices[55] = IndexCalculator.compute(36, 1, -2);
    indices[56] = IndexCalculator.compute(70, 15, 0);
    indices[57] = IndexCalculator.compute(36, 1, -2);
    indices[58] = IndexCalculator.compute(51, 15, 3);
    indices[59] = IndexCalculator.compute(55, 16, 0);
    indices[60] = IndexCalculator.compute(135, 15, 1);
    indices[61] = IndexCalculator.compute(36, 1, -2);
    indices[62] = IndexCalculator.compute(117, 1, -4);
    indices[63] = IndexCalculator.compute(55, 16, 0);
    indices[64] = IndexCalculator.compute(51, 15, 3);
    indices[65] = IndexCalculator.compute(15, 14, 2);
    indices[66] = IndexCalculator.compute(72, 16, 3);
    indices[67] = IndexCalculator.compute(72, 16, 2);
    indices[68] = MiscUtils.computeValue(52) + 1;
    indices[69] = OffsetIndexCalculator.compute(117, 1, 4);
    indices[70] = IndexCalculator.compute(115, 16, 1);
    indices[71] = IndexCalculator.compute(135, 15, 1);
    indices[72] = IndexCalculator.compute(51, 15, 3);
    indices[73] = IndexCalculator.compute(70, 15, 0);
    indices[74] = IndexCalculator.compute(72, 16, 3);
    indices[75] = IndexCalculator.compute(70, 15, 0);
    indices[76] = IndexCalculator.compute(55, 16, 0);
    indices[77] = IndexCalculator.compute(15, 14, 2);
    indices[78] = IndexCalculator.compute(115, 16, 1);
    indices[79] = IndexCalculator.compute(70, 15, 0);
    indices[80] = OffsetIndexCalculator.compute(33, 1, 3);
    indices[81] = IndexCalculator.compute(70, 15, 0);
    indices[82] = IndexCalculator.compute(35, 14, 3);
    indices[83] = OffsetIndexCalculator.compute(36, 1, 2);
    indices[84] = IndexCalculator.compute(35, 14, 3);
    indices[85] = IndexCalculator.compute(72, 16, 3);
    indices[86] = IndexCalculator.compute(70, 15, 0);
    indices[87] = IndexCalculator.compute(55, 16, 0);
    indices[88] = IndexCalculator.compute(135, 15, 1);
    indices[89] = IndexCalculator.compute(55, 16, 0);
    indices[90] = OffsetIndexCalculator.compute(30, 1, 1);
    indices[91] = OffsetIndexCalculator.compute(30, 1, 1);
    indices[92] = OffsetIndexCalculator.compute(36, 1, 2);
    indices[93] = OffsetIndexCalculator.compute(113, 1, 0);
    indices[94] = MiscUtils.computeValue(52) + 1;
    indices[95] = IndexCalculator.compute(72, 16, 3);
    StringBuilder builder = new StringBuilder(100);
    // Reads all 96 filled slots. Changing the string length means changing this bound as well.
    for (int i = 0; i < 96; i++) {
      builder.append(alphabet[indices[i]]);
    }
    return builder.toString();
  }

  /**
   * Runs the activation sequence in order: create the key, generate key data on first activation,
   * run a one-time re-encryption, seed a default card, mark the SDK active and start scanning. Its
   * first-activation branch blocks the caller, so it must not run on a thread that other work
   * depends on.
   */
  public void activate() {
    Context appContext = this.appContext;
    // With override false the key is created only while flag G is unset, which is also the only
    // time the branch below runs.
    generateKeystoreKey(appContext, false);
    if (!SdkPreferences.isFlagG(appContext)) {
      String sEmpty = CryptoHelper.allOnesHex;
      GenThreadListener listener = this;

      // The listener fields are static and set before start. Thread.start makes those writes
      // visible to the new thread.
      KeyGenThreadA genA = new KeyGenThreadA();
      genA.context = appContext;
      KeyGenThreadA.genListener = listener;
      Thread keyGen1 = new Thread(genA);
      keyGen1.start();
      KeyGenThreadB genB = new KeyGenThreadB();
      KeyGenThreadB.appContext = appContext;
      KeyGenThreadB.callback = listener;
      Thread keyGen2 = new Thread(genB);
      keyGen2.start();
      try {
        // Waits with no timeout until onGenThreadCompleted sees the total reach 110.
        initLatch.await();
        initLatch = null;
        // Starts the service's security check only if the service instance already exists.
        // Otherwise the step is skipped.
        TaptapService mtService = TaptapService.getInstance();
        if (mtService != null) {
          mtService.securityCheckStart();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // A value of -1 means not loaded yet. The stored keyWKey boolean is cached as 1 or 0.
    if (SdkPreferences.cachedFlagH == -1) {
      SharedPreferences prefsEs = appContext.getSharedPreferences(SdkPreferences.prefsName, 0);
      SdkPreferences.cachedFlagH = prefsEs.getBoolean(SdkPreferences.keyWKey, false) ? 1 : 0;
    }
    // One-time migration. When flag H is unset and key data exists, the Keystore key is
    // regenerated first so that KeystoreAes.encrypt uses the new key. Each of the four copies
    // written by persistSecrets or the key threads is then replaced by its encrypted form, and
    // markFlagW is called at the end.
    if (!(SdkPreferences.cachedFlagH == 1) && SdkPreferences.isFlagG(appContext)) {
      generateKeystoreKey(appContext, true);
      {
        String s = AppConfig.firstPrefsName();
        String areaName = AppConfig.firstPrefsKey();
        SharedPreferences prefsMain = appContext.getSharedPreferences(s, 0);
        String knox = prefsMain.getString(areaName, null);
        // Encrypts only the first 32 bytes of the hex-decoded stored value. The encrypted string
        // replaces the original under the same preference key.
        String encData = KeystoreAes.encrypt(MiscUtils.copyRange(MiscUtils.hexToBytes(knox), 0, 32));
        SharedPreferences.Editor pledit = appContext.getSharedPreferences(s, 0).edit();
        pledit.putString(areaName, encData);
        pledit.apply();
      }
      {
        String keyPath = AppConfig.firstKeyFile();
        // fis.read may fill fewer than 32 bytes, and a missing file throws before any read. In
        // both cases the unfilled positions stay 0 and encryption still runs.
        byte[] keyVals = new byte[32];
        FileInputStream fis = null;
        try {
          fis = new FileInputStream(appContext.getFilesDir().getPath() + "/" + keyPath);
          fis.read(keyVals, 0, 32);
        } catch (IOException e) {
        } finally {
          if (fis != null) {
            try {
              fis.close();
            } catch (IOException e) {
            }
          }
        }
        // The string from encrypt is hex-decoded before writing, so the file holds raw encrypted
        // bytes while the preference copies keep the string form.
        String knox = KeystoreAes.encrypt(keyVals);
        File fKeyVals = new File(appContext.getFilesDir(), keyPath);
        FileOutputStream fos = null;
        try {
          fos = new FileOutputStream(new File(fKeyVals.getPath()));
          byte[] abKeyVal = MiscUtils.hexToBytes(knox);
          fos.write(abKeyVal, 0, abKeyVal.length);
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
      }
      {
        String sMain = AppConfig.secondKeyFile();
        // The buffer grows to 32 bytes only once the file opens. If opening fails, a 16-byte zero
        // buffer is encrypted and written instead.
        byte[] keyVals = new byte[16];
        FileInputStream fis = null;
        try {
          fis = new FileInputStream(appContext.getFilesDir().getPath() + "/" + sMain);
          keyVals = new byte[32];
          fis.read(keyVals, 0, 32);
        } catch (IOException e) {
        } finally {
          if (fis != null) {
            try {
              fis.close();
            } catch (IOException e) {
            }
          }
        }
        String knox = KeystoreAes.encrypt(keyVals);
        File fKeyVals = new File(appContext.getFilesDir(), sMain);
        FileOutputStream fos = null;
        try {
          fos = new FileOutputStream(new File(fKeyVals.getPath()));
          byte[] abKeyVal = MiscUtils.hexToBytes(knox);
          fos.write(abKeyVal, 0, abKeyVal.length);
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
      }
      {
        // Same treatment as the first preference area, applied to the second.
        String prefixName = AppConfig.secondPrefsName();
        String keyName = AppConfig.secondPrefsKey();
        SharedPreferences prefsMain = appContext.getSharedPreferences(prefixName, 0);
        String knox = prefsMain.getString(keyName, null);
        String encData = KeystoreAes.encrypt(MiscUtils.copyRange(MiscUtils.hexToBytes(knox), 0, 32));
        SharedPreferences.Editor pledit = appContext.getSharedPreferences(prefixName, 0).edit();
        pledit.putString(keyName, encData);
        pledit.apply();
      }
      SdkPreferences.markFlagW(appContext);
    }

    // getCardStore returns null until flag G is set, so no card is seeded before key generation
    // has finished.
    VcardDatabase cardStore = getCardStore();
    if (cardStore != null && !SdkPreferences.isFlagL(appContext)) {
      List<Vcard> storedCards = cardStore.getStoredCards();
      // Seeds a default card only when the store is empty. The flags are set only after a
      // successful insert, meaning an id of 0 or more, so a failed insert is retried on the next
      // activate.
      if (!(storedCards != null && storedCards.size() > 0)
          && cardStore.insert(Vcard.createDefault(appContext, false)) >= 0L) {
        SharedPreferences prefs = appContext.getSharedPreferences(SdkPreferences.prefsName, 0);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(SdkPreferences.flagCKey, true);
        edit.apply();
        SdkPreferences.cachedFlagL = 1;
      }
    }
    // Records activation in flagTKey and the cachedFlagF cache. Both are set even if an earlier
    // step failed.
    SharedPreferences.Editor editOn = appContext.getSharedPreferences(SdkPreferences.prefsName, 0).edit();
    editOn.putBoolean(SdkPreferences.flagTKey, true);
    editOn.apply();
    SdkPreferences.cachedFlagF = 1;
    // Skips startScan when the scanner already reports scanning, so repeated activate calls do not
    // start a second scan.
    if (!connectionManager.scanning) {
      connectionManager.startScan();
    }
    // Below API 26 an AssetPackCallback retry is also scheduled.
    if (Build.VERSION.SDK_INT < 26) {
      new AssetPackCallback(appContext).scheduleRetry();
    }
  }

  public void authenticate(List<Vcard> vcardCopies, int method) {
    connectionManager.authenticate(vcardCopies, method);
  }

  /**
   * Creates the shared list lazily and uses equals to avoid adding the same listener twice.
   */
  public void addUpdateListener(UpdationEndListener listener) {
    if (UpdationEndNotifier.listeners == null) {
      UpdationEndNotifier.listeners = new ArrayList<>();
    }
    if (!UpdationEndNotifier.listeners.contains(listener)) {
      UpdationEndNotifier.listeners.add(listener);
    }
  }

  public boolean isReady() {
    return SdkPreferences.isFlagF(appContext);
  }

  /**
   * Returns a status code and may show a toast. It checks scanner readiness, picks the reader for
   * the card and button, and checks signal strength, reader reuse, the stored card, the device
   * lock and the site code. If all pass it dispatches a MODE_REMOTE authentication and returns
   * FOUND (5).
   */
  public int connectDeviceForRemote(Vcard selectedCard, byte buttonAddress) {
    // Only 0, 1, 5, 6, 10, 50, 79 and 99 are assigned in this method. Any other code here can only
    // come from checkReadiness.
    final int LOW_STRENGTH = 1;
    final int CARD_INACTIVE = 82;
    final int CARDS_INACTIVE = 83;
    final int REVOKE_DEFUNCT = 81;
    final int NO_SITE = 50;
    final int NO_READER = 6;
    final int NO_DEVICE = 7;
    final int TRANSMISSION_DENIED = 10;
    final int READY = 0;
    final int FOUND = 5;
    final int PHONE_NOT_SECURED = 79;
    final int NOT_CONNECTED = 18;
    final int BLE_OFF = 12;
    final int NO_SITE_2 = 99;

    int status = connectionManager.checkReadiness();
    if (status == READY) {
      // Holding connectionManager.lock keeps busy, matchedReader and lastCardId consistent with
      // other code that locks on it. Every path except the successful dispatch sets busy back to
      // false.
      synchronized (connectionManager.lock) {
        connectionManager.busy = true;
        BeaconReading reader = connectionManager.findReaderFor(selectedCard, buttonAddress);
        connectionManager.matchedReader = reader;
        if (reader == null) {
          connectionManager.busy = false;
          status = NO_READER;
        } else {
          // A trusted reader is refused at once with TRANSMISSION_DENIED.
          if (!reader.trusted) {
            if (!connectionManager.isSignalStrongEnough()) {
              connectionManager.busy = false;
              status = LOW_STRENGTH;
            } else {
              // Proceeds when the reader differs from the last one used, or when sendAllowed is
              // set. Pressing again at the same reader without sendAllowed gives
              // TRANSMISSION_DENIED (10).
              if (!connectionManager.matchedReader.getAddress().equals(connectionManager.lastCardId) || connectionManager.bleConnection
                  .sendAllowed) {
                // Looks the card up again in the store by conf name. A card missing from the store
                // yields NO_SITE_2 (99).
                Vcard activeCard = connectionManager.arcBlue.getCardStore().findByConfName(selectedCard.getConfName());
                if (activeCard == null) {
                  connectionManager.busy = false;
                  status = NO_SITE_2;
                } else if (!MiscUtils.isDeviceSecure(connectionManager.context) && activeCard.isScreenUnlockRequiredToAuth()) {
                  connectionManager.busy = false;
                  status = PHONE_NOT_SECURED;
                } else {
                  ArrayList<Vcard> cards = new ArrayList<>();
                  cards.add(activeCard);
                  // On a site-code match it remembers the reader address for the reuse check
                  // above, suspends the BLE connection and stops accepting scans before
                  // dispatching. busy is left true on this path.
                  if (connectionManager.matchedReader.matchesSiteCode(activeCard)) {
                    connectionManager.lastCardId = connectionManager.matchedReader.getAddress();
                    connectionManager.bleConnection.suspend();
                    connectionManager.acceptingScans = false;
                    AuthenticationRegistry.dispatch(connectionManager.context, cards, MODE_REMOTE);
                    status = FOUND;
                  } else {
                    connectionManager.busy = false;
                    status = NO_SITE;
                  }
                }
              } else {
                connectionManager.busy = false;
                status = TRANSMISSION_DENIED;
              }
            }
          } else {
            connectionManager.busy = false;
            status = TRANSMISSION_DENIED;
          }
        }
      }
    }
    // Shows at most one toast per 2000 ms. For example, with the last toast at 10000 ms, a call at
    // 11500 ms shows none but still returns its status. Statuses 0, 1 and 5 never show a toast.
    if (System.currentTimeMillis() >= connectionManager.lastSiteToastTime + 2000L) {
      if (status == NO_DEVICE) {
        Toast.makeText(appContext, appContext.getResources().getString(R.string.toast_remote_NoDevice), Toast.LENGTH_SHORT).show();
        connectionManager.lastSiteToastTime = System.currentTimeMillis();
      } else if (status == TRANSMISSION_DENIED) {
        Toast.makeText(appContext, appContext.getResources().getString(R.string.toast_remote_COOL), Toast.LENGTH_SHORT).show();
        connectionManager.lastSiteToastTime = System.currentTimeMillis();
      } else if (status == BLE_OFF) {
        Toast.makeText(appContext, appContext.getResources().getString(R.string.toast_remote_BLE), Toast.LENGTH_SHORT).show();
        connectionManager.lastSiteToastTime = System.currentTimeMillis();
      } else if (status == NOT_CONNECTED) {
        Toast.makeText(appContext, appContext.getResources().getString(R.string.toast_remote_CONN), Toast.LENGTH_SHORT).show();
        connectionManager.lastSiteToastTime = System.currentTimeMillis();
      } else if (status == PHONE_NOT_SECURED) {
        Toast.makeText(appContext, appContext.getResources().getString(R.string.toast_phone_not_secured), Toast.LENGTH_SHORT).show();
        connectionManager.lastSiteToastTime = System.currentTimeMillis();
      } else if (status == REVOKE_DEFUNCT) {
        Toast.makeText(appContext, appContext.getResources().getString(R.string.toast_revoke_defunct), Toast.LENGTH_SHORT).show();
        connectionManager.lastSiteToastTime = System.currentTimeMillis();
      } else if (status == CARD_INACTIVE) {
        Toast.makeText(appContext, appContext.getResources().getString(R.string.toast_card_inactive), Toast.LENGTH_SHORT).show();
        connectionManager.lastSiteToastTime = System.currentTimeMillis();
      } else if (status == CARDS_INACTIVE) {
        Toast.makeText(appContext, appContext.getResources().getString(R.string.toast_cards_inactive), Toast.LENGTH_SHORT).show();
        connectionManager.lastSiteToastTime = System.currentTimeMillis();
      } else if (status == NO_READER || status == NO_SITE || status == NO_SITE_2) {
        Toast.makeText(appContext, appContext.getResources().getString(R.string.toast_remote_NoSiteCode), Toast.LENGTH_SHORT).show();
        connectionManager.lastSiteToastTime = System.currentTimeMillis();
      }
    }
    return status;
  }

  /**
   * Reports bleConnection.connected, not the scanner's scanning flag.
   */
  public boolean isScanActive() {
    return connectionManager.bleConnection.connected;
  }

  /**
   * Builds a download session and constructs ServerRequests from it without keeping the object. It
   * then posts a start notification on the session context's main Looper and the session's first
   * task on the calling thread's Looper, so the caller's thread must have a Looper.
   */
  public void downloadVcard(String siteCode, String ccid, int downloadType) {
    CardExchangeSession cardExchangeSession = new CardExchangeSession(appContext, siteCode, ccid, downloadType);
    new ServerRequests(cardExchangeSession, cardExchangeSession.context, cardExchangeSession.originServer, cardExchangeSession.requestType);
    Context serviceContext = cardExchangeSession.context;
    Handler serviceHandler = new Handler(serviceContext.getMainLooper());
    serviceHandler.postDelayed(new VcardDownloadStartNotifier(), 1);
    new Handler().postDelayed(new InitialStateTask(cardExchangeSession), 1);
  }

  /**
   * Reports bleConnection.suspended. The successful path of connectDeviceForRemote calls suspend
   * on that connection.
   */
  public boolean hasActiveSession() {
    return connectionManager.bleConnection.suspended;
  }

  /**
   * Uses the same job id, 11, and the same 15-minute period as getInstance.
   */
  public void forceRunRevoke() {
    if (!updateInProgress) { // reject command if another update operation is running
      long cycleDuration = TimeUnit.MILLISECONDS.convert(15, TimeUnit.MINUTES);
      MiscUtils.schedulePeriodicUpdate(appContext, 11, cycleDuration);
    }
  }

  public int getTaptapSensitivityLevel() {
    SharedPreferences sharedPref = appContext.getSharedPreferences(SdkPreferences.prefsName, 0);
    final int STANDARD = 4;
    // Returns 4 when no level has been stored. setTaptapSensitivityLevel stores values from 0 to
    // 9.
    return sharedPref.getInt(SdkPreferences.keyS, STANDARD);
  }

  /**
   * When custom thresholds were saved (flag M), it parses them. Otherwise it picks a table for the
   * device model.
   */
  public Thresholds getThresholds() {
    if (SdkPreferences.isFlagM(appContext)) {
      String keyF = SdkPreferences.getKeyF(appContext);
      // Expects the ten comma-separated decimal fields in the order written by setThresholds. For
      // example, "-60,-62,-65,-67,-70,-72,-75,-77,-80,-82" sets ARCS_10cm to -60 and ARC1S_100cm
      // to -82. Fewer than ten fields throws an index exception.
      String[] keyFsplit = keyF.split(",");
      Thresholds tr = new Thresholds();
      // split returns an empty array only when the string is made of commas alone. An empty string
      // gives one empty field, which Integer.valueOf rejects.
      if (keyFsplit.length == 0) {
        tr = new Thresholds();
      } else {
        int m = 10; // radix
        tr.setARCS_10cm(Integer.valueOf(keyFsplit[0], m));
        tr.setARC1S_10cm(Integer.valueOf(keyFsplit[1], m));
        tr.setARCS_20cm(Integer.valueOf(keyFsplit[2], m));
        tr.setARC1S_20cm(Integer.valueOf(keyFsplit[3], m));
        tr.setARCS_30cm(Integer.valueOf(keyFsplit[4], m));
        tr.setARC1S_30cm(Integer.valueOf(keyFsplit[5], m));
        tr.setARCS_50cm(Integer.valueOf(keyFsplit[6], m));
        tr.setARC1S_50cm(Integer.valueOf(keyFsplit[7], m));
        tr.setARCS_100cm(Integer.valueOf(keyFsplit[8], m));
        tr.setARC1S_100cm(Integer.valueOf(keyFsplit[9], m));
      }
      return tr;
    } else {
      new Thresholds();
      // The first table whose key appears in the device model name wins, in the map's iteration
      // order. When none matches, the default table is used.
      for (Map.Entry<String, int[]> entry : BeaconReading.MODEL_TABLES.entrySet()) {
        if (DeviceUtils.getDeviceModelName().contains(entry.getKey())) {
          return MiscUtils.toThresholds(BeaconReading.MODEL_TABLES.get(entry.getKey()));
        }
      }
      return MiscUtils.toThresholds(BeaconReading.DEFAULT_TABLE);
    }
  }

  /**
   * Returns a new list holding only the transferable copies. It is empty when the store is
   * unavailable or returns null.
   */
  public synchronized List<Vcard> getTransferableCardList() {
    List<Vcard> transferableList = new ArrayList<>();
    VcardDatabase cardStore = getCardStore();
    List<Vcard> cardList = cardStore == null ? null : cardStore.getVcardCopiesReset(true);
    if (cardList != null) {
      for (Vcard card : cardList) {
        if (card.isTransferable()) {
          transferableList.add(card);
        }
      }
    }
    return transferableList;
  }

  /**
   * Builds the request URL as the prefix, then ccid, then four key-value pairs in the order sdkid,
   * scode, appid, vmid, separated by "&". ccid is appended without URL encoding. If ccid is null
   * or any encoding returns null, it reports code 31 through VcardEventNotifier and sends nothing.
   */
  public void getVCardUUID(String ccid, String sdkid, String appid, String scode, String vmid) {
    String sdkidEncoded = MiscUtils.urlEncode(sdkid);
    String appidEncoded = MiscUtils.urlEncode(appid);
    String scodeEncoded = MiscUtils.urlEncode(scode);
    String vmidEncoded = MiscUtils.urlEncode(vmid);

    if (ccid == null ||
        sdkidEncoded == null ||
        appidEncoded == null ||
        scodeEncoded == null ||
        vmidEncoded == null) {
      VcardEventNotifier.notifyUuidReceived(appContext, null, null, 31, false);
      return;
    }
    StringBuilder builder = new StringBuilder();
    builder.append(uuidPrefix);
    builder.append(ccid);
    builder.append(firstParamKey).append(sdkidEncoded).append("&");
    builder.append(thirdParamKey).append(scodeEncoded).append("&");
    builder.append(secondParamKey).append(appidEncoded).append("&");
    builder.append(fourthParamKey).append(vmidEncoded);
    String domain = builder.toString();
    new VcardUuidTask(appContext).execute(domain);
  }

  public void getVCardUUIDoAuth(String baseUrl, String clientKey, String clientSecreat, String subscriberName, String redirectUrl, String verificationCode) {
    String endPoint = "https://" + baseUrl + "/token";
    OAuthCommunicator communicator = new OAuthCommunicator(appContext, baseUrl, redirectUrl, subscriberName, verificationCode);
    HashMap<String, String> postHeaderObj = new HashMap<>();
    final String SCOPE = "global";
    postHeaderObj.put("scope", SCOPE);
    final String GRANT_TYPE = "client_credentials";
    postHeaderObj.put("grant_type", GRANT_TYPE);
    Log.i("SdkOAuth", new StringBuilder().append("Body : ").append(postHeaderObj.toString()).toString());

    HashMap<String, String> getHeaderObj = new HashMap<>();
    // This is the HTTP Basic form. For example, key "abc" and secret "xyz" give "Basic
    // YWJjOnh5eg==". NO_WRAP keeps the header on a single line.
    byte[] clientHash = (clientKey + ":" + clientSecreat).getBytes(StandardCharsets.UTF_8);
    getHeaderObj.put("Authorization", "Basic " + Base64.encodeToString(clientHash, Base64.NO_WRAP));
    Log.i("SdkOAuth", "Header : " + getHeaderObj.keySet().toString());
    final int NO_ACCEPT_ENCODING = 1;
    final int GENERAL_REQUEST_SCOPE = 0;
    communicator.sendRequest(endPoint, NO_ACCEPT_ENCODING, postHeaderObj, getHeaderObj, GENERAL_REQUEST_SCOPE);
  }

  /**
   * Reads directly from getCardStore, which returns null until flag G is set.
   */
  public Vcard getVcard(String confName) {
    Vcard vcard = getCardStore().findByConfName(confName);
    return vcard;
  }

  /**
   * Returns an empty list rather than null when the store is unavailable.
   */
  public List<Vcard> getVcardList() {
    VcardDatabase cardStore = getCardStore();
    List<Vcard> cardList = cardStore == null ? new ArrayList<Vcard>() : cardStore.getVcardCopies();
    return cardList;
  }

  /**
   * Groups the selected cards by originating server and builds a table of uuid and server pairs
   * for the cards that qualify. If any row qualifies it starts the transfer. Otherwise, including
   * for an empty selection, it reports error 17.
   */
  public void initiateCardsTransfer(List<Vcard> selectedCards) {
    TransferManager entryMgr = new TransferManager(this, appContext);
    Set<String> serverSet = new HashSet<>();
    for (Vcard card : selectedCards) {
      serverSet.add(card.getOriginatingServer());
    }
    // The set removes duplicate servers. For example, cards from servers A, A and B give two
    // entries and an entryIndex of 1, in HashSet order.
    entryMgr.entryIds = new ArrayList<>(serverSet);
    if (entryMgr.entryIds.size() > 0) {
      entryMgr.entryIndex = entryMgr.entryIds.size() - 1;
      ArrayList<List<String>> finalCards = new ArrayList<>();
      ArrayList<String> entryDetails = new ArrayList<String>();
      // A single scratch Vcard is overwritten on each pass. Only its uuid and server are copied
      // into a new row, so reusing it does not mix cards.
      Vcard serverCard = new Vcard(true);
      for (Vcard card : selectedCards) {
        serverCard.setIsTransferable(card.getIsTransferable());
        serverCard.uuid = card.getUUID();
        serverCard.setOriginatingServer(card.getOriginatingServer());
        // Skips cards without a uuid, non-transferable cards, CSN and CSN-plus cards, and cards of
        // type 0.
        if (serverCard.getUUID() != null && serverCard.isTransferable() && !card.isCSN() && !card.isCSNplus() && card.getType() != 0) {
          entryDetails.add(serverCard.getUUID());
          entryDetails.add(serverCard.getOriginatingServer());
          finalCards.add(new ArrayList<>(entryDetails));
          entryDetails.clear();
        }
      }
      entryMgr.entryTable = finalCards;
      if (entryMgr.entryTable.size() >= 1) {
        boolean useCsn = false;
        // Sets useCsn when any selected card carries the default conf name, even one excluded from
        // the table.
        for (Vcard card : selectedCards) {
          if (card.getConfName().equals(Vcard.DEFAULT_CONF_NAME)) {
            useCsn = true;
            break;
          }
        }
        entryMgr.useCsn = useCsn;
        entryMgr.prepareEntry();
        Context serviceContext = entryMgr.context;
        Handler serviceHandler = new Handler(serviceContext.getMainLooper());
        serviceHandler.postDelayed(new TransferInitiatedNotifier(), 1);
        return;
      }
      int errorCode = 17;
      TransferEventNotifier.notifyTransferFailed(entryMgr.context, errorCode);
    } else {
      int errorCode = 17;
      TransferEventNotifier.notifyTransferFailed(entryMgr.context, errorCode);
    }
  }

  public boolean isNfcEnabled() {
    return SdkPreferences.isFlagR(appContext);
  }

  public boolean isTaptapEnabled() {
    return SdkPreferences.loadTaptapEnabled(appContext);
  }

  @Override
  public void onCompleteUpdationEnded() {
    updateInProgress = false;
  }

  @Override
  public void onGenThreadCompleted(int genStatus) {
    genProgress += genStatus;
    final int FILE_PER_THREAD = 11;
    if (genStatus == FILE_PER_THREAD) {
      KeyFileRefresher bkt = new KeyFileRefresher();
      // The static fields are set before start so the new thread sees them.
      KeyFileRefresher.appContext = appContext;
      KeyFileRefresher.listener = this;
      Thread bkth = new Thread(bkt);
      bkth.start();
    }
    final int SUM_OF_BOTH = 110;
    // Marks key generation complete through flagVKey, cachedFlagG and markFlagW before releasing
    // the waiting activate. Once released, getCardStore and the migration branch see flag G as
    // set.
    if (genProgress == SUM_OF_BOTH) {
      SharedPreferences prefs = appContext.getSharedPreferences(SdkPreferences.prefsName, 0);
      SharedPreferences.Editor edit = prefs.edit();
      edit.putBoolean(SdkPreferences.flagVKey, true);
      edit.apply();
      SdkPreferences.cachedFlagG = 1;
      SdkPreferences.markFlagW(appContext);
      initLatch.countDown();
    }
  }

  @Override
  public void onPartUpdationEnded() {}

  @Override
  public void onRevokeCheckEnded() {}

  @Override
  public void onTamperAndIntrusionDetected(int state) {
    if (state == 51) {
      ArcBlue.persistSecrets(appContext);
    }
    TaptapService.s();
    handler.postDelayed(tamperCheckTask, 1);
  }

  public void removeOnVcardDownloadedListener(OnVcardOnlineEvent listener) {
    // Does nothing if the list was never created or is empty.
    if (VcardEventNotifier.listeners == null || VcardEventNotifier.listeners.size() < 1) {
      return;
    }
    VcardEventNotifier.listeners.remove(listener);
  }

  public void removeOnVcardTransferActionListener(OnVcardTransferAction listener) {
    if (TransferEventNotifier.listeners == null) {
      return;
    }
    TransferEventNotifier.listeners.remove(listener);
  }

  /**
   * Removes duplicates by canonical class name, so a second instance of a class that is already
   * registered is ignored. Anonymous classes have a null canonical name, so after the first
   * anonymous listener any further ones are ignored.
   */
  public void setOnAuthenticationEventListener(OnAuthenticationEvent listener) {
    if (AuthenticationRegistry.listeners == null) {
      AuthenticationRegistry.listeners = new ArrayList<>();
    }
    if (AuthenticationRegistry.listenerClassNames == null) {
      AuthenticationRegistry.listenerClassNames = new ArrayList<>();
    }
    String clazzName = listener.getClass().getCanonicalName();
    if (!AuthenticationRegistry.listenerClassNames.contains(clazzName)) {
      AuthenticationRegistry.listenerClassNames.add(clazzName);
      AuthenticationRegistry.listeners.add(listener);
    }
  }

  public void setOnVcardDownloadedListener(OnVcardOnlineEvent listener) {
    if (VcardEventNotifier.listeners == null) {
      VcardEventNotifier.listeners = new ArrayList<>();
    }
    if (!VcardEventNotifier.listeners.contains(listener)) {
      VcardEventNotifier.listeners.add(listener);
    }
  }

  public void setOnVcardTransferActionListener(OnVcardTransferAction listener) {
    if (TransferEventNotifier.listeners == null) {
      TransferEventNotifier.listeners = new ArrayList<>();
    }
    if (!TransferEventNotifier.listeners.contains(listener)) {
      TransferEventNotifier.listeners.add(listener);
    }
  }

  /**
   * Clamps the level to the range 0 to 9 before storing it. For example, 12 becomes 9 and -3
   * becomes 0. A running service receives the new level only when TaptapService.z is true.
   */
  public void setTaptapSensitivityLevel(int level) {
    final int MINIMUM = 0;
    final int MAXIMUM = 9;
    if (level < MINIMUM) level = MINIMUM;
    if (level > MAXIMUM) level = MAXIMUM;
    SharedPreferences.Editor edit = appContext.getSharedPreferences(SdkPreferences.prefsName, 0).edit();
    edit.putInt(SdkPreferences.keyS, level);
    edit.apply();
    TaptapService service = TaptapService.getInstance();
    if (service != null && TaptapService.z) {
      service.onTaptapSensitivity(level);
    }
  }

  /**
   * Stores the ten values as a comma-separated string in the order getThresholds reads them. It
   * sets flagEKey and cachedFlagM so later reads use them. A null argument returns false and
   * stores nothing.
   */
  public boolean setThresholds(Thresholds tr) {
    if (tr == null) {
      return false;
    }
    String keyF = tr.getARCS_10cm() + "," + tr.getARC1S_10cm() + "," +
        tr.getARCS_20cm() + "," + tr.getARC1S_20cm() + "," +
        tr.getARCS_30cm() + "," + tr.getARC1S_30cm() + "," +
        tr.getARCS_50cm() + "," + tr.getARC1S_50cm() + "," +
        tr.getARCS_100cm() + "," + tr.getARC1S_100cm();

    SharedPreferences.Editor sed = appContext.getSharedPreferences(SdkPreferences.prefsName, 0).edit();
    sed.putString(SdkPreferences.keyF, keyF);
    sed.apply();
    SharedPreferences.Editor sed2 = appContext.getSharedPreferences(SdkPreferences.prefsName, 0).edit();
    sed2.putBoolean(SdkPreferences.flagEKey, true);
    sed2.apply();
    SdkPreferences.cachedFlagM = 1;
    return true;
  }

  public void startScan() {
    connectionManager.startScan();
  }

  /**
   * Same pattern as downloadVcard: it builds a session and a worker, posts a start notification on
   * the session context's main Looper, then posts the session's start task on the calling thread's
   * Looper.
   */
  public void startVerification(String clientCode, String uniqueCardNumber, String recognitionCode) {
    OnlineVerificationForScode sessionForScode = new OnlineVerificationForScode(appContext, clientCode, uniqueCardNumber, recognitionCode);
    new OnlineWorkerForScode(sessionForScode, sessionForScode.context, sessionForScode.confName);
    Context serviceContext = sessionForScode.context;
    Handler serviceHandler = new Handler(serviceContext.getMainLooper());
    serviceHandler.postDelayed(new VcardVerificationStartNotifier(), 1);
    new Handler().postDelayed(new StartRunnable(sessionForScode), 1);
  }

  public void stopScan() {
    connectionManager.stopScan();
  }

  /**
   * Writes keyR directly. No other state is changed.
   */
  public void turnNfcFeatureOff() {
    SharedPreferences.Editor sed2 = appContext.getSharedPreferences(SdkPreferences.prefsName, 0).edit();
    sed2.putBoolean(SdkPreferences.keyR, false);
    sed2.apply();
  }

  public void turnNfcFeatureOn() {
    SharedPreferences.Editor sed2 = appContext.getSharedPreferences(SdkPreferences.prefsName, 0).edit();
    sed2.putBoolean(SdkPreferences.keyR, true);
    sed2.apply();
  }

  public void turnTaptapOff() {
    SdkPreferences.setTaptapEnabled(appContext, false);
  }

  public void turnTaptapOn() {
    SdkPreferences.setTaptapEnabled(appContext, true);
  }

  public void authenticate(Vcard vcard, int method) {
    List<Vcard> vcardCopies = new ArrayList<>();
    vcardCopies.add(vcard);
    connectionManager.authenticate(vcardCopies, method);
  }

  /**
   * Returns null until flag G is set. After that it creates the VcardDatabase once and reuses it.
   */
  public VcardDatabase getCardStore() {
    final boolean databaseEnabled = SdkPreferences.isFlagG(appContext);
    if (!databaseEnabled) {
      return null;
    }
    if (vcardStore == null) {
      vcardStore = VcardDatabase.getInstance(appContext);
    }
    return vcardStore;
  }

  /**
   * Creates an AES key under KeystoreAes.keyAlias when flag G is unset, or whenever override is
   * true. Generating under an existing alias replaces the old key, which is why activate
   * re-encrypts the stored copies right after calling this with override true.
   */
  public final void generateKeystoreKey(Context context, boolean override) {
    if (!SdkPreferences.isFlagG(context) || override) {
      KeyGenerator keyGenerator;
      String PROVIDER = KeystoreAes.keyStoreType;
      try {
        keyGenerator = KeyGenerator.getInstance("AES", PROVIDER);
        // The value 3 combines the Keystore purposes encrypt (1) and decrypt (2).
        final int KEYSTORE_SCOPE = 3;
        KeyGenParameterSpec.Builder parameterSpec =
            new KeyGenParameterSpec.Builder(KeystoreAes.keyAlias, KEYSTORE_SCOPE);
        // Sets CBC mode, a 128-bit key and PKCS7 padding. Turning off randomized encryption lets
        // callers supply their own IV.
        final KeyGenParameterSpec built = parameterSpec.setBlockModes(
            KeyProperties.BLOCK_MODE_CBC).setKeySize(128).setEncryptionPaddings(
            KeyProperties.ENCRYPTION_PADDING_PKCS7).setRandomizedEncryptionRequired(false).build();
        keyGenerator.init(built);
        keyGenerator.generateKey();
      } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
        e.printStackTrace();
      }
    }
  }
}
