// Stand-in for com.braze.support.BrazeLogger of the Braze (Appboy) marketing SDK (no registry serves
// it): the SDK's log calls, written to the Android log under the caller's tag.
package com.braze.support;

import android.util.Log;

public final class BrazeLogger {

    private BrazeLogger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
