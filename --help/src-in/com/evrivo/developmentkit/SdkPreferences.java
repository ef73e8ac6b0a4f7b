package com.evrivo.developmentkit;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static holder for the SDK's preference keys and tri-state caches; initSettings must run before
 * any other method, since every key and prefsName start null until it assigns them.
 */
public final class SdkPreferences {
    public static String taptapEnabledKey;
    public static boolean taptapEnabled;
    public static String prefsName;
    /**
     * Cache states: -1 means not yet read from preferences, 0 false, 1 true; the isFlag readers
     * load once and then never re-read the file.
     */
    public static int cachedFlagF = -1;
    public static int cachedFlagG = -1;
    public static int cachedFlagH = -1;
    public static int cachedFlagI = -1;
    public static int cachedFlagJ = -1;
    public static String keyO;
    public static String keyP;
    public static int cachedModeA;
    public static int cachedModeB;
    public static String timestampKey;
    /**
     * -1 marks the timestamp as not yet loaded; a stored value of 0 is also the default when the
     * key is absent.
     */
    public static long cachedTimestamp = -1L;
    public static String keyR;
    public static String keyS;
    public static String keyU;
    public static String keyX;
    public static String keyY;
    public static String keyZ;
    public static int cachedFlagL = -1;
    public static int cachedFlagM = -1;

    /**
     * Stores value under keyZ; the context argument is ignored and the application context from
     * ArcBlue is used instead.
     */
    public static void setStringSetting(Context context, String value) {
        Context appContext = ArcBlue.instance.appContext;
        // With no application context there is nothing to write through, so the call silently does
        // nothing.
        if (appContext == null) {
            // Ne peut pas agir sans contexte: ignorer proprement
            return;
        }
        SharedPreferences prefs = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(keyZ, value);
        // apply writes asynchronously, so a process kill right after this call may lose the value.
        editor.apply();
    }

    public static String keyF;
    public static String keyW;
    public static String keyG;
    public static String keyT;
    public static String keyV;
    public static String tokenKey;
    public static String deviceKey;
    public static String flagEKey;
    public static String flagCKey;

