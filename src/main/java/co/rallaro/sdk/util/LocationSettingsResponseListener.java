package co.rallaro.sdk.util;

/**
 * Result of asking to turn location on: on at once, or not changeable here. When the user must be
 * asked, the system dialog is shown and its answer comes back in onActivityResult.
 */
public interface LocationSettingsResponseListener {
    void onSuccess();

    void onFailureChangeUnavailable();
}
