package app.ble;

import android.content.Context;
import android.os.PowerManager;

public final class PowerUtils {

    private PowerUtils() {
    }

    /**
     * Returns true iff the device's screen is on.
     */
    public static boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(TextDecoder.decodeTextWithKeys("", 'w', '\u00b7', '\u0003'));
        return powerManager.isInteractive();
    }

}
