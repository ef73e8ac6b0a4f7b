package co.rallaro.sdk.util;

import android.os.Build;

import java.util.Locale;

public final class BuildUtil {

    private BuildUtil() {
    }

    /**
     * Honor and Huawei phones advertise at a lower transmit power.
     */
    public static boolean isHonorOrHuawei() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.US);
        return manufacturer.contains("huawei") || manufacturer.contains("honor");
    }

    /**
     * Samsung phones from Android 10.
     */
    public static boolean isRecentSamsung() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Phone models that need their own handling.
     */
    public enum AndroidModel {
        PIXEL("Pixel"),
        GALAXY("SM-"),
        HUAWEI("HUAWEI");

        public final String prefix;

        AndroidModel(String prefix) {
            this.prefix = prefix;
        }

        /**
         * Null when the model is none of these.
         */
        public static AndroidModel fromModel(String model) {
            if (model == null) {
                return null;
            }
            for (AndroidModel value : values()) {
                if (model.startsWith(value.prefix)) {
                    return value;
                }
            }
            return null;
        }
    }
}
