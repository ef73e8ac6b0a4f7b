/*
 * Static logger that filters messages by a numeric Android log level, formats them with Locale.US
 * and forwards them to LogSink under TAG. init reads the SydalioLogCache and SydalioLogLevel
 * entries from the app's manifest meta-data and, when caching is on, creates the cache list.
 * Caching takes effect only after init, since addToCache does nothing and dumpCache returns a
 * notice while cache is null. The cache holds at most MAX_CACHE_SIZE lines, dropping the oldest
 * first, and is guarded by synchronizing on the list. All state is static and shared by every
 * caller.
 */
package app.sydalio;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.sydalio.android.ALDeviceUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class SydalioLog {

    public static boolean printStackTraces = false;
    /**
     * 4 is Log.INFO, so verbose and debug messages are dropped until the level is lowered; smaller
     * values let more through.
     */
    public static int level = 4;
    public static boolean cacheEnabled = false;
    public static final int MAX_CACHE_SIZE = 100;
    /**
     * Created only by init when cacheEnabled is true; it stays null otherwise.
     */
    public static List<String> cache;

    public static String FORMAT_ERROR_MESSAGE = "Error formatting log message: %s, with params: %s";

    public static String TAG = "Sydalio";

    public static void init(Context context) {
        // load LogCacheSetting
        try {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = app.metaData;
            if (bundle != null) {
                // Bundle.getBoolean returns false for a missing key, so an absent entry leaves
                // caching off.
                Boolean logCacheSetting = bundle.getBoolean("SydalioLogCache");
                if (logCacheSetting != cacheEnabled) {
                    cacheEnabled = logCacheSetting;
                    // This message can pass the level filter but is never cached, because cache is
                    // only created at the end of init.
                    SydalioLog.logInfo("Sydalio Setting found: %s value: %s", "SydalioLogCache", cacheEnabled);
                }
            }

            // LogSink.enabled is switched on when ALDeviceUtil.isRobolectric() returns true.
            if (ALDeviceUtil.isRobolectric()) {
                LogSink.enabled = true;
            }
        } catch (Exception e) {
            //NOOP
        }
        // load loglevel
        try {
            // get loglevel string
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = app.metaData;
            if (bundle != null) {
                String logLevelSetting = bundle.getString("SydalioLogLevel");
                if (logLevelSetting != null)
                    SydalioLog.logInfo("Sydalio Setting found: %s value: %s", "SydalioLogLevel", logLevelSetting);
                // A missing "SydalioLogLevel" gives null here. setLevelByName then throws and the
                // catch below leaves the level unchanged.
                setLevelByName(logLevelSetting);
            }
        } catch (Exception e) {
            // At the default level this debug line is filtered out, so a failed level lookup
            // leaves no output.
            logDebug("Error getting loglevel. %s", e.getMessage());
        }

        logDebug("LogLevel: %d", SydalioLog.getLevel());

        if (cacheEnabled) {
            // Replaces any earlier list, so calling init again discards cached entries.
            cache = new ArrayList<String>(MAX_CACHE_SIZE);
        }
    }

    public static void setPrintStackTraces(boolean enable) {
        SydalioLog.printStackTraces = enable;
    }

    public static boolean isPrintStackTraces() {
        return printStackTraces;
    }

    public static void setLevel(int level) {
        // Valid range is Log.VERBOSE (2) to Log.ASSERT (7); out-of-range values are logged and the
        // current level is kept.
        if (level < Log.VERBOSE || level > Log.ASSERT) {
            SydalioLog.logError("Invalid LogLevel [%d] it should be Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR or Log.ASSERT", level);
        } else {
            SydalioLog.level = level;
        }
    }

    public static void setLevelByName(String level) {
        int levelInt;
        // Matches a single letter or a full name ignoring case, so "Warn" or "w" gives Log.WARN
        // (5); an unknown name logs an error and keeps the current level.
        if (level.compareToIgnoreCase("v") == 0 || level.compareToIgnoreCase("verbose") == 0) {
            levelInt = Log.VERBOSE;
        } else if (level.compareToIgnoreCase("d") == 0
                || level.compareToIgnoreCase("debug") == 0) {
            levelInt = Log.DEBUG;
        } else if (level.compareToIgnoreCase("i") == 0
                || level.compareToIgnoreCase("info") == 0) {
            levelInt = Log.INFO;
        } else if (level.compareToIgnoreCase("w") == 0
                || level.compareToIgnoreCase("warning") == 0
                || level.compareToIgnoreCase("warn") == 0) {
            levelInt = Log.WARN;
        } else if (level.compareToIgnoreCase("e") == 0
                || level.compareToIgnoreCase("error") == 0) {
            levelInt = Log.ERROR;
        } else if (level.compareToIgnoreCase("a") == 0
                || level.compareToIgnoreCase("assert") == 0) {
            levelInt = Log.ASSERT;
        } else {
            SydalioLog.logError("Invalid LogLevel [%s] it should be 'V' (verbose), 'D' (debug), 'I' (info),'W' (warn), 'E' (error) or 'A' (assert)", level);
            return;
        }
        SydalioLog.setLevel(levelInt);
    }

    public static int getLevel() {
        return level;
    }

    /**
     * Entries read like "E; message". Once the list holds MAX_CACHE_SIZE entries, the oldest at
     * index 0 is removed before adding, so it stays at 100.
     */
    public static void addToCache(String logLevel, String message) {
        if (cacheEnabled && cache != null) {
            synchronized (cache) {
                String cacheEntry = String.format(Locale.getDefault(), "%s; %s", logLevel, message);
                if (cache.size() >= MAX_CACHE_SIZE)
                    cache.remove(0);
                cache.add(cacheEntry);
            }
        }
    }

    public static String dumpCache() {
        // Also taken when cacheEnabled was switched on after init, because cache is only created
        // there.
        if (!cacheEnabled || cache == null) {
            return "SydalioLogCache is not enabled.";
        }

        StringBuilder sb = new StringBuilder();
        // Same lock as addToCache, so entries are listed from 0 without changing mid-dump.
        synchronized (cache) {
            int count = 0;
            for (String entry : cache) {
                sb.append(String.format(Locale.getDefault(), "%d: %s\n", count, entry));
                count++;
            }
        }

        return sb.toString();
    }

    // Logging
    public static void logVerbose(String message, Object... parameters) {
        // Each level method formats the message twice, once for LogSink and once for the cache. A
        // bad format string or argument makes String.format throw before anything is sent, and the
        // catch logs the raw message and Arrays.toString of the parameters at error level instead.
        if (level <= Log.VERBOSE) {
            try {
                LogSink.verbose(TAG, String.format(Locale.US, message, parameters));
                addToCache("V", String.format(Locale.US, message, parameters));
            } catch (Exception e) {
                LogSink.error(TAG, String.format(Locale.US, FORMAT_ERROR_MESSAGE, message, Arrays.toString(parameters)));
                e.toString();
            }
        }
    }

    public static void logDebug(String message, Object... parameters) {
        // Passes only when level is Log.DEBUG (3) or lower.
        if (level <= Log.DEBUG) {
            try {
                LogSink.debug(TAG, String.format(Locale.US, message, parameters));
                addToCache("D", String.format(Locale.US, message, parameters));
            } catch (Exception e) {
                LogSink.error(TAG, String.format(Locale.US, FORMAT_ERROR_MESSAGE, message, Arrays.toString(parameters)));
                e.toString();
            }
        }
    }

    public static void logInfo(String message, Object... parameters) {
        // Passes at the default level of 4.
        if (level <= Log.INFO) {
            try {
                LogSink.info(TAG, String.format(Locale.US, message, parameters));
                addToCache("I", String.format(Locale.US, message, parameters));
            } catch (Exception e) {
                LogSink.error(TAG, String.format(Locale.US, FORMAT_ERROR_MESSAGE, message, Arrays.toString(parameters)));
                e.toString();
            }
        }
    }

    public static void logWarn(String message, Object... parameters) {
        if (level <= Log.WARN) {
            try {
                LogSink.warn(TAG, String.format(Locale.US, message, parameters));
                addToCache("W", String.format(Locale.US, message, parameters));
            } catch (Exception e) {
                LogSink.error(TAG, String.format(Locale.US, FORMAT_ERROR_MESSAGE, message, Arrays.toString(parameters)));
                e.toString();
            }
        }
    }

    public static void logError(String message, Object... parameters) {
        // Passes for every level setLevel accepts except Log.ASSERT.
        if (level <= Log.ERROR) {
            try {
                LogSink.error(TAG, String.format(Locale.US, message, parameters));
                addToCache("E", String.format(Locale.US, message, parameters));
            } catch (Exception e) {
                LogSink.error(TAG, String.format(Locale.US, FORMAT_ERROR_MESSAGE, message, Arrays.toString(parameters)));
                e.toString();
            } finally {
                // log stack traces
                if (printStackTraces) {
                    for (Object param : parameters) {
                        if (param instanceof Exception) {
                            Exception e = (Exception) param;
                            StringWriter stackTrace = new StringWriter();
                            e.printStackTrace(new PrintWriter(stackTrace));
                            LogSink.error(TAG, stackTrace.toString());
                        }
                    }
                }
            }
        }
    }

    /**
     * Has no level check, so it always reaches LogSink.wtf and the cache.
     */
    public static void logAssert(String message, Object... parameters) {
        try {
            LogSink.wtf(TAG, String.format(Locale.US, message, parameters));
            addToCache("A", String.format(Locale.US, message, parameters));
        } catch (Exception e) {
            LogSink.error(TAG, String.format(Locale.US, FORMAT_ERROR_MESSAGE, message, Arrays.toString(parameters)));
            e.toString();
        }
    }

}
