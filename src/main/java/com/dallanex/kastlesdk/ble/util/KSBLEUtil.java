/*
 * Static helpers for the SDK's BLE layer: they tear down a user's local data, build and post or
 * cancel BLE notifications, map readers to type codes and display labels, check device state, and
 * schedule background refresh jobs. No instance state exists; the methods share state only through
 * KSAppPreference and KSConfigurationPreference. scheduleDallanexPendingTasks falls back to
 * refreshReadersIfDurationHasPassed, which relies on isValidUser and hasDatePassed.
 * sendNotificationOnDrawer builds on createNotificationChannel and the getNotification* helpers.
 * The integer codes from getReaderType are the same codes that getReaderTypeString(Context, int)
 * turns back into labels.
 */
package com.dallanex.kastlesdk.ble.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.alarm.KSMorningAlarmManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsManager;
import com.dallanex.kastlesdk.config.KSConfigurationPreference;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.KSBLEReliableRemoteUnlockAPI;
import com.dallanex.kastlesdk.services.api.KSUpdatePKOCCredentialsService;
import com.dallanex.kastlesdk.services.api.KSUpdateReadersDataService;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;
import com.dallanex.kastlesdk.storage.database.KSReadersDatabaseService;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;

/**
 * This class is used to define helper methods to be used across the project
 */

public class KSBLEUtil {

    /**
     * Log tag passed to every KSLogger call in this class.
     */
    private static final String TAG = "KSBLEUtil";

    /**
     * clearUserData method will clear user data from the app
     * - Stop BLE Service
     * - Cancel Morning Alarm
     * - Clear Readers data
     * - Delete Geofence
     * - Clear Shared Preferences
     * - Clear Service Properties
     * It will delete the key generated for PKOC
     */
    public static void clearUserData() {

        // Teardown runs in a fixed order. The geofence removal below reads
        // KSAppPreference.isGeofenceCreated() before clearAppPreferences runs, so the flag still
        // reflects the user's real state; moving the preference clearing earlier would pass the
        // cleared value instead.
        KSBLEManager.getInstance().stopBLEService();
        // Cancel the Morning Alarm
        KSLogger.i(null, TAG, "Request to cancel morning alarms");
        new KSMorningAlarmManager().cancelOfficeAlarm();

        // The database clearing and geofence removal need a Context, so with no app context both
        // are skipped silently while the rest of the teardown still runs.
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            // The "CLEAR_USER_DATA" action is handed to KSReadersDatabaseService as queued work,
            // so the readers data is cleared asynchronously and may still exist when this method
            // returns.
            Intent dataIntent = new Intent("CLEAR_USER_DATA");
            KSReadersDatabaseService.enqueueWork(context, dataIntent);
            KSGeofenceUtil.removeGeofence(context, KSAppPreference.isGeofenceCreated());
        }

        // clear App Preferences
        if (KSAppPreference.clearAppPreferences()) {
            // A false result from clearAppPreferences is not logged or retried; teardown simply
            // continues.
            KSLogger.i(null, TAG, "Cleared Preference Data Successfully");
        }

        // Clear BLE Service Properties
        KSBLEServiceDataModel.getInstance().clearBLEServiceProperties();

