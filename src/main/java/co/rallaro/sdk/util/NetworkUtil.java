package co.rallaro.sdk.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtil {

    private NetworkUtil() {
    }

    /**
     * True when the active network is connected; false without a connectivity manager.
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkUp(ConnectivityManager cm) {
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
