package app.sydalio;

import android.util.Log;

/**
 * This class is a convenience wrapper around the {@link Log} class.
 * It can be switched to use {@link System#out} instead.
 */
public class LogSink {
    // when true logs messages to stdout instead of Log.
    public static boolean enabled;

    /**
     * Passes priority straight to Log.println; the stdout branch uses its own format rather than
     * logcat's.
     */
    public static void log(int priority, String tag, String msg) {
        if (enabled) {
            System.out.println(priority + "ASSERT/" + tag + ": " + msg);
        } else {
            Log.println(priority, tag, msg);
        }
    }

    /**
     * Always logs at ASSERT priority through Log.println rather than through Log.wtf.
     */
    public static void wtf(String tag, String msg) {
        if (enabled) {
            System.out.println("ASSERT/" + tag + ": " + msg);
        } else {
            Log.println(Log.ASSERT, tag, msg);
        }
    }

    // debug messages are only written to stdout
    public static void debug(String tag, String msg) {
        if (enabled) {
            System.out.println("D/" + tag + ": " + msg);
        }
    }
    /**
     * Each level method picks stdout or Log from the value of enabled at call time, so the flag
     * can change between calls.
     */
    public static void error(String tag, String msg) {
        if (enabled) {
            System.out.println("E/" + tag + ": " + msg);
        } else {
           Log.e(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            System.out.println("I/" + tag + ": " + msg);
        } else {
            Log.i(tag, msg);
        }
    }

    public static void verbose(String tag, String msg) {
        if (enabled) {
            System.out.println("V/" + tag + ": " + msg);
        } else {
            Log.v(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (enabled) {
            System.out.println("W/" + tag + ": " + msg);
        } else {
            Log.w(tag, msg);
        }
    }
}