        // The key deletion runs last and inside its own catch, so a failure here is only logged
        // and cannot undo or interrupt the steps already done.
        try {
            // Delete PKOC Key set
            KSPKOCCredentialsManager.getInstance().deleteKey();
        } catch (Exception e) {
            KSLogger.exception(null, TAG, e);
        }
    }

    /**
     * Registers (or re-registers) the SDK's high-importance BLE channel and returns its fixed id
     * for use in NotificationCompat builders. It needs API 26, so callers must check the SDK level
     * first, as sendNotificationOnDrawer does. Lock-screen visibility is private, so the lock
     * screen shows the notification without its content. Creating a channel whose id already
     * exists does not add a second channel.
     */
    @RequiresApi(26)
    public static String createNotificationChannel(NotificationManager notificationManager){
        String channelId = "com.dallanex.kastlesdk.ble_notification_id";
        String channelName = "com.dallanex.kastlesdk.ble_notification";
        NotificationChannel notificationChannel = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(notificationChannel);
        return channelId;
    }

    /**
     * Only the configured values 1 and 2 are passed on, as the strings "1" and "2"; any other
     * stored value, such as 0 or 3, gives null, so callers must treat null as "no enterprise
     * type".
     */
    public static String getAppConfiguredEnterpriseType() {
        int enterpriseType = KSConfigurationPreference.getAppConfiguredEnterpriseType();
        String enterpriseTypeString = null;
        if(enterpriseType == 2 || enterpriseType == 1) {
            enterpriseTypeString = Integer.toString(enterpriseType);
        }
        return enterpriseTypeString;
    }

    /**
     * Returns "" when the context is null or the package lookup throws NameNotFoundException;
     * otherwise it returns the versionName from the app's own PackageInfo.
     */
    public static String getAppVersionName(Context context) {
        String appVersion = "";
        if (context != null) {
            try {
                appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                KSLogger.exception(null, TAG, e);
            }
        }
        return appVersion;
    }

    /**
     * The context must be non-null; the label comes from the app's manifest label through the
     * PackageManager.
     */
    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo.loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Picks the BLE service notification text in three steps: the configured text, then the
     * dynamic string resource formatted with the app name, then the static content string when
     * both are empty. For example, with no configured text and an app label of "Door", the result
     * is the dynamic string with "Door" substituted. The context must be non-null.
     */
    public static CharSequence getNotificationBLEServiceContentText(Context context) {
        CharSequence contentText = KSConfigurationPreference.getNotificationBLEServiceContentText();
        if (TextUtils.isEmpty(contentText)) {
            String applicationName = getApplicationName(context);
            if (!TextUtils.isEmpty(applicationName)) {
                contentText = String.format(context.getString(R.string.notification_ble_service_dynamic_content), applicationName);
            }
        }
        if(TextUtils.isEmpty(contentText)){
            contentText = context.getString(R.string.notification_ble_service_content);
        }
        return contentText;
    }

    /**
     * The stored "is configured" flag, not the color value, decides the source, so a configured
     * color of 0 is still used as-is; otherwise the library's notification_color resource is
     * resolved through ContextCompat.
     */
    public static int getNotificationColor(Context context) {
        int color;
        boolean isColorConfigured = KSConfigurationPreference.getIsNotificationColorConfigured();
        if (!isColorConfigured) {
            color = ContextCompat.getColor(context, R.color.notification_color);
        } else {
            color = KSConfigurationPreference.getNotificationColor();
        }
        return color;
    }

    /**
     * Uses the configured title unless it is null or empty, in which case the app's manifest label
     * is used. The context must be non-null.
     */
    public static CharSequence getNotificationContentTitle(Context context) {
        CharSequence title;
        CharSequence configuredTitle = KSConfigurationPreference.getNotificationContentTitle();
        if (TextUtils.isEmpty(configuredTitle)) {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            title = applicationInfo.loadLabel(context.getPackageManager());
        } else {
            title = configuredTitle;
        }
        return title;
    }

    /**
     * A configured icon id is used only if it resolves in the app's resources. Zero, a null
     * context, or an id that makes getResourceName throw NotFoundException all fall back to the
     * library's transparent BLE icon, so the result is always a usable drawable id.
     */
    public static int getNotificationSmallIconResId(Context context) {
        int smallIconResId = KSConfigurationPreference.getNotificationSmallIconResId();
        boolean isResourceExist = false;
        if (smallIconResId != 0 && context != null) {
            try {
                String resourceName = context.getResources().getResourceName(smallIconResId);
                if (resourceName != null) {
                    isResourceExist = true;
                }
            } catch (Resources.NotFoundException e) {
                KSLogger.e(null, TAG, "Resource does not exist.");
            }
        }
        if (!isResourceExist) {
            smallIconResId = R.drawable.ic_ble_notification_transparent;
        }
        return smallIconResId;
    }

    /**
     * Maps the mode codes 1 to 6 to their labels. Any other value, including 0 or a negative
     * number, gets the hands-free label. A null context gives "".
     */
    public static String getReaderModeOfOperation(Context context, int onsiteOffsiteReader) {
        String readerOperatingMode = "";
        if (context != null) {
            if (onsiteOffsiteReader == 1) {
                readerOperatingMode = context.getString(R.string.label_door_mode_operation_vkk);
            } else if (onsiteOffsiteReader == 2) {
                readerOperatingMode = context.getString(R.string.label_door_mode_operation_wave);
            } else if (onsiteOffsiteReader == 3) {
                readerOperatingMode = context.getString(R.string.label_door_mode_operation_app_tap);
            } else if (onsiteOffsiteReader == 4) {
                readerOperatingMode = context.getString(R.string.label_door_mode_operation_app_tap_pin);
            } else if (onsiteOffsiteReader == 5) {
                readerOperatingMode = context.getString(R.string.label_door_mode_operation_app_tap_biometric);
            } else if (onsiteOffsiteReader == 6) {
                readerOperatingMode = context.getString(R.string.label_door_mode_operation_remote_unlock);
            } else {
                readerOperatingMode = context.getString(R.string.label_door_mode_operation_hands_free);
            }
        }
        return readerOperatingMode;
    }

    /**
     * Returns the first matching code in a fixed order of helper checks. A reader that passes
     * several checks gets the earliest one's code; for example, one that is both automatic and
     * interior gets 13, not 2. The codes match the labels in getReaderTypeString(Context, int),
     * but the numbers do not follow the check order, and 14 is never produced. The result is 0
     * when no check matches.
     */
    public static int getReaderType(KSReaderNetworkData prevReaderData) {
        int readerType = 0;
        if (KSBLEServiceHelper.isAutomaticReader(prevReaderData)) {
            readerType = 13;
        } else if (KSBLEServiceHelper.isWiredBeaconReader(prevReaderData)) {
            readerType = 12;
        } else if (KSBLEServiceHelper.isGarageExitReaderWithLoop(prevReaderData)) {
            readerType = 11;
        } else if (KSBLEServiceHelper.isGarageEntryReaderWithLoop(prevReaderData)) {
            readerType = 10;
        } else if (KSBLEServiceHelper.isStairwayReader(prevReaderData)) {
            readerType = 9;
        } else if (KSBLEServiceHelper.isBathroomReader(prevReaderData)) {
            readerType = 8;
        } else if (KSBLEServiceHelper.isTurnsTileReader(prevReaderData)) {
            readerType = 7;
        } else if (KSBLEServiceHelper.isGarageExitReader(prevReaderData)) {
            readerType = 6;
        } else if (KSBLEServiceHelper.isGarageEntryReader(prevReaderData)) {
            readerType = 5;
        } else if (KSBLEServiceHelper.isOccupancyReader(prevReaderData)) {
            readerType = 4;
        } else if (KSBLEServiceHelper.isPerimeterReader(prevReaderData)) {
            readerType = 3;
        } else if (KSBLEServiceHelper.isInteriorReader(prevReaderData)) {
            readerType = 2;
        } else if (KSBLEServiceHelper.isElevatorReader(prevReaderData)) {
            readerType = 1;
        } else if (KSBLEServiceHelper.isApartmentReader(prevReaderData)) {
            readerType = 16;
        } else if (KSBLEServiceHelper.isOfflineReader(prevReaderData)) {
            readerType = 17;
        } else if (KSBLEServiceHelper.isWirelessReader(prevReaderData)) {
            readerType = 18;
        } else if (KSBLEServiceHelper.isNonBLEReader(prevReaderData)) {
            readerType = 15;
        }
        return readerType;
    }

    /**
     * Uses the same check order as getReaderType, so for any reader this label equals
     * getReaderTypeString(context, getReaderType(reader)). It returns "" for a null context or
     * when no check matches.
     */
    public static String getReaderTypeString(Context context, KSReaderNetworkData prevReaderData) {
        String readerTypeString = "";
        if (context != null) {
            if (KSBLEServiceHelper.isAutomaticReader(prevReaderData)) {
                readerTypeString = context.getString(R.string.label_reader_type_automatic);
            } else if (KSBLEServiceHelper.isWiredBeaconReader(prevReaderData)) {
                readerTypeString = context.getString(R.string.label_reader_type_wired_beacon);
            } else if (KSBLEServiceHelper.isGarageExitReaderWithLoop(prevReaderData)) {
                readerTypeString = context.getString(R.string.label_reader_type_garage_exit_with_loop);
            } else if (KSBLEServiceHelper.isGarageEntryReaderWithLoop(prevReaderData)) {
                readerTypeString = context.getString(R.string.label_reader_type_garage_entry_with_loop);
            } else if (KSBLEServiceHelper.isStairwayReader(prevReaderData)) {
                readerTypeString = context.getString(R.string.label_reader_type_stairway);
            } else if (KSBLEServiceHelper.isBathroomReader(prevReaderData)) {
                readerTypeString = context.getString(R.string.label_reader_type_bathroom);
            } else if (KSBLEServiceHelper.isTurnsTileReader(prevReaderData)) {
                readerTypeString = context.getString(R.string.label_reader_type_truns_tile);
            } else if (KSBLEServiceHelper.isGarageExitReader(prevReaderData)) {
                readerTypeString = context.getString(R.string.label_reader_type_garage_exit);
            } else if (KSBLEServiceHelper.isGarageEntryReader(prevReaderData)) {
                readerTypeString = context.getString(R.string.label_reader_type_garage_entry);
            } else if (KSBLEServiceHelper.isOccupancyReader(prevReaderData)) {
                readerTypeString = context.getString(R.string.label_reader_type_occupancy);
            } else if (KSBLEServiceHelper.isPerimeterReader(prevReaderData)) {
                readerTypeString = context.getString(R.string.label_reader_type_perimeter);
            } else if (KSBLEServiceHelper.isInteriorReader(prevReaderData)) {
                readerTypeString = context.getString(R.string.label_reader_type_interior);
            } else if (KSBLEServiceHelper.isElevatorReader(prevReaderData)) {
                readerTypeString = context.getString(R.string.label_reader_type_elevator);
            } else if (KSBLEServiceHelper.isApartmentReader(prevReaderData)) {
                readerTypeString = context.getString(R.string.label_reader_type_apartment);
            } else if (KSBLEServiceHelper.isOfflineReader(prevReaderData)) {
                readerTypeString = context.getString(R.string.label_reader_type_offline);
            } else if (KSBLEServiceHelper.isWirelessReader(prevReaderData)) {
                readerTypeString = context.getString(R.string.label_reader_type_wireless);
            } else if (KSBLEServiceHelper.isNonBLEReader(prevReaderData)) {
                readerTypeString = context.getString(R.string.label_reader_type_non_ble);
            }
        }

        return readerTypeString;
    }

    /**
     * The reverse table for getReaderType's codes. Codes with no case, such as 0, 14 or anything
     * above 18, and a null context, all give "".
     */
    public static String getReaderTypeString(Context context, int readerType) {
        String readerTypeString = "";
        if (context != null) {
            switch (readerType) {
                case 1:
                    readerTypeString = context.getString(R.string.label_reader_type_elevator);
                    break;
                case 2:
                    readerTypeString = context.getString(R.string.label_reader_type_interior);
                    break;
                case 3:
                    readerTypeString = context.getString(R.string.label_reader_type_perimeter);
                    break;
                case 4:
                    readerTypeString = context.getString(R.string.label_reader_type_occupancy);
                    break;
                case 5:
                    readerTypeString = context.getString(R.string.label_reader_type_garage_entry);
                    break;
                case 6:
                    readerTypeString = context.getString(R.string.label_reader_type_garage_exit);
                    break;
                case 7:
                    readerTypeString = context.getString(R.string.label_reader_type_truns_tile);
                    break;
                case 8:
                    readerTypeString = context.getString(R.string.label_reader_type_bathroom);
                    break;
                case 9:
                    readerTypeString = context.getString(R.string.label_reader_type_stairway);
                    break;
                case 10:
                    readerTypeString = context.getString(R.string.label_reader_type_garage_entry_with_loop);
                    break;
                case 11:
                    readerTypeString = context.getString(R.string.label_reader_type_garage_exit_with_loop);
                    break;
                case 12:
                    readerTypeString = context.getString(R.string.label_reader_type_wired_beacon);
                    break;
                case 13:
                    readerTypeString = context.getString(R.string.label_reader_type_automatic);
                    break;
                case 16:
                    readerTypeString = context.getString(R.string.label_reader_type_apartment);
                    break;
                case 17:
                    readerTypeString = context.getString(R.string.label_reader_type_offline);
                    break;
                case 18:
                    readerTypeString = context.getString(R.string.label_reader_type_wireless);
                    break;
                case 15:
                    readerTypeString = context.getString(R.string.label_reader_type_non_ble);
                    break;
            }
        }

        return readerTypeString;
    }

    /**
     * Checks whether at least the given duration has passed between the stored readers refresh time
     * and the current time of the device.
     *
     * @param freezeBLEDurationInSeconds The duration to compare against, in milliseconds.
     * @return true if the elapsed time is greater than or equal to the given duration.
     */
    public static boolean hasDatePassed(long refreshTime, long freezeBLEDurationInSeconds) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // The elapsed time is the device's current time minus the readers refresh time stored in
        // KSAppPreference, with both values in milliseconds.
        long currTime = Calendar.getInstance().getTimeInMillis();
        long downloadedTime = KSAppPreference.getReadersRefreshTime();
        // Equality counts as passed. For example, a stored time of 1,000,000 and a current time of
        // 605,800,000 differ by exactly 604,800,000, which equals the seven-day duration, so the
        // result is true.
        return (currTime - downloadedTime) >= freezeBLEDurationInSeconds;
    }

    /**
     * The request is sent from a new background thread, so the caller is never blocked and gets no
     * result; the outcome is only logged. Each call starts its own thread, so repeated calls run
     * their requests at the same time.
     */
    public static void invokeBLEReliableRemoteUnlockAPI(final KSRemoteUnlock remoteUnlock) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                new KSBLEReliableRemoteUnlockAPI(remoteUnlock, new KSServiceCallback() {
                    @Override
                    public void onResponse(KSServiceResponse serviceResponse) {
                        // A response with no error counts as success. The callback assumes the
                        // response object itself is non-null.
                        if (serviceResponse.getError() == null) {
                            KSLogger.i(null, TAG, "BLE Reliable Remote Unlock Operation executes as success");
                        } else {
                            KSLogger.i(null, TAG, "BLE Reliable Remote Unlock Operation executes as failure");
                        }
                    }
                }).executeRequest();
            }
        }).start();
    }

    /**
     * Returns false when the system has no BluetoothManager or no adapter, as on devices without
     * Bluetooth, and otherwise reports whether the adapter is switched on.
     */
    public static boolean isBluetoothEnabled(Context context) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return bluetoothManager != null && bluetoothManager.getAdapter() != null && bluetoothManager.getAdapter().isEnabled();
    }

    /**
     * A case-insensitive comparison against one fixed server message, so extra text or different
     * wording does not match. error must be non-null.
     */
    public static boolean isDallanexPresenceEnabledErrorMessage(String error) {
        return error.equalsIgnoreCase("You are not enabled for DallanexPresence.");
    }

    /**
     * Whether or not location is enabled in Settings for the invoking app.
     *
     * @param context Application Context
     * @return Returns boolean true if location current state is enabled in device settings. False otherwise.
     */
    public static boolean isLocationProviderEnabled(Context context) {
        // Either provider is enough: GPS is checked first, and the network provider is checked
        // only when GPS is off. A missing LocationManager gives false.
        boolean providerEnabled = false;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            providerEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!providerEnabled) {
                providerEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            }
        }
        return providerEnabled;
    }

    /* This method is used to check whether or not power battery saver mode is on or off
    @return Returns boolean true if power battery saver mode is on. else false.
     */
    public static boolean isPowerSaverEnabled(Context context) {
        // The PowerManager is used without a null check, so a null system service would throw
        // here.
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager.isPowerSaveMode();
    }

    public static boolean isSamsungNougatDevice(){
        // Matches only API level 24 exactly (VERSION_CODES.N), not 25, and compares the
        // manufacturer case-insensitively.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.N &&
                Build.MANUFACTURER.equalsIgnoreCase("samsung");
    }

    /**
     * Check whether the user is registered, the PIN is set and the security token is saved in user preferences
     * @return true if user is a valid user, false otherwise.
     */
    public static boolean isValidUser() {
        // All three conditions must hold, checked in order with short-circuiting, so an
        // unregistered user never reaches the PIN or token checks.
        return KSAppPreference.isRegisterUser()
                && KSAppPreference.isPinSet()
                && KSAppPreference.getSecurityToken() != null;
    }

    /**
     * Reads a raw resource line by line and joins the lines with no separator, because readLine
     * drops line terminators; for example, "ab\ncd" comes back as "abcd". An IOException while
     * reading gives null, while a missing resource id throws Resources.NotFoundException to the
     * caller. The finally block closes the buffered reader, the stream reader and the raw stream,
     * in that order, logging any close failure without changing the result.
     */
    public static String readRawTextFile(Context context, int resId)
    {
        InputStream inputStream = null;
        InputStreamReader inputreader = null;
        BufferedReader buffreader = null;
        StringBuilder text = new StringBuilder();

        try {
            inputStream = context.getResources().openRawResource(resId);
            inputreader = new InputStreamReader(inputStream);
            buffreader = new BufferedReader(inputreader);
            String line;

            while (( line = buffreader.readLine()) != null) {
                text.append(line);
            }
        } catch (IOException e) {
            KSLogger.exception(null, TAG, e);
            return null;
        } finally {
            if (buffreader != null) {
                try {
                    buffreader.close();
                } catch (IOException e) {
                    KSLogger.exception(null, TAG, e);
                }
            }

            if (inputreader != null) {
                try {
                    inputreader.close();
                } catch (IOException e) {
                    KSLogger.exception(null, TAG, e);
                }
            }

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    KSLogger.exception(null, TAG, e);
                }
            }
        }
        return text.toString();
    }

    /**
     * Requires a non-null context and a valid user. The check uses the readers refresh time stored
     * in preferences, and the "FETCH_READERS_DATA" work is queued only when seven days have
     * passed.
     */
    public static void refreshReadersIfDurationHasPassed(Context context) {
        // Fetching readers details from server if the last downloaded readers
        // details date has passed a certain duration i.e. 7 days (in milliseconds)
        if (context != null && KSBLEUtil.isValidUser()) {
            long freezeBLEDurationInSeconds;
            // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, which still fits in an int before it is
            // widened to long.
            freezeBLEDurationInSeconds = 7 * 24 * 60 * 60 * 1000;
            if (hasDatePassed(KSAppPreference.getReadersRefreshTime(), freezeBLEDurationInSeconds)) {
                KSLogger.i(null, TAG, "BLE Manager Service Start: Readers data refresh");
                Intent updateReadersIntent = new Intent("FETCH_READERS_DATA");
                KSUpdateReadersDataService.enqueueWork(context, updateReadersIntent);
            }
        }
    }

    /**
     * Cancels only a notification posted under this id without a tag, as sendNotificationOnDrawer
     * posts them; an id with no matching notification does nothing.
     */
    public static void removeNotificationFromDrawer(Context context, int notificationId) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.cancel(notificationId);
    }

    /**
     * Splits the packed value into two 16-bit halves, with minor taken from the low half and major
     * from the high half, and stores them along with the RSSI. For example, 0x12345678 gives bytes
     * {0x78, 0x56, 0x34, 0x12}, so minor = 0x78 + (0x56 << 8) = 0x5678 and major = 0x1234. A null
     * value stores nothing, not even the RSSI.
     */
    public static void saveMajorMinorValue(Integer value, int rssi) {
        if (value != null) {
            byte[] rawData = getBytesFromInt(value);
            // The bytes are Java signed bytes, so each one is masked to its unsigned value before
            // the shift and addition.
            int minor = (rawData[0] & 0xFF) + ((rawData[1] & 0xFF) << 8);
            int major = (rawData[2] & 0xFF) + ((rawData[3] & 0xFF) << 8);
            KSAppPreference.setReaderMajor(major);
            KSAppPreference.setReaderMinor(minor);
            KSAppPreference.setReaderRSSI(rssi);
        }
    }

    /**
     * Splits the int into little-endian order, with bytes[0] as the least significant byte. For
     * bytes[3], the unsigned shift by 24 moves out all the lower bits, so only the top byte
     * remains whatever the mask keeps below it.
     */
    public static byte[] getBytesFromInt(int value) {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) ((value & 0xFFFFFF00) >>> 24);
        bytes[2] = (byte) ((value & 0x00FF0000) >> 16);
        bytes[1] = (byte) ((value & 0x0000FF00) >> 8);
        bytes[0] = (byte) ((value & 0x000000FF));
        return bytes;
    }

    /**
     * Always schedules the offline preference sync first. It then makes sure that, in every path
     * that throws nothing, the PKOC credentials job is scheduled exactly once and the readers data
     * is either fetched at once or checked against the seven-day window. The two flags record what
     * the sync branch has already done, so the fallbacks at the end do not repeat it.
     */
    public static void scheduleDallanexPendingTasks() {
        // schedule user preference service
        KSOfflineUserPreferenceManager.scheduleServiceForOfflinePreferenceInSync();

        Context context = DallanexManager.getInstance().getAppContext();
        boolean isReadersRefreshJobScheduled = false;
        boolean isPKOCCredentialsJobScheduled = false;
        // If the SDK version is not yet synced with the server, make sure the PKOC key pair exists:
        // an existing key gets its credentials update job scheduled,
        // otherwise a new key pair is generated and the readers data is fetched.
        if (!Utils.isSDKVersionSyncedWithServer()) {
            try {
                if (KSPKOCCredentialsManager.getInstance().isKeyExists()) {
                    KSUpdatePKOCCredentialsService.scheduleSUpdatePKOCCredentialsJob();
                    isPKOCCredentialsJobScheduled = true;
                } else {
                    KSLogger.i(null, TAG, "PKOC key pair does not esists.");
                    // When no key exists, a new pair is generated. Success marks the key as
                    // pending sync so it can be uploaded later, and the readers fetch is queued at
                    // once, whatever the seven-day window says. This branch leaves the PKOC flag
                    // false, so the credentials job is still scheduled by the fallback below.
                    boolean isKeyPairForPKOCGenerationSuccessful = Utils.generatePKOCKeyPairIfNotExists();
                    if (isKeyPairForPKOCGenerationSuccessful) {
                        KSLogger.i(null, TAG, "New Key Pair generated successfully during package replace related to PKOC");
                        KSAppPreference.setPKOCKeySyncingPending(true);
                    } else {
                        KSLogger.i(null, TAG, "New Key Pair not generated successfully during package replace related to PKOC");
                    }
                    if (context != null) {
                        isReadersRefreshJobScheduled = true;
                        Intent updateReadersIntent = new Intent("FETCH_READERS_DATA");
                        KSUpdateReadersDataService.enqueueWork(context, updateReadersIntent);
                    }
                }
            } catch (Exception e) {
                // An exception from any step inside the try is only logged. The flags keep
                // whatever was set before the throw, and the fallbacks below decide what else
                // runs.
                KSLogger.exception(null, TAG, e);
            }
        }

        // Reached when the sync branch did not schedule the job: the SDK version is already
        // synced, a new key was generated, or an exception was thrown first.
        if (!isPKOCCredentialsJobScheduled) {
            KSUpdatePKOCCredentialsService.scheduleSUpdatePKOCCredentialsJob();
        }

        // When no immediate fetch was queued above, the readers are refreshed only if the stored
        // refresh time is at least seven days old and the user is valid.
        if (!isReadersRefreshJobScheduled) {
            refreshReadersIfDurationHasPassed(context);
        }
    }

    /**
     * Does nothing with a null context. On API 26 and later the SDK channel is created first and
     * its id is set on the builder. The small icon, title and color come from the configurable
     * getters, so an invalid configured icon or an empty title falls back to the library defaults.
     * Posting with an id that is already showing replaces that notification.
     */
    public static void sendNotificationOnDrawer(Context context, String notificationText, int notificationId) {
        if (context != null) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelId = KSBLEUtil.createNotificationChannel(notificationManager);
            }
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "com.dallanex.kastlesdk.ble_notification_id")
                    .setSmallIcon(KSBLEUtil.getNotificationSmallIconResId(context))
                    .setContentTitle(KSBLEUtil.getNotificationContentTitle(context))
                    .setContentText(notificationText)
                    .setChannelId(channelId)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);

            notificationBuilder.setColor(KSBLEUtil.getNotificationColor(context));
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }
}