    /**
     * Builds the file name and every key, then warms the caches; the key strings must come out
     * identical on each run or earlier stored values become unreachable.
     */
    public static void initSettings(Context context) {
        // The preference file name and all keys are assembled at runtime from the character tables.
        String str = AppConfig.cachedName;
        // The file name is computed once per process and reused from AppConfig.cachedName on later
        // calls.
        if (str == null) {

            char[] cs = AppConfig.charSource;

            str = "" + cs[SeedRunnable.squareByte(SeedRunnable.randomByte()) + 25]
                    + cs[WorkerTask.computeByte(SeedRunnable.randomByte())]
                    + cs[SumOffsetIndex.compute(7)]
                    + cs[SumOffsetIndex.compute(8)]
                    + cs[ScaledHalfIndex.compute(SeedRunnable.randomByte(), 14)]
                    + cs[WorkerByteIndex.compute(17)];

            AppConfig.cachedName = str;
        }
        prefsName = str;


        char[] cs = AppConfig.charSource;
        keyO = "" + cs[SeedRunnable.squareByte(SeedRunnable.randomByte()) + 25]
                + cs[WorkerTask.computeByte(SeedRunnable.randomByte())]
                + cs[SumOffsetIndex.compute(7)]
                + cs[SumOffsetIndex.compute(8)]
                + cs[WorkerByteIndex.compute(17)]
                + cs[ScaledHalfIndex.compute(SeedRunnable.randomByte(), 33)];

        keyP = "" + cs[SeedRunnable.squareByte(SeedRunnable.randomByte()) + 16]
                + cs[SumOffsetIndex.compute(7)]
                + cs[WorkerTask.computeByte(SeedRunnable.randomByte())]
                + cs[ScaledHalfIndex.compute(SeedRunnable.randomByte(), 33)]
                + cs[SumOffsetIndex.compute(8)]
                + cs[SeedRunnable.combineBytes(SeedRunnable.randomByte(), SeedRunnable.randomByte(), SeedRunnable.randomByte()) + 30];

        taptapEnabledKey = "" + cs[SumOffsetIndex.compute(21)]
                + cs[SumOffsetIndex.compute(47)]
                + cs[WorkerTask.computeByte(SeedRunnable.randomByte())]
                + cs[SeedRunnable.combineBytes(SeedRunnable.randomByte(), SeedRunnable.randomByte(), SeedRunnable.randomByte()) + 43]
                + cs[ScaledHalfIndex.compute(SeedRunnable.randomByte(), 23)]
                + cs[SumOffsetIndex.compute(9)];

        // The array holds 100 slots but only the first 9 are filled and read by the loop below.
        int[] keyRIndices = new int[100];
        char[] keyRAlphabet = CharTable.buildAlphabet();
        keyRIndices[0] = AlphabetOffsetIndex.compute(48, 9, 1);
        keyRIndices[1] = AlphabetIndex.compute(60, 8, 1);
        keyRIndices[2] = CharTable.computeValue(18) * 9;
        keyRIndices[3] = AlphabetOffsetIndex.compute(48, 9, 1);
        keyRIndices[4] = AlphabetIndex.compute(99, 6, 2);
        keyRIndices[5] = AlphabetIndex.compute(100, 7, 1);
        keyRIndices[6] = CharTable.computeValue(102) * 11;
        keyRIndices[7] = CharTable.computeValue(18) * 9;
        keyRIndices[8] = CharTable.computeValue(18) * 9;
        StringBuilder keyRBuilder = new StringBuilder(100);
        // The loop bound must match the number of filled indices; a larger bound would read
        // unfilled zero slots.
        for (int i = 0; i < 9; i++) keyRBuilder.append(keyRAlphabet[keyRIndices[i]]);
        keyR = keyRBuilder.toString();

        keyS = "" + cs[SeedRunnable.scaledIndex((float) SeedRunnable.randomByte(), (int) SeedRunnable.randomByte()) + 39]
                + cs[SeedRunnable.combineBytes(SeedRunnable.randomByte(), SeedRunnable.randomByte(), SeedRunnable.randomByte()) + 54]
                + cs[WorkerTask.computeByte(SeedRunnable.randomByte())]
                + cs[ScaledHalfIndex.compute(SeedRunnable.randomByte(), 41)]
                + cs[SumOffsetIndex.compute(10)]
                + cs[SumOffsetIndex.compute(1)];

        keyT = "" + cs[SeedRunnable.combineBytes(SeedRunnable.randomByte(), SeedRunnable.randomByte(), SeedRunnable.randomByte()) + 44]
                + cs[SeedRunnable.scaledIndex((float) SeedRunnable.randomByte(), (int) SeedRunnable.randomByte()) + 44]
                + cs[WorkerTask.computeByte(SeedRunnable.randomByte())]
                + cs[SumOffsetIndex.compute(3)]
                + cs[SumOffsetIndex.compute(14)]
                + cs[ScaledHalfIndex.compute(SeedRunnable.randomByte(), 29)];

        int[] keyUIndices = new int[100];
        char[] keyUAlphabet = CharTable.buildAlphabet();
        keyUIndices[0] = AlphabetIndex.compute(99, 6, 2);
        keyUIndices[1] = AlphabetIndex.compute(60, 8, 1);
        keyUIndices[2] = AlphabetOffsetIndex.compute(48, 9, 1);
        keyUIndices[3] = AlphabetIndex.compute(60, 8, 1);
        keyUIndices[4] = AlphabetIndex.compute(60, 8, 1);
        keyUIndices[5] = CharTable.computeValue(18) * 9;
        keyUIndices[6] = AlphabetOffsetIndex.compute(48, 9, 1);
        keyUIndices[7] = AlphabetIndex.compute(99, 6, 2);
        keyUIndices[8] = AlphabetIndex.compute(99, 6, 2);
        StringBuilder keyUBuilder = new StringBuilder(100);
        for (int i = 0; i < 9; i++) keyUBuilder.append(keyUAlphabet[keyUIndices[i]]);
        keyU = keyUBuilder.toString();

        keyV = "" + cs[SeedRunnable.scaledIndex((float) SeedRunnable.randomByte(), (int) SeedRunnable.randomByte()) + 12]
                + cs[SeedRunnable.combineBytes(SeedRunnable.randomByte(), SeedRunnable.randomByte(), SeedRunnable.randomByte()) + 54]
                + cs[WorkerTask.computeByte(SeedRunnable.randomByte())]
                + cs[ScaledHalfIndex.compute(SeedRunnable.randomByte(), 41)]
                + cs[SumOffsetIndex.compute(10)]
                + cs[SumOffsetIndex.compute(1)];

        int[] keyWIndices = new int[100];
        char[] keyWAlphabet = CharTable.buildAlphabet();
        keyWIndices[0] = AlphabetIndex.compute(60, 8, 1);
        keyWIndices[1] = AlphabetOffsetIndex.compute(48, 9, 1);
        keyWIndices[2] = AlphabetIndex.compute(60, 8, 1);
        keyWIndices[3] = CharTable.computeValue(18) * 9;
        keyWIndices[4] = AlphabetOffsetIndex.compute(48, 9, 1);
        keyWIndices[5] = AlphabetIndex.compute(99, 6, 2);
        keyWIndices[6] = AlphabetIndex.compute(100, 7, 1);
        keyWIndices[7] = CharTable.computeValue(102) * 11;
        keyWIndices[8] = CharTable.computeValue(18) * 9;
        StringBuilder keyWBuilder = new StringBuilder(100);
        for (int i = 0; i < 9; i++) keyWBuilder.append(keyWAlphabet[keyWIndices[i]]);
        keyW = keyWBuilder.toString();

        int[] keyXIndices = new int[100];
        char[] keyXAlphabet = CharTable.buildAlphabet();
        keyXIndices[0] = AlphabetIndex.compute(100, 7, 1);
        keyXIndices[1] = AlphabetOffsetIndex.compute(48, 9, 1);
        keyXIndices[2] = AlphabetIndex.compute(60, 8, 1);
        keyXIndices[3] = CharTable.computeValue(18) * 9;
        keyXIndices[4] = AlphabetOffsetIndex.compute(48, 9, 1);
        keyXIndices[5] = AlphabetIndex.compute(99, 6, 2);
        keyXIndices[6] = CharTable.computeValue(102) * 11;
        keyXIndices[7] = AlphabetIndex.compute(60, 8, 1);
        keyXIndices[8] = CharTable.computeValue(18) * 9;
        StringBuilder keyXBuilder = new StringBuilder(100);
        for (int i = 0; i < 9; i++) keyXBuilder.append(keyXAlphabet[keyXIndices[i]]);
        keyX = keyXBuilder.toString();

        int[] keyYIndices = new int[100];
        char[] keyYAlphabet = CharTable.buildAlphabet();
        keyYIndices[0] = AlphabetIndex.compute(60, 8, 1);
        keyYIndices[1] = CharTable.computeValue(102) * 11;
        keyYIndices[2] = AlphabetIndex.compute(60, 8, 1);
        keyYIndices[3] = AlphabetIndex.compute(99, 6, 2);
        keyYIndices[4] = AlphabetOffsetIndex.compute(72, 10, 1);
        keyYIndices[5] = CharTable.computeValue(102) * 11;
        keyYIndices[6] = AlphabetIndex.compute(100, 7, 1);
        StringBuilder keyYBuilder = new StringBuilder(100);
        // keyY uses only 7 characters, so the loop stops at 7.
        for (int i = 0; i < 7; i++) keyYBuilder.append(keyYAlphabet[keyYIndices[i]]);
        keyY = keyYBuilder.toString();

        // The shift is computed before the expression so its random draw happens in this position
        // in the sequence of calls.
        byte keyZShift = SeedRunnable.squareByte(SeedRunnable.randomByte());
        keyZ = "" + cs[SeedRunnable.scaledIndex((float) SeedRunnable.randomByte(), (int) SeedRunnable.randomByte()) * 25 / 5 + keyZShift]
                + cs[WorkerTask.computeByte(SeedRunnable.randomByte())]
                + cs[SumOffsetIndex.compute(7)]
                + cs[SumOffsetIndex.compute(8)]
                + cs[WorkerByteIndex.compute(17)]
                + cs[ScaledHalfIndex.compute(SeedRunnable.randomByte(), 33)];

        int[] tokenIndices = new int[100];
        char[] tokenAlphabet = CharTable.buildAlphabet();
        tokenIndices[0] = CharTable.computeValue(102) * 11;
        tokenIndices[1] = AlphabetIndex.compute(100, 7, 1);
        tokenIndices[2] = AlphabetIndex.compute(60, 8, 1);
        tokenIndices[3] = AlphabetIndex.compute(99, 6, 2);
        tokenIndices[4] = CharTable.computeValue(102) * 11;
        tokenIndices[5] = CharTable.computeValue(18) * 9;
        tokenIndices[6] = AlphabetIndex.compute(100, 7, 1);
        tokenIndices[7] = AlphabetIndex.compute(48, 9, -1);
        StringBuilder tokenBuilder = new StringBuilder(100);
        // tokenKey has 8 characters, so the loop stops at 8.
        for (int i = 0; i < 8; i++) tokenBuilder.append(tokenAlphabet[tokenIndices[i]]);
        tokenKey = tokenBuilder.toString();

        String timestampPrefix = "" + cs[SumOffsetIndex.compute(7)]
                + cs[WorkerTask.computeByte(SeedRunnable.randomByte())]
                + cs[SumOffsetIndex.compute(18)]
                + cs[ScaledHalfIndex.compute(SeedRunnable.randomByte(), 26)];
        // As with keyZ, the shift is drawn before the concatenation that uses it.
        byte timestampShift = SeedRunnable.squareByte(SeedRunnable.randomByte());
        timestampKey = timestampPrefix
                + cs[SeedRunnable.scaledIndex((float) SeedRunnable.randomByte(), (int) SeedRunnable.randomByte()) * 25 / 5 + timestampShift]
                + cs[WorkerByteIndex.compute(51)];

        flagCKey = "" + cs[ScaledHalfIndex.compute(SeedRunnable.randomByte(), 22)]
                + cs[SumOffsetIndex.compute(17)]
                + cs[WorkerTask.computeByte(SeedRunnable.randomByte())]
                + cs[SumOffsetIndex.compute(1)]
                + cs[WorkerByteIndex.compute(5)]
                + cs[WorkerTask.computeByte(SeedRunnable.randomByte())];

        deviceKey = "" + cs[SumOffsetIndex.compute(1)]
                + cs[SumOffsetIndex.compute(17)]
                + cs[WorkerByteIndex.compute(5)]
                + cs[SumOffsetIndex.compute(17)]
                + cs[SumOffsetIndex.compute(1)]
                + cs[SumOffsetIndex.compute(17)]
                + cs[WorkerByteIndex.compute(5)];

        int[] flagEIndices = new int[100];
        char[] flagEAlphabet = CharTable.buildAlphabet();
        flagEIndices[0] = CharTable.computeValue(102) * 11;
        flagEIndices[1] = AlphabetIndex.compute(60, 8, 1);
        flagEIndices[2] = AlphabetOffsetIndex.compute(72, 10, 1);
        flagEIndices[3] = AlphabetIndex.compute(100, 7, 1);
        flagEIndices[4] = CharTable.computeValue(102) * 11;
        flagEIndices[5] = AlphabetIndex.compute(99, 6, 2);
        flagEIndices[6] = AlphabetIndex.compute(60, 8, 1);
        flagEIndices[7] = AlphabetIndex.compute(60, 8, 1);
        flagEIndices[8] = AlphabetOffsetIndex.compute(48, 9, 1);
        StringBuilder flagEBuilder = new StringBuilder(100);
        for (int i = 0; i < 9; i++) flagEBuilder.append(flagEAlphabet[flagEIndices[i]]);
        flagEKey = flagEBuilder.toString();

        int[] keyFIndices = new int[100];
        char[] keyFAlphabet = CharTable.buildAlphabet();
        keyFIndices[0] = CharTable.computeValue(102) * 11;
        keyFIndices[1] = AlphabetIndex.compute(60, 8, 1);
        keyFIndices[2] = AlphabetIndex.compute(100, 7, 1);
        keyFIndices[3] = CharTable.computeValue(102) * 11;
        keyFIndices[4] = AlphabetOffsetIndex.compute(72, 10, 1);
        keyFIndices[5] = AlphabetIndex.compute(99, 6, 2);
        keyFIndices[6] = AlphabetIndex.compute(60, 8, 1);
        keyFIndices[7] = AlphabetOffsetIndex.compute(72, 10, 1);
        StringBuilder keyFBuilder = new StringBuilder(100);
        for (int i = 0; i < 8; i++) keyFBuilder.append(keyFAlphabet[keyFIndices[i]]);
        keyF = keyFBuilder.toString();

        int[] keyGIndices = new int[100];
        char[] keyGAlphabet = CharTable.buildAlphabet();
        keyGIndices[0] = AlphabetIndex.compute(99, 6, 2);
        keyGIndices[1] = AlphabetIndex.compute(60, 8, 1);
        keyGIndices[2] = AlphabetOffsetIndex.compute(48, 9, 1);
        keyGIndices[3] = AlphabetIndex.compute(60, 8, 1);
        keyGIndices[4] = CharTable.computeValue(18) * 9;
        keyGIndices[5] = AlphabetOffsetIndex.compute(48, 9, 1);
        keyGIndices[6] = AlphabetIndex.compute(99, 6, 2);
        keyGIndices[7] = AlphabetOffsetIndex.compute(48, 9, 1);
        keyGIndices[8] = AlphabetIndex.compute(99, 6, 2);
        keyGIndices[9] = AlphabetOffsetIndex.compute(48, 9, 1);
        StringBuilder keyGBuilder = new StringBuilder(100);
        // keyG is the longest key, with 10 characters.
        for (int i = 0; i < 10; i++) keyGBuilder.append(keyGAlphabet[keyGIndices[i]]);
        keyG = keyGBuilder.toString();

        // The result is discarded; the call only reads keyU from the file.
        isFlagU(context);

        // Both modes default to 6 when their key has never been written.
        cachedModeA = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt(keyO, 6);
        cachedModeB = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt(keyP, 6);

        // Loaded after all keys exist, because loadTaptapEnabled reads with taptapEnabledKey.
        taptapEnabled = loadTaptapEnabled(context);
        // These calls fill the -1 caches up front so later reads skip the preference lookup.
        isFlagF(context);
        isFlagG(context);
        getTimestamp(context);
        isFlagL(context);
        isFlagI(context);
    }

