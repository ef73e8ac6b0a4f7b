package com.dallanex.kastlesdk.logging;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsManager;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.Date;
import java.util.List;

/**
 * The KSLoggingUtil class contains utility methods for generating various types of logs related to the application's status.
 */
public class KSLoggingUtil {

    /**
     * Retrieves the Bluetooth and Location Status as a String.
     *
     * @param context The application context.
     * @return A String representing the Bluetooth and Location status.
     */
    public static String getBluetoothAndLocationStatusString(final Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Hardware Access Status");
        stringBuilder.append("\n");

        // Without a context only the header line is returned, since both status checks need it.
        if (context != null) {
            stringBuilder.append("BluetoothStatus");
            stringBuilder.append(":");

            if (KSBLEUtil.isBluetoothEnabled(context)) {
                stringBuilder.append("On");
            } else {
                stringBuilder.append("Off");
            }

            stringBuilder.append(",");
            stringBuilder.append(" ");
            stringBuilder.append("LocationStatus");
            stringBuilder.append(":");

            if (KSBLEUtil.isLocationProviderEnabled(context)) {
                stringBuilder.append("On");
            } else {
                stringBuilder.append("Off");
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Retrieves the Security Token and User Status as a String.
     *
     * @return A String representing the Token and User status.
     */
    public static String getTokenStatus() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TokenStatus");
        stringBuilder.append(":");

        // A null or empty security token is reported as "Invalid"; the token itself never appears
        // in the output.
        if (!TextUtils.isEmpty(KSAppPreference.getSecurityToken())) {
            stringBuilder.append("Valid");
        } else {
            stringBuilder.append("Invalid");
        }

        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("UserStatus");
        stringBuilder.append(":");

        if (KSBLEUtil.isValidUser()) {
            stringBuilder.append("Valid");
        } else {
            stringBuilder.append("Invalid");
        }

        return stringBuilder.toString();
    }

    /**
     * Retrieves the Network Information Status as a String.
     *
     * @param context The application context.
     * @return A String representing the Network status.
     */
    public static String getNetworkInfoStatus(final Context context) {
        StringBuilder stringBuilder = new StringBuilder();

        // Without a context an empty string is returned, with not even the header.
        if (context != null) {
            stringBuilder.append("NetworkStatus");
            stringBuilder.append("\n");
            stringBuilder.append("isNetworkAvailable");
            stringBuilder.append(":");

            if (Utils.isNetworkAvailable()) {
                stringBuilder.append("true");
            } else {
                stringBuilder.append("false");
            }

            stringBuilder.append(",");
            stringBuilder.append(" ");
            stringBuilder.append("isWifiNetworkAvailable");
            stringBuilder.append(":");

            if (Utils.isWifiNetworkAvailable(context)) {
                stringBuilder.append("true");
            } else {
                stringBuilder.append("false");
            }

            stringBuilder.append(",");
            stringBuilder.append(" ");
            stringBuilder.append("isMobileNetworkAvailable");
            stringBuilder.append(":");

            if (Utils.isMobileNetworkAvailable(context)) {
                stringBuilder.append("true");
            } else {
                stringBuilder.append("false");
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Retrieves the Current Application Status as a String.
     *
     * @param context The application context.
     * @return A String representing the current application status.
     */
    public static String getCurrentApplicationStatus(final Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Current Application Status: ");
        stringBuilder.append("\n");
        stringBuilder.append("isPowerSaverEnabled");
        stringBuilder.append(":");

        // Without a context the power saver value is left empty but the other fields are still
        // written, as they do not depend on the context.
        if (context != null) {
            stringBuilder.append(KSBLEUtil.isPowerSaverEnabled(context));
        }

        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("isHomeScreenInFront");
        stringBuilder.append(":");
        // These values come from shared singletons, so the report shows their state at the moment
        // of the call and may change between fields.
        stringBuilder.append(KSBLEManager.getInstance().isHomeScreenInFront());
        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("isDeviceScreenOn");
        stringBuilder.append(":");
        stringBuilder.append(KSBLEServiceDataModel.getInstance().isIsDeviceScreenActionOn());
        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("isAppScreenOn");
        stringBuilder.append(":");
        stringBuilder.append(KSBLEServiceDataModel.getInstance().isIsAppScreenOn());
        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("isBLEServiceDataSetupCompleted");
        stringBuilder.append(":");
        stringBuilder.append(KSBLEServiceDataModel.getInstance().isSetupCompleted());
        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("isBLEServiceRunning");
        stringBuilder.append(":");
        stringBuilder.append(KSBLEServiceDataModel.getInstance().isBLEServiceRunning());
        return stringBuilder.toString();
    }

    /**
     * Retrieves the Current Permission Status as a String.
     *
     * @return A String representing the current permission status.
     */
    public static String getCurrentPermissionStatusInString() {
        return KSPermissionUtil.getCurrentPermissionStatusInString();
    }

    /**
     * Retrieves Device Information as a String.
     *
     * @return A String containing device information.
     */
    public static String getDeviceInfoText() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Device Information");
        stringBuilder.append("\n");
        stringBuilder.append("Manufacturer");
        stringBuilder.append(":");
        stringBuilder.append(Build.MANUFACTURER);
        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("Model");
        stringBuilder.append(":");
        stringBuilder.append(Build.MODEL);
        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("Version SDK Int");
        stringBuilder.append(":");
        stringBuilder.append(Build.VERSION.SDK_INT);
        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("Dallanex SDK Version");
        stringBuilder.append(":");
        // The SDK version is a fixed literal here and has to be updated by hand with each release.
        stringBuilder.append("2.13");
        return stringBuilder.toString();
    }

    /**
     * Retrieves User Local Information as a String.
     *
     * @return A String containing User Local Information.
     */
    public static String getUserLocalMetaInfoText() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("User Meta Information");
        stringBuilder.append("\n");
        stringBuilder.append("Email");
        stringBuilder.append(":");
        stringBuilder.append(KSAppPreference.getEmailId());
        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("CardHolder Id");
        stringBuilder.append(":");
        stringBuilder.append(KSAppPreference.getCardId());
        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("Enterprise");
        stringBuilder.append(":");

        if (KSAppPreference.isEnterpriseTypeResidential()) {
            stringBuilder.append("Residential");
        } else {
            stringBuilder.append("Commercial");
        }

        stringBuilder.append(",");
        stringBuilder.append(" ");

        // Hands-free details apply only to residential enterprises, so the fields are skipped for
        // commercial ones; the type preference is read again here rather than reused.
        if (KSAppPreference.isEnterpriseTypeResidential()) {
            stringBuilder.append("isHandsFreeSupportedForResidential");
            stringBuilder.append(":");
            stringBuilder.append(KSAppPreference.isHandfreeSupportedForResidential());
            stringBuilder.append(",");
            stringBuilder.append(" ");
            stringBuilder.append("handsFreeSupportedInstIds");
            stringBuilder.append(":");
            stringBuilder.append("(");
            stringBuilder.append(KSAppPreference.getHandsFreeEnableInstIdList());
            stringBuilder.append(")");
            stringBuilder.append(",");
            stringBuilder.append(" ");
        }

        stringBuilder.append("Telmetia Lock Subscription");
        stringBuilder.append(":");
        stringBuilder.append(KSAppPreference.isTelmetia2LocksSupported());
        stringBuilder.append(",");
        stringBuilder.append(" ");


        // The enrollment flag is reported only when the lock subscription is on, so it is absent
        // rather than false for users without it.
        if (KSAppPreference.isTelmetia2LocksSupported()) {
            stringBuilder.append("isTelmetiaEnrollmentCompleted");
            stringBuilder.append(":");
            stringBuilder.append(KSAppPreference.isTelmetiaEnrollmentFlag());
            stringBuilder.append(",");
            stringBuilder.append(" ");
        }



        stringBuilder.append("FCM Token Status");
        stringBuilder.append(":");

        String fcmToken = KSAppPreference.getFCMToken();

        // Only a null token counts as missing; an empty stored token is still reported as
        // "Exists".
        if (fcmToken == null) {
            stringBuilder.append("Not Exists");
        } else {
            stringBuilder.append("Exists");
        }

        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("Default Building Id");
        stringBuilder.append(":");
        stringBuilder.append(KSAppPreference.getDefaultBuildingID());
        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("isAppUpdatedRequiredForAuthorizedReader");
        stringBuilder.append(":");
        stringBuilder.append(String.valueOf(Utils.isAppUpdated()));
        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("isPKOCKEYExists");
        stringBuilder.append(":");

        // A failure checking the PKOC key is logged and swallowed so the rest of the report is
        // still built; the value after "isPKOCKEYExists:" is then left empty.
        try {
            stringBuilder.append(KSPKOCCredentialsManager.getInstance().isKeyExists());
        } catch (Exception e) {
            KSLogger.exception(null, KSLoggingUtil.class.getName(), e);
        }

        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("isPKOCKEYPendingInPushingToServer");
        stringBuilder.append(":");
        stringBuilder.append(KSAppPreference.isPKOCKeySyncingPending());
        return stringBuilder.toString();
    }

    /**
     * Retrieves touchless elevator specific data as a String.
     *
     * @param context The application context.
     * @return A String containing touchless elevator specific data.
     */
    public static String getTouchlessElevatorSpecificDataInformation(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Touchless Smart Elevator Status");
        stringBuilder.append("\n");
        stringBuilder.append("isTouchlessElevatorSubscriptionEnabled");
        stringBuilder.append(":");
        stringBuilder.append(KSAppPreference.isTouchlessSubscriptionEnabled());
        stringBuilder.append(",");
        stringBuilder.append(" ");

        // Retrieve elevator buildings and floors
        List<KSElevatorBuilding> elevatorBuildingList = null;

        // The database is opened only when a context is given and closed as soon as the three
        // tables are read; with no context or no database the building section is left out
        // entirely.
        if (context != null) {
            KSAppDatabase ksAppDatabase = KSDatabaseUtil.getDatabaseInstance(context);

            if (ksAppDatabase != null) {
                elevatorBuildingList =
                        KSBLEServiceHelper.getElevatorBuildings(ksAppDatabase.daoAccess().getReaderInstSubscriptions(),
                                ksAppDatabase.daoAccess().getElevatorBuildingDetails(),
                                ksAppDatabase.daoAccess().getElevatorFloorDetails());
                KSDatabaseUtil.closeDatabase(ksAppDatabase);
            }
        }


        // An empty or null building list leaves the output ending in
        // "isTouchlessElevatorSubscriptionEnabled:<value>, " with its trailing separator.
        if (elevatorBuildingList != null && elevatorBuildingList.size() > 0) {

            stringBuilder.append("Elevator Building Information");
            stringBuilder.append(":");
            StringBuilder buildingBuilder = new StringBuilder();
            buildingBuilder.append("{");

            int count = 0;

            for (KSElevatorBuilding elevatorBuilding : elevatorBuildingList) {
                buildingBuilder.append("(");
                buildingBuilder.append("elevatorBuildingId" + "-" + elevatorBuilding.getBuildingId());
                buildingBuilder.append(",");
                buildingBuilder.append(" ");
                buildingBuilder.append("elevatorBuildingNumber" + "-" + elevatorBuilding.getBuildingNumber());
                buildingBuilder.append(",");
                buildingBuilder.append(" ");

                // Retrieve the default floor for the building and build default floor details
                KSElevatorFloor saveDefaultFloor =
                        elevatorBuilding.getDefaultFloor();
                // A building may lack a default floor; its id and button label are then printed as
                // "null" instead of throwing.
                buildingBuilder.append("hasDefaultFloor" + "-" + (saveDefaultFloor != null));
                buildingBuilder.append(",");
                buildingBuilder.append(" ");
                buildingBuilder.append("defaultFloorId" + "-" + (saveDefaultFloor != null
                        ? saveDefaultFloor.getFloorId() : null));
                buildingBuilder.append(",");
                buildingBuilder.append(" ");
                buildingBuilder.append("defaultFloorButtonLabel" + "-" + (saveDefaultFloor != null
                        ? saveDefaultFloor.getButtonLabel() : null));

                buildingBuilder.append(")");

                count++;

                // The count check keeps the separator off the last building, matching the reader
                // list format.
                if (count < elevatorBuildingList.size()) {
                    buildingBuilder.append(",");
                    buildingBuilder.append(" ");
                }
            }

            buildingBuilder.append("}");
            stringBuilder.append(buildingBuilder.toString());
        }

        return stringBuilder.toString();
    }

    /**
     * Retrieves Attest Health Current Status as a String.
     *
     * @return A String containing Attest Health Current Status.
     */
    public static String getAttestHealthCurrentStatus() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Attest Health Current Status");
        stringBuilder.append("\n");
        stringBuilder.append("Attest Health Status Model");
        stringBuilder.append(":");
        stringBuilder.append(KSAppPreference.getAttestHealthStatusCurrentStatus());
        return stringBuilder.toString();
    }

    /**
     * Retrieves the status of subscriptions for Remote Unlock features as a String.
     *
     * @return A String containing the status of subscriptions for Remote Unlock features.
     */
    public static String getRemoteUnlockSubscriptionStatus() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Dallanex Remote Unlock Subscription Status : ");
        stringBuilder.append("\n");
        stringBuilder.append("Remote Unlock with Geo-fence Subscription");
        stringBuilder.append(":");
        stringBuilder.append(KSAppPreference.isRemoteUnlockWithGeofenceEnabled());
        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("Remote Unlock without Geo-fence Subscription");
        stringBuilder.append(":");
        stringBuilder.append(KSAppPreference.isRemoteUnlockWithoutGeofenceEnabled());
        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("Remote Unlock with Geo-fence on reader level");
        stringBuilder.append(":");
        stringBuilder.append(KSAppPreference.getGeofenceBasedRemoteUnlockOnReaderGroup());
        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("Remote Unlock without Geo-fence on reader level");
        stringBuilder.append(":");
        stringBuilder.append(KSAppPreference.getNonGeofenceBasedRemoteUnlockOnReaderGroup());
        return stringBuilder.toString();
    }

    /**
     * Retrieves the status of subscriptions for other features as a String.
     *
     * @return A String containing the status of subscriptions for other features.
     */
    public static String getOtherFeaturesSubscriptionStatus() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Other Feature Subscription Status");
        stringBuilder.append("\n");
        stringBuilder.append("hasGlimpseSubscription");
        stringBuilder.append(":");
        stringBuilder.append(KSAppPreference.isGlimpseEnabled());
        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("hasTouchlessElevatorSubscription");
        stringBuilder.append(":");
        stringBuilder.append(KSAppPreference.isTouchlessSubscriptionEnabled());
        return stringBuilder.toString();
    }


