// Stand-in for the SDK logger (writes to android.util.Log) of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.logging;

import android.util.Log;

public final class AlLog {
    private static final String TAG = "AlLog";

    private AlLog() {}

    public static void d(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }

    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable == null ? null : throwable.getMessage()), throwable);
    }

    public static void e(Throwable throwable, String message, Object... args) {
        Log.e(TAG, args.length == 0 ? message : String.format(message, args), throwable);
    }
}
