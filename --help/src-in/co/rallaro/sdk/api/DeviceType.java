package co.rallaro.sdk.api;

import java.util.Locale;

public enum DeviceType {
    UNKNOWN,

    PROXY_EDGE,

    PROXY_PRO,

    PROXY_NANO;

    /**
     * Checks prefixes in order: "pr", then "pe", then any "nano" or a leading "n"; the "nano"
     * check is case-sensitive. A null argument throws.
     */
    public static DeviceType fromModel(String formattedDeviceId) {
        if (formattedDeviceId.toLowerCase(Locale.US).startsWith("pr".toLowerCase(Locale.US))) return PROXY_PRO;
        if (formattedDeviceId.toLowerCase(Locale.US).startsWith("pe".toLowerCase(Locale.US))) return PROXY_EDGE;
        if (formattedDeviceId.contains("nano") || formattedDeviceId.toLowerCase(Locale.US).startsWith("n".toLowerCase(Locale.US))) return PROXY_NANO;
        return UNKNOWN;
    }
}
