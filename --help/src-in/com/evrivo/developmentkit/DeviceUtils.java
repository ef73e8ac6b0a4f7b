package com.evrivo.developmentkit;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Vibrator;

public final class DeviceUtils {
    public static String cachedId;
    public static byte[] cachedIdBytes;

    public static void vibrate(Context context, int amount) {

        // A null context returns quietly. The vibration is also skipped when the hardware has no
        // vibrator.
        if (context == null) return;

        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(amount);
            }
        }
    }

    /**
     * Gets the ID configured for this device, as a byte array
     *
     * @param context Just a Context to load shared preferences
     * @return A Device ID as byte array
     */
    public static synchronized byte[] getIdBytes(Context context) {
        // The hex ID is parsed once and cached. Later calls return the same array instance, so
        // callers must not modify it.
        byte[] cached = DeviceUtils.cachedIdBytes;
        if (cached != null) {
            return cached;
        }
        return DeviceUtils.cachedIdBytes = MiscUtils.hexToBytes(DeviceUtils.getId(context));
    }

    /**
     * Gets the ID configured for this device, creating and storing a random one if none is stored
     *
     * @param context Just a Context to load shared preferences
     * @return String with Device ID
     */
    public static String getId(Context context) {
        // The first call loads the stored ID. If none is stored, a random 7-character ID is
        // created and saved with apply(), which writes asynchronously. Later calls use the cached
        // value.
        String cached = DeviceUtils.cachedId;
        if (cached != null) {
            return cached;
        }
        String stored = SdkPreferences.getDeviceKey(context);
        DeviceUtils.cachedId = stored;

        if (stored != null) {
            return stored;
        } else {
            DeviceUtils.cachedId = MiscUtils.randomString(7);
            SharedPreferences.Editor editor =
                    context.getSharedPreferences(SdkPreferences.prefsName, Context.MODE_PRIVATE).edit();
            editor.putString(SdkPreferences.deviceKey, DeviceUtils.cachedId);
            editor.apply();
            return DeviceUtils.cachedId;
        }

    }

    public static void vibrateShort(Context context) {
        // Without the VIBRATE permission this returns without vibrating.
        int permission = context.checkCallingOrSelfPermission(Manifest.permission.VIBRATE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        DeviceUtils.vibrate(context, 80);
    }

    public static void vibratePattern(Context context) {
        // Waits 0 ms, then vibrates for 50 ms three times with 100 ms pauses between. A repeat
        // index of -1 plays the pattern only once.
        long[] pattern = {0, 50, 100, 50, 100, 50, 100};

        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(pattern, -1);
            }
        }


    }

    public static boolean hasBluetoothPermission(Context context) {
        int result1 = context.
                checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH);

        int result2 = context.
                checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH_ADMIN);

        // True when either BLUETOOTH or BLUETOOTH_ADMIN is granted; both are not required.
        return result1 == PackageManager.PERMISSION_GRANTED ||
                result2 == PackageManager.PERMISSION_GRANTED;

    }

    public static String getDeviceModelName() {
        // The model is upper-cased before matching, so case differences in Build.MODEL are
        // ignored. Unlisted models are returned upper-cased.
        String model = Build.MODEL.toUpperCase();
        return switch (model) {
            case "NEXUS 6P" -> "GOOGLE1";
            case "PIXEL" -> "GOOGLE2";
            case "PIXEL XL" -> "GOOGLE3";
            case "PIXEL 2" -> "GOOGLE4";
            case "PIXEL 2 XL" -> "GOOGLE5";
            case "PIXEL 6" -> "GOOGLE6";
            case "PIXEL 4A" -> "GOOGLE7";
            default -> model;
        };
    }
}