    /**
     * Retrieves information about readers as a String.
     *
     * @param context The application context.
     * @return A String containing information about readers.
     */
    public static String getReaderSpecificInformation(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Readers Specific Information");
        stringBuilder.append("\n");
        stringBuilder.append("Readers Count");
        stringBuilder.append(":");

        List<KSReaderNetworkData> readerNetworkDataList = null;

        // Without a context the database is never opened, the list stays null and the count is
        // reported as zero.
        if (context != null) {
            KSAppDatabase ksAppDatabase = KSDatabaseUtil.getDatabaseInstance(context);
            readerNetworkDataList = KSDatabaseUtil.getReadersData(ksAppDatabase);
            // The database is closed right after the readers are read, so every later access in
            // this method works only on the returned list.
            KSDatabaseUtil.closeDatabase(ksAppDatabase);
        }

        int size = readerNetworkDataList != null ? readerNetworkDataList.size() : 0;

        stringBuilder.append(String.valueOf(size));
        stringBuilder.append(",");
        stringBuilder.append(" ");

        // The assigned count and the reader list are written only for a non-empty list; with no
        // readers the output holds "Readers Count:0, " followed directly by the refresh fields.
        if (readerNetworkDataList != null && readerNetworkDataList.size() > 0) {
            stringBuilder.append("Assigned Reader Count");
            stringBuilder.append(":");
            int assignedCount = 0;

            for (KSReaderNetworkData readerNetworkData : readerNetworkDataList) {
                if (readerNetworkData.getIsAssigned()) {
                    assignedCount++;
                }
            }

            stringBuilder.append(assignedCount);
            stringBuilder.append(",");
            stringBuilder.append(" ");
        }

        if (readerNetworkDataList != null && readerNetworkDataList.size() > 0) {
            stringBuilder.append("Readers Information");
            stringBuilder.append(":");
            StringBuilder builder = new StringBuilder();
            builder.append("{");

            int count = 0;

            for (KSReaderNetworkData readerNetworkData : readerNetworkDataList) {
                // process() runs before any getter is read, so the mode and location strings
                // printed below reflect the processed state of each reader.
                readerNetworkData.process();
                builder.append("(");
                builder.append("readerID" + "-" + readerNetworkData.getReaderId());
                builder.append(",");
                builder.append(" ");
                builder.append("description" + "-" + readerNetworkData.getDescription());
                builder.append(",");
                builder.append(" ");
                builder.append("companyId" + "-" + readerNetworkData.getCompanyID());
                builder.append(",");
                builder.append(" ");
                builder.append("isAssigned" + "-" + readerNetworkData.getIsAssigned());
                builder.append(",");
                builder.append(" ");
                builder.append("readerModeOfOperation" + "-" + readerNetworkData.getModeOfOperationString());
                builder.append(",");
                builder.append(" ");
                builder.append("readerLocation" + "-" + readerNetworkData.getReaderLocationString());
                builder.append(",");
                builder.append(" ");
                builder.append("isSmartElevatorReader" + "-" + readerNetworkData.isSmartElevatorReader());
                builder.append(",");
                builder.append(" ");
                builder.append("readerModeOfOperationType" + "-" + readerNetworkData.getModeOfOperation());
                // The hands-free subtype is added only when the mode string is "Hands Free",
                // compared without regard to case; the checks run in a fixed order, so a reader
                // matching several types is reported by the first match (LEQ, then Automatic,
                // Turnstile, Elevator).
                if (readerNetworkData.getModeOfOperationString().equalsIgnoreCase("Hands Free")) {
                    if (readerNetworkData.isLEQReader()) {
                        builder.append(",");
                        builder.append(" ");
                        builder.append("HandsFree" + "-" + "LEQ");
                    } else if (readerNetworkData.isAutomaticReader()) {
                        builder.append(",");
                        builder.append(" ");
                        builder.append("HandsFree" + "-" + "Automatic");
                    } else if (readerNetworkData.isTurnsTileReader()) {
                        builder.append(",");
                        builder.append(" ");
                        builder.append("HandsFree" + "-" + "Turnstile");
                    } else if (readerNetworkData.isElevatorReader()) {
                        builder.append(",");
                        builder.append(" ");
                        builder.append("HandsFree" + "-" + "Elevator");
                    } else {
                        builder.append(",");
                        builder.append(" ");
                        builder.append("HandsFree" + "-" + "Hands Free");
                    }
                }
                builder.append(")");

                // The counter places a separator after every entry except the last, so three
                // readers print as "{(…), (…), (…)}" with no trailing comma.
                count++;

                if (count < readerNetworkDataList.size()) {
                    builder.append(",");
                    builder.append(" ");
                }
            }

            builder.append("}");
            stringBuilder.append(builder.toString());
            stringBuilder.append(",");
            stringBuilder.append(" ");
        }
        stringBuilder.append("Readers Refresh Expired");
        stringBuilder.append(":");
        // Readers are considered expired after seven days
        stringBuilder.append(KSBLEUtil.hasDatePassed(KSAppPreference.getReadersRefreshTime(),
                604800000L));
        stringBuilder.append(",");
        stringBuilder.append(" ");
        // The 604800000 ms window above is 7 × 24 × 60 × 60 × 1000, so the flag turns true once
        // the stored refresh time is more than seven days old.
        stringBuilder.append("Last Readers Refresh Time");
        stringBuilder.append(":");
        // A refresh time of zero or less means no refresh has been recorded, so an empty value is
        // written instead of a date near the epoch; the preference is read twice, so a change
        // between reads can make the two disagree.
        stringBuilder.append(KSAppPreference.getReadersRefreshTime() > 0 ? new Date(KSAppPreference.getReadersRefreshTime()).toString() :
                "");
        return stringBuilder.toString();
    }