    /**
     * Updates the static field first, persists it, then forwards to the running service only when
     * an instance exists and TaptapService.z is set.
     */
    public static void setTaptapEnabled(Context context, boolean enabled) {
        taptapEnabled = enabled;
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(taptapEnabledKey, enabled);
        editor.apply();
        TaptapService instance = TaptapService.getInstance();
        if (instance != null && TaptapService.z) {
            instance.onTaptapEnable(enabled);
        }
    }

    /**
     * Reads keyX once and caches it; later preference changes made elsewhere are not seen until
     * cachedFlagI is reset to -1.
     */
    public static boolean isFlagI(Context context) {
        if (cachedFlagI == -1) {
            boolean v = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(keyX, false);
            cachedFlagI = v ? 1 : 0;
        }
        return cachedFlagI == 1;
    }

    public static boolean isFlagF(Context context) {
        if (cachedFlagF == -1) {
            boolean v = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(keyT, false);
            cachedFlagF = v ? 1 : 0;
        }
        return cachedFlagF == 1;
    }

    /**
     * Despite the name, this reads the value stored under flagCKey.
     */
    public static boolean isFlagL(Context context) {
        if (cachedFlagL == -1) {
            boolean v = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(flagCKey, false);
            cachedFlagL = v ? 1 : 0;
        }
        return cachedFlagL == 1;
    }

