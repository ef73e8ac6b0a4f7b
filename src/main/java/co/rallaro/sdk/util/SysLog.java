package co.rallaro.sdk.util;

import co.rallaro.sdk.api.Presence;
import co.rallaro.sdk.services.Session;

import com.polidea.rxandroidble2.scan.ScanResult;

import timber.log.Timber;

/**
 * Step markers of the presence flow ("1.1.1.2.2" and the like), written to the log under one tag so
 * a run can be followed from scan to unlock.
 */
public final class SysLog {

    private static final String TAG = "PxSys";

    /**
     * Status bits of a scanned device: no session yet, no cached presence.
     */
    public static final int FLAG_NO_SESSION = 1;
    public static final int FLAG_NO_PRESENCE = 2;

    private SysLog() {
    }

    public static void d(String marker) {
        Timber.tag(TAG).d("%s", marker);
    }

    public static void d(String marker, String id) {
        Timber.tag(TAG).d("%s %s", marker, id);
    }

    public static void chain(int statusFlag, String presenceId) {
        Timber.tag(TAG).d("chain %d %s", statusFlag, presenceId);
    }

    public static int getStatusFlag(Session session, Presence presence, ScanResult result) {
        int flag = 0;
        if (session == null) {
            flag |= FLAG_NO_SESSION;
        }
        if (presence == null) {
            flag |= FLAG_NO_PRESENCE;
        }
        return flag;
    }
}