    /**
     * Retrieves user preference status information as a String.
     *
     * @return A String containing user preference status information.
     */
    public static String getUserPreferenceString() {

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("User Preference Status");
        stringBuilder.append("\n");
        stringBuilder.append("Sound");
        stringBuilder.append(":");
        stringBuilder.append(KSUserPreferenceUtil.getSoundEnabled() ? "On" : "Off");
        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("Vibration");
        stringBuilder.append(":");
        stringBuilder.append(KSUserPreferenceUtil.getVibrateEnabled() ? "On" : "Off");
        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("Unlock Door Distance");
        stringBuilder.append(":");
        stringBuilder.append(KSUserPreferenceUtil.getUnlockDoorDistance());
        stringBuilder.append(",");
        stringBuilder.append(" ");

        int enterpriseMode = KSAppPreference.getEnterpriseModeOfOperation();
        stringBuilder.append("Enterprise Mode Of Operation");
        stringBuilder.append(":");

        // Mode codes 4, 2 and 1 map to Foreground, Low Power Mode and Hands Free; any other code
        // leaves the value empty after the colon.
        if (enterpriseMode == 4) {
            stringBuilder.append("Foreground");
        } else if (enterpriseMode == 2) {
            stringBuilder.append("Low Power Mode");
        } else if (enterpriseMode == 1) {
            stringBuilder.append("Hands Free");
        }

        stringBuilder.append(",");
        stringBuilder.append(" ");

        int userPrefMode = KSAppPreference.getUserModeOfOperation();
        stringBuilder.append("User Mode Of Operation");
        stringBuilder.append(":");

        if (userPrefMode == 4) {
            stringBuilder.append("Foreground");
        } else if (userPrefMode == 2) {
            stringBuilder.append("Low Power Mode");
        } else if (userPrefMode == 1) {
            stringBuilder.append("Hands Free");
        }

        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("SDK Mode Of Operation");
        stringBuilder.append(":");

        // The SDK mode is read from the access-mode checks rather than the numeric codes, in the
        // order foreground, low power, hands free; if none holds the value is left empty.
        if (KSUserPreferenceUtil.isForegroundAccessMode()) {
            stringBuilder.append("Foreground");
        } else if (KSUserPreferenceUtil.isLowPowerAccessMode()) {
            stringBuilder.append("Low Power Mode");
        } else if (KSUserPreferenceUtil.isHandsFreeAccessMode()) {
            stringBuilder.append("Hands Free");
        }

        stringBuilder.append(",");
        stringBuilder.append(" ");
        stringBuilder.append("Dallanex User Preference Offline Mode");
        stringBuilder.append(":");
        stringBuilder.append(KSOfflineUserPreferenceManager.isPreferenceDirtyState());


        // Working days and hours are reported only for non-residential enterprises, and each time
        // pair is printed as hours and minutes joined by "-".
        if (!KSAppPreference.isEnterpriseTypeResidential()) {
            stringBuilder.append(",");
            stringBuilder.append(" ");
            stringBuilder.append("Working Days");
            stringBuilder.append(":");
            stringBuilder.append(KSUserPreferenceUtil.getWorkingDaysList(KSUserPreferenceUtil.getWorkingDays()));
            stringBuilder.append(",");
            stringBuilder.append(" ");
            stringBuilder.append("Start Working Hours");
            stringBuilder.append(":");
            stringBuilder.append(KSUserPreferenceUtil.getOfficeStartHours(KSUserPreferenceUtil.getInTimeValues()));
            stringBuilder.append("-");
            stringBuilder.append(KSUserPreferenceUtil.getOfficeStartMinutes(KSUserPreferenceUtil.getInTimeValues()));
            stringBuilder.append(",");
            stringBuilder.append(" ");
            stringBuilder.append("End Working Hours");
            stringBuilder.append(":");
            stringBuilder.append(KSUserPreferenceUtil.getOfficeEndHours(KSUserPreferenceUtil.getOutTimeValues()));
            stringBuilder.append("-");
            stringBuilder.append(KSUserPreferenceUtil.getOfficeEndMinutes(KSUserPreferenceUtil.getOutTimeValues()));
        }

        return stringBuilder.toString();
    }
}
