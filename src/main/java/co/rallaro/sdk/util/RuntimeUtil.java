package co.rallaro.sdk.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class RuntimeUtil {

    private RuntimeUtil() {
    }

    /**
     * Background location: ACCESS_BACKGROUND_LOCATION from Android 10, fine location before.
     */
    public static boolean isBackgroundLocationGranted(Context context) {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? Manifest.permission.ACCESS_BACKGROUND_LOCATION
                : Manifest.permission.ACCESS_FINE_LOCATION;
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Peer-to-peer advertising (the GATT server) is used from Android 8.
     */
    public static boolean isP2PSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Tokens are signed on the phone with a key from the Android keystore, available from Android 6.
     */
    public static boolean supportClientSideTokens() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