    /**
     * The only synchronized reader; the other cached readers can race and both load the value,
     * which is harmless since they store the same result.
     */
    public static synchronized boolean isFlagM(Context context) {
        if (cachedFlagM == -1) {
            boolean v = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(flagEKey, false);
            cachedFlagM = v ? 1 : 0;
        }
        return cachedFlagM == 1;
    }

    public static boolean isFlagG(Context context) {
        if (cachedFlagG == -1) {
            boolean v = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(keyV, false);
            cachedFlagG = v ? 1 : 0;
        }
        return cachedFlagG == 1;
    }

    /**
     * Not cached: every call reads the file, and an absent keyR counts as true.
     */
    public static boolean isFlagR(Context context) {
        boolean v = true;
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getBoolean(keyR, v);
    }

    /**
     * Not cached; an absent keyU counts as false.
     */
    public static boolean isFlagU(Context context) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(keyU, false);
    }

    /**
     * Same caching rule as the other flags, with the value kept in a local so a single read of
     * cachedFlagJ decides the result.
     */
    public static boolean isFlagJ(Context context) {
        int old = cachedFlagJ;
        if (old == -1) {
            boolean v = false;
            SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            v = prefs.getBoolean(keyY, v);
            cachedFlagJ = v ? 1 : 0;
            old = cachedFlagJ;
        }
        return old == 1;
    }

    /**
     * An absent key counts as enabled, and the loaded value also overwrites the static
     * taptapEnabled.
     */
    public static boolean loadTaptapEnabled(Context context) {
        boolean v = true;
        taptapEnabled = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(taptapEnabledKey, v);
        return taptapEnabled;
    }

    /**
     * Writes true under keyW and marks cachedFlagH as 1 without any reader of keyW refreshing it.
     */
    public static void markFlagW(Context cnx) {
        SharedPreferences prefs = cnx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean(keyW, true);
        e.apply();
        cachedFlagH = 1;
    }

    /**
     * Returns null when keyF has never been stored.
     */
    public static String getKeyF(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getString(keyF, null);
    }

    /**
     * Returns an empty string, not null, when nothing is stored.
     */
    public static String getTokenKey(Context context) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(tokenKey, "");
    }

    /**
     * A null context falls back to the application context; if that is also null the timestamp is
     * neither stored nor cached.
     */
    public static void setTimestamp(Context context, long timestamp) {
        if (context == null) {
            context = ArcBlue.instance.appContext;
            if (context == null) return;
        }
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(timestampKey, timestamp);
        editor.apply();
        // The cache is updated at once, so getTimestamp returns the new value even before apply
        // finishes writing.
        cachedTimestamp = timestamp;
    }

    /**
     * Loads once; an absent key yields 0, which is then cached so the file is not read again.
     */
    public static long getTimestamp(Context context) {
        if (cachedTimestamp == -1L) {
            cachedTimestamp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getLong(timestampKey, 0L);
        }
        return cachedTimestamp;
    }

    /**
     * Returns null when no value is stored under deviceKey.
     */
    public static String getDeviceKey(Context context) {

        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(deviceKey, null);
    }
}
