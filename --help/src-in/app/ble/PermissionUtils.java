package app.ble;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Helper utilities to work with Android permissions.
 */
public class PermissionUtils {

    /**
     * Returns true iff the given permission has been granted.
     *
     * @param context    a Context instance
     * @param permission the permission to check, e.g. {@link Manifest.permission#ACCESS_FINE_LOCATION}
     */
    @TargetApi(23)
    public static final boolean hasPermission(final Context context, final String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

}
