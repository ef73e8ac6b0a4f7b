package com.dallanex.kastlesdk.ble.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.permission.KSPermission;

import java.util.ArrayList;

/**
 * Permission Handler Class
 */

public class KSPermissionUtil {

    /**
     * Both location permissions are checked together; several checks below need both to count as
     * granted.
     */
    public static final String[] LOCATION_SERVICE_PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Left non-final and public, so code that reassigns it changes what every check, request and
     * status string below covers.
     */
    public static String[] DALLANEX_SDK_PERMISSIONS;

    static {
        // Chosen once at class load from the running API level; below Q the background location
        // and activity recognition permissions are not requested.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            DALLANEX_SDK_PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE};
        }
        else{
            DALLANEX_SDK_PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACTIVITY_RECOGNITION};
        }
    }

    /**
     * Works for any permission string, including ones outside the SDK lists.
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        int permissionCheck = ContextCompat.checkSelfPermission(context, permission);
        return permissionCheck == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A null context, or a null list, counts as all granted, so a true result does not prove the
     * permissions were checked.
     */
    public static boolean hasDallanexSDKPermissions(Context context){
        if (context != null && DALLANEX_SDK_PERMISSIONS != null) {
            for (String singlePermission : DALLANEX_SDK_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(context, singlePermission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The result arrives in the activity's permission callback with this request code, so callers
     * must match on the same value.
     */
    public static void requestDallanexSDKPermissions(Activity context, int requestCode) {
        ActivityCompat.requestPermissions(context, DALLANEX_SDK_PERMISSIONS, requestCode);
    }

    /**
     * Builds one entry per denied SDK permission, in list order. A null context gives an empty
     * list, the same as all granted.
     */
    public static ArrayList<KSPermission> getDeniedPermissionList(Context context){
        ArrayList<KSPermission> deniedPermissionList = new ArrayList<>();
        if (context != null) {
            for (String singlePermission : DALLANEX_SDK_PERMISSIONS) {
                if (!isPermissionGranted(context, singlePermission)) {
                    KSPermission ksPermission = new KSPermission();
                    ksPermission.setPermission(singlePermission);
                    ksPermission.setStatus(PackageManager.PERMISSION_DENIED);
                    // Phone state is optional, and its description and rationale share the same
                    // string.
                    if(Manifest.permission.READ_PHONE_STATE.equals(singlePermission)){
                        ksPermission.setDescription(context.getString(R.string.error_message_rational_read_phone_state_permission));
                        ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_read_phone_state_permission));
                        ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_read_phone_state_permission));
                        ksPermission.setMandatoryPermission(false);
                    }
                    else {
                        // Fine and coarse location share the same texts and are both mandatory.
                        boolean isLocationPermissionRequest = false;
                        for (String locationPermission : LOCATION_SERVICE_PERMISSIONS) {
                            if (locationPermission.equals(singlePermission)) {
                                isLocationPermissionRequest = true;
                                break;
                            }
                        }
                        if (isLocationPermissionRequest) {
                            // The text depends on the API level, because from Q on the location
                            // permission wording differs.
                            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
                                ksPermission.setDescription(context.getString(R.string.error_message_rational_location_permission_below_q));
                                ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_location_permission_below_q));
                                ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_location_permission_below_q));
                            }
                            else{
                                ksPermission.setDescription(context.getString(R.string.error_message_rational_location_permission_q_and_above_q));
                                ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_location_permission_q_and_above_q));
                                ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_location_permission_q_and_above_q));
                            }
                            ksPermission.setMandatoryPermission(true);
                        } else if (Manifest.permission.ACCESS_BACKGROUND_LOCATION.equals(singlePermission)){
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                                ksPermission.setDescription(context.getString(R.string.error_message_rational_access_background_location_permission_android_above_q));
                                ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_access_background_location_permission_android_above_q));
                                ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_access_background_location_permission_android_above_q));
                            }
                            else{
                                ksPermission.setDescription(context.getString(R.string.error_message_rational_access_background_location_permission_android_q));
                                ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_access_background_location_permission_android_q));
                                ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_access_background_location_permission_android_q));
                            }
                            ksPermission.setMandatoryPermission(false);
                            // Set only from R on; on Q the flag keeps whatever default the model
                            // gives it.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                                ksPermission.setIsAppSettingsPermission(true);
                            }
                        }
                        else if (Manifest.permission.ACTIVITY_RECOGNITION.equals(singlePermission)) {
                            ksPermission.setDescription(context.getString(R.string.error_message_rational_activity_recognition_permission));
                            ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_activity_recognition_permission));
                            ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_activity_recognition_permission));
                            ksPermission.setMandatoryPermission(true);
                        }

                    }
                    deniedPermissionList.add(ksPermission);
                }
            }
        }
        return  deniedPermissionList;
    }

    /**
     * Same test as hasLocationFeaturePermissions, and also true for a null context.
     */
    public static boolean hasBLEServicePermissions(Context context) {

        if (context != null) {
            for (String singlePermission : LOCATION_SERVICE_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(context, singlePermission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        return true;
    }

    public static boolean hasLocationFeaturePermissions(Context context){
        if (context != null) {
            for (String singlePermission : LOCATION_SERVICE_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(context, singlePermission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean hasActivityRecognitionPermissionGranted(Context context) {
        return context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
    }
    public static boolean hasReadPhoneStatePermission(Context context) {
        return context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Ignores its argument and checks the DallanexManager app context, so a null argument still
     * returns a real result.
     */
    public static boolean hasGeofencePermissions(Context context) {
        return hasBLEServicePermissions(DallanexManager.getInstance().getAppContext());
    }

    public static boolean hasLocationBackgroundPermissionGranted(Context context) {
        return context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the rationale flag, so a permission denied with "don't ask again", or never asked,
     * gives false.
     */
    public static boolean isPermissionDenied(Activity context, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(context, permission);
    }

    /**
     * Gives an empty string when there is no app context. Otherwise it gives "PermissionStatus :
     * <perm> : GRANTED, <perm> : NOT_GRANTED", with no trailing comma.
     */
    public static String getCurrentPermissionStatusInString(){
        Context context = DallanexManager.getInstance().getAppContext();
        StringBuilder currentPermissionStatusInString = new StringBuilder();
        if(context != null){
            int cnt = 0;
            currentPermissionStatusInString.append("PermissionStatus : ");
            for (String singlePermission : DALLANEX_SDK_PERMISSIONS) {
                cnt++;
                currentPermissionStatusInString.append(singlePermission);
                if (KSPermissionUtil.isPermissionGranted(context, singlePermission)) {
                    currentPermissionStatusInString.append(" : GRANTED");
                } else {
                    currentPermissionStatusInString.append(" : NOT_GRANTED");
                }
                // cnt counts entries already written, so the separator goes between entries only:
                // with 3 permissions, 2 commas.
                if (cnt < DALLANEX_SDK_PERMISSIONS.length) {
                    currentPermissionStatusInString.append(", ");
                }
            }
        }

        return currentPermissionStatusInString.toString();
    }
}
