package co.rallaro.sdk.util;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import timber.log.Timber;

/**
 * Checks the location settings that BLE scanning needs, through Play services.
 */
public class LocationUtil {

    private static LocationSettingsRequest buildRequest() {
        LocationRequest request = LocationRequest.create().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        return new LocationSettingsRequest.Builder().addLocationRequest(request).build();
    }

    public void checkLocationSettings(Activity activity, LocationSettingsRequestListener listener) {
        LocationServices.getSettingsClient(activity).checkLocationSettings(buildRequest())
                .addOnSuccessListener(response -> listener.onLocationUsable())
                .addOnFailureListener(e -> listener.onLocationUnusable());
    }

    /**
     * Asks to turn location on; when the user must agree, the system dialog is started with
     * requestCode and its answer arrives in the activity's onActivityResult.
     */
    public void checkLocationSettings(Activity activity, LocationSettingsResponseListener listener, int requestCode) {
        LocationServices.getSettingsClient(activity).checkLocationSettings(buildRequest())
                .addOnSuccessListener(response -> listener.onSuccess())
                .addOnFailureListener(e -> {
                    int status = e instanceof ApiException ? ((ApiException) e).getStatusCode() : -1;
                    if (status == LocationSettingsStatusCodes.RESOLUTION_REQUIRED && e instanceof ResolvableApiException) {
                        try {
                            ((ResolvableApiException) e).startResolutionForResult(activity, requestCode);
                            return;
                        } catch (IntentSender.SendIntentException ex) {
                            Timber.e(ex);
                        }
                    }
                    listener.onFailureChangeUnavailable();
                });
    }
}
