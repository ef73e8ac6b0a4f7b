package co.rallaro.sdk.util;

/**
 * Result of checking whether the location settings allow scanning.
 */
public interface LocationSettingsRequestListener {
    void onLocationUsable();

    void onLocationUnusable();
}
