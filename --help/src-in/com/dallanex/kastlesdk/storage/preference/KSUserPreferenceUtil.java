package com.dallanex.kastlesdk.storage.preference;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.KSGetAppPreferenceApi;
import com.dallanex.kastlesdk.services.api.KSUpdatePreferenceAPI;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class KSUserPreferenceUtil {

    public static void clearPreferenceDirtyState() {
        KSSharedPrefsUtil.removeSpecificKeyValue("is_preference_dirty_state");
    }

    /**
     * This method will return the list of access modes allowed by the enterprise
     * mode of operation (1 = hands free, 2 = low power, 4 = foreground).
     * @return list of valid access mode
     */
    public static List<Integer> getAvailableModeOfOperationForEnterprise(){

        // Empty when the enterprise mode is not 1, 2 or 4. Residential enterprises never offer low
        // power (2).
        List<Integer> availableModeOfOperationList = new ArrayList<>();
        int enterpriseModeOfOperation = KSAppPreference.getEnterpriseModeOfOperation();

        switch (enterpriseModeOfOperation) {
            case 1:
                availableModeOfOperationList.add(1);

                // The order 1, 2, 4 in the list is the order in which modes are added.
                if (!KSAppPreference.isEnterpriseTypeResidential()) {
                    availableModeOfOperationList.add(2);
                }

                availableModeOfOperationList.add(4);
                break;
            case 2:

                if (!KSAppPreference.isEnterpriseTypeResidential()) {
                    availableModeOfOperationList.add(2);
                }

                availableModeOfOperationList.add(4);
                break;
            case 4:
                availableModeOfOperationList.add(4);
                break;
            default:
                break;
        }

        return availableModeOfOperationList;
    }

    public static KSUserPreferenceModel getAppPreferences() {
        KSUserPreferenceModel appPreferenceModel = new KSUserPreferenceModel();
        appPreferenceModel.setSoundEnable(getSoundEnabled());
        appPreferenceModel.setVibrateEnable(getVibrateEnabled());
        appPreferenceModel.setUnlockDoorDistance(getUnlockDoorDistance());
        appPreferenceModel.setModeOfOperation(getModeOfOperation());
        appPreferenceModel.setOfficeStartTime(getInTimeValues());
        appPreferenceModel.setOfficeEndTime(getOutTimeValues());
        appPreferenceModel.setWorkingDays(getWorkingDays());
        appPreferenceModel.setEnterpriseModeOfOperation(KSAppPreference.getEnterpriseModeOfOperation());

        return appPreferenceModel;
    }

    /**
     * This method will return the list of instIds, parsed from the stored comma separated value,
     * in which the user is allowed to set hands free mode.
     * @return list of instIds allowed to set hands free
     */
    public static List<Integer> getHandsFreeEnableInstIdList(){
        List<Integer> handsFreeEnableInstIds = new ArrayList<>();

        // Example: "12, 7" gives [12] only, because " 7" does not parse and is logged and skipped.
        String instIds = KSAppPreference.getHandsFreeEnableInstIdList();
        if (!TextUtils.isEmpty(instIds)) {
            String[] instIdArray = instIds.split(",");
            if (instIdArray != null) {
                if (instIdArray.length > 0) {

                    for (String instIdString : instIdArray) {
                        try {
                            int instId = Integer.parseInt(instIdString);
                            handsFreeEnableInstIds.add(instId);
                        } catch (NumberFormatException e) {
                            KSLogger.exception(null, "com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil", e);
                        }
                    }
                }
            }
        }
        return handsFreeEnableInstIds;
    }

    public static int getInTimeValues() {
        return KSSharedPrefsUtil.getInt("in_time_value", 480);
    }

    /**
     * Same override rule as KSUserPreferenceImplementor.getModeOfOperation. Example: enterprise 2
     * with user 1 gives 2.
     */
    public static int getModeOfOperation() {

        int enterpriseModeOfOperation = KSAppPreference.getEnterpriseModeOfOperation();
        int userPreferredModeOfOperation = KSSharedPrefsUtil.getInt("mode_of_operation", 1);

        // 1 = hands free, 2 = low power, 4 = foreground
        if(enterpriseModeOfOperation == 4) {
            return 4;
        }else if(enterpriseModeOfOperation == 2 &&
                userPreferredModeOfOperation != 4 &&
                userPreferredModeOfOperation != 2){
            return 2;
        }else{
            return userPreferredModeOfOperation;
        }
    }

    public static int getOfficeEndHours(int officeEndTime) {
        // Example: 1020 / 60 = 17. Negative or over-range inputs are not checked.
        return officeEndTime / 60; // hours
    }

    public static int getOfficeEndMinutes(int officeEndTime) {
        return officeEndTime % 60; // minutes
    }

    /**
     * This method will return office start hours
     * @param officeStartTime time in minutes
     * @return hours
     */
    public static int getOfficeStartHours(int officeStartTime) {
        return officeStartTime / 60; // hours
    }
    /**
     * This method will return office start minutes
     * @param officeStartTime time in minutes
     * @return minutes
     */
    public static int getOfficeStartMinutes(int officeStartTime) {
        return officeStartTime % 60; // minutes
    }

    /**
     * This method will return office end time
     * @param endHours hours value
     * @param endMinutes minute value
     * @return time in minutes
     */
    public static int getOfficeEndTime(int endHours, int endMinutes){
        // Example: 17 hours and 0 minutes gives 1020. The result is not range-checked.
        return (endHours * 60) + endMinutes;
    }

    /**
     * This method will return office start time
     * @param startHours hours value
     * @param startMinutes minute value
     * @return time in minutes
     */
    public static int getOfficeStartTime(int startHours, int startMinutes){
        return (startHours * 60) + startMinutes;
    }

    public static int getOutTimeValues() {
        return KSSharedPrefsUtil.getInt("out_time_value", 1020);
    }

    public static boolean getPreferenceDirtyState() {
        return KSSharedPrefsUtil.getBoolean("is_preference_dirty_state", false);
    }

    public static boolean getSoundEnabled() {
        return KSSharedPrefsUtil.getBoolean("sound_enable", false);

    }

    public static int getUnlockDoorDistance() {
        return KSSharedPrefsUtil.getInt("unlock_door_rssi", 0);
    }

    public static boolean getVibrateEnabled() {
        return KSSharedPrefsUtil.getBoolean("vibrate_enable", false);
    }

    public static int getWorkingDays() {
        return KSSharedPrefsUtil.getInt("working_days", 31);
    }

    public static int getUserModeOfOperation() {
        return KSSharedPrefsUtil.getInt("mode_of_operation", 1);
    }

    /**
     * Splits the selected days bit mask into the list of single day flags.
     *
     * @return weekList week days list
     */
    public static List<Integer> getWorkingDaysList(int selectedDaysValue) {

        // Only bits 1 through 64 are read, so higher bits are ignored. Example: 31 gives [1, 2, 4,
        // 8, 16].
        List<Integer> weekList = new ArrayList<>();

        try {
            if ((selectedDaysValue & 1) == 1) {
                weekList.add(1);
            }
            if ((selectedDaysValue & 2) == 2) {
                weekList.add(2);
            }
            if ((selectedDaysValue & 4) == 4) {
                weekList.add(4);
            }
            if ((selectedDaysValue & 8) == 8) {
                weekList.add(8);
            }
            if ((selectedDaysValue & 16) == 16) {
                weekList.add(16);
            }
            if ((selectedDaysValue & 32) == 32) {
                weekList.add(32);
            }
            if ((selectedDaysValue & 64) == 64) {
                weekList.add(64);
            }
        } catch (Exception e) {
            KSLogger.exception(null, "com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil", e);
        }

        return weekList;
    }



    public static boolean isCurrentTimeIsWorkingHours(){

        if(isWorkingDay()) {
            // The window opens 30 minutes before the start time and closes 60 minutes after the
            // end time. Example: 480..1020 becomes 450..1080, i.e. 07:30 to 18:00.
            int officeHoursStartTimeInMinute = getInTimeValues() - 30;
            int officeHoursEndTimeInMinute =  getOutTimeValues() + 60;

            int officeHoursStartHours = getOfficeStartHours(officeHoursStartTimeInMinute);
            int officeHoursStartMinutes = getOfficeStartMinutes(officeHoursStartTimeInMinute);

            int officeHoursEndHours = getOfficeEndHours(officeHoursEndTimeInMinute);
            int officeHoursEndMinutes = getOfficeEndMinutes(officeHoursEndTimeInMinute);

            Calendar calendar = Calendar.getInstance();

            int currentHours = calendar.get(Calendar.HOUR_OF_DAY);
            int currentMinutes = calendar.get(Calendar.MINUTE);

            // Both ends are inclusive and the window cannot wrap past midnight. A start before
            // 00:30 goes negative and an end after 23:00 reaches past hour 23, so such windows are
            // not handled as a wrap. When the start and end hours are equal, a time matches if it
            // falls after the start minute or before the end minute.
            boolean isWorkingHours = (currentHours > officeHoursStartHours && currentHours < officeHoursEndHours)
                    || (currentHours == officeHoursStartHours && currentMinutes >= officeHoursStartMinutes)
                    || (currentHours == officeHoursEndHours && currentMinutes <= officeHoursEndMinutes);

            if (isWorkingHours) {
                return true;
            }
        }

        return false;
    }

    /**
     * This method will return true if access is FOREGROUND mode
     * @return true if mode is FOREGROUND
     */
    public static boolean isForegroundAccessMode() {
        return (getModeOfOperation() == 4);
    }

    /**
     * This method will return true if access is HANDS FREE mode
     * @return true if mode is HANDS FREE
     */
    public static boolean isHandsFreeAccessMode() {
        return (getModeOfOperation() == 1);
    }

    /**
     * This method will return true if access is LOW POWER mode
     * @return true if mode is LOW POWER
     */
    public static boolean isLowPowerAccessMode() {
        return (getModeOfOperation() == 2);
    }

    /**
     * This method returns true if all office hours fields of the advance setting model still hold
     * their not-initialized markers.
     * @param advanceSettingModel advance setting model passed by upper layer
     * @return true if office hours data is not initialized else false
     */
    public static boolean isOfficeHoursTimeDataNotInitialized(KSAdvanceSettingModel advanceSettingModel) {
        // The markers are -2 for the minute totals, -4 for hours and -8 for minutes. All six
        // fields must hold their marker for this to return true.
        if(advanceSettingModel.getOfficeStartTime() == -2 && advanceSettingModel.getOfficeEndTime() == -2 &&
                advanceSettingModel.getOfficeStartHours() == -4 && advanceSettingModel.getOfficeStartMinutes() == -8 &&
                advanceSettingModel.getOfficeEndHours() == -4 && advanceSettingModel.getOfficeEndMinutes() == -8){
            return true;
        } else {
            return false;
        }
    }

    /**
     * This method will return true if valid Office hours time data is passed by application layer,
     * either as start/end time in minutes or as start/end hours and minutes.
     * @param settingsModel advance setting model passed by upper layer
     * @return true if valid data is passed else false.
     */
    public static boolean isValidOfficeHoursTime(KSAdvanceSettingModel settingsModel){

        int officeStartTime = settingsModel.getOfficeStartTime();
        int officeEndTime = settingsModel.getOfficeEndTime();
        // A minute pair in 0..1439 is enough on its own. An end earlier than the start is not
        // rejected.
        if (officeStartTime != -2 && officeEndTime != -2 &&
                officeStartTime >= 0 && officeStartTime < 1440 &&
                officeEndTime >= 0 && officeEndTime < 1440) {
            return true;
        }

        int officeStartHours = settingsModel.getOfficeStartHours();
        int officeStartMinutes = settingsModel.getOfficeStartMinutes();
        int officeEndHours = settingsModel.getOfficeEndHours();
        int officeEndMinutes = settingsModel.getOfficeEndMinutes();
        // Fallback check used only when the minute pair is missing or out of range.
        if (officeStartHours != -4 && officeStartMinutes != -8 && officeEndHours != -4 && officeEndMinutes != -8 &&
                officeStartHours >= 0 && officeStartHours < 24 &&
                officeStartMinutes >= 0 && officeStartMinutes < 60 &&
                officeEndHours >= 0 && officeEndHours < 24 &&
                officeEndMinutes >= 0 && officeEndMinutes < 60) {
            return true;
        }
        return false;
    }

    /**
     * This method will return true if working days data is not initialized.
     * @param settingsModel advance setting model passed by upper layer
     * @return true if data is NOT INITIALIZED else false
     */
    public static boolean isWorkingDaysDataNotInitialized(KSAdvanceSettingModel settingsModel) {

        // Unset means the days mask is -1 and the list is null.
        if(settingsModel.getWorkingDays() == -1 && settingsModel.getWorkingDaysList() == null){
            return true;
        }
        return false;
    }

    /**
     * This method will return false if invalid data is passed.
     * @param settingsModel advance setting model passed by upper layer
     * @return returns true if valid working days array list is passed.
     */
    public static boolean isValidWorkingDays(KSAdvanceSettingModel settingsModel){

        // Any days value other than -1, or any non-null list, counts as valid. Neither is
        // range-checked.
        if(settingsModel.getWorkingDays() != -1 || settingsModel.getWorkingDaysList() != null){
            return true;
        }
        return false;
    }

    /**
     * This method will return true if current day is set as working day, otherwise false.
     * @return flag
     */
    public static boolean isWorkingDay(){

        int selectedDaysValue = getWorkingDays();

        Calendar calendar = Calendar.getInstance();
        // Reads the device's default time zone. Sunday maps to bit 64, matching the Monday = 1
        // layout.
        int currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        switch (currentDayOfWeek){
            case Calendar.SUNDAY:
                if((selectedDaysValue & 64) == 64){
                    return true;
                }
                break;
            case Calendar.MONDAY:
                if((selectedDaysValue & 1) == 1){
                    return true;
                }
                break;
            case Calendar.TUESDAY:
                if((selectedDaysValue & 2) == 2){
                    return true;
                }
                break;
            case Calendar.WEDNESDAY:
                if((selectedDaysValue & 4) == 4){
                    return true;
                }
                break;
            case Calendar.THURSDAY:
                if((selectedDaysValue & 8) == 8){
                    return true;
                }
                break;
            case Calendar.FRIDAY:
                if((selectedDaysValue & 16) == 16){
                    return true;
                }
                break;
            case Calendar.SATURDAY:
                if((selectedDaysValue & 32) == 32){
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * This method will return true if user set access mode is valid and can be store.
     * @param accessMode access mode passed by SDK user.
     * @return flag
     */
    public static boolean isValidUserPreferredModeOfOperation(int accessMode) {

        if(accessMode == 1 ||
                accessMode == 2 ||
                accessMode == 4){
            return true;
        }
        return false;
    }

    /**
     * THis method will return true if passed reader index in allowed range.
     * @param regionIndex region index passed by SDK user.
     * @return flag
     */
    public static boolean isValidReaderUnlockDistance(int regionIndex) {
        // Range -4..4 inclusive. The value is stored under the key "unlock_door_rssi".
        if(regionIndex >= -4 &&
                regionIndex <= 4){
            return true;
        }
        return false;
    }

    public static void processUserPreferenceModel(KSUserPreferenceModel userPreferenceModel){
        // A null model is ignored. This must run after the minute totals and days mask are set,
        // because all derived fields are computed from them.
        if(userPreferenceModel != null){
            // Available Mode of Operation
            userPreferenceModel.setAvailableModeOfOperations(getAvailableModeOfOperationForEnterprise());
            // Working Day List
            userPreferenceModel.setWorkingDaysList(KSUserPreferenceUtil.getWorkingDaysList(userPreferenceModel.getWorkingDays()));
            // Office Hours
            userPreferenceModel.setOfficeStartHours(KSUserPreferenceUtil.getOfficeStartHours(userPreferenceModel.getOfficeStartTime()));
            userPreferenceModel.setOfficeStartMinutes(KSUserPreferenceUtil.getOfficeStartMinutes(userPreferenceModel.getOfficeStartTime()));
            userPreferenceModel.setOfficeEndHours(KSUserPreferenceUtil.getOfficeEndHours(userPreferenceModel.getOfficeEndTime()));
            userPreferenceModel.setOfficeEndMinutes(KSUserPreferenceUtil.getOfficeEndMinutes(userPreferenceModel.getOfficeEndTime()));
        }
    }

    public static void saveInTimeValues(int inTimeValues) {
        KSSharedPrefsUtil.putInt("in_time_value", inTimeValues);
    }

    public static void saveModeOfOperation(int modeOfOperation) {
        KSSharedPrefsUtil.putInt("mode_of_operation", modeOfOperation);
    }

    public static void saveOutTimeValues(int outTimeValues) {
        KSSharedPrefsUtil.putInt("out_time_value", outTimeValues);
    }

    public static void savePreferenceDirtyState(boolean dirtyState) {
        KSSharedPrefsUtil.putBoolean("is_preference_dirty_state", dirtyState);
    }

    /**
     * Stores values without checks. A -1 or -2 marker would be persisted as a real value.
     */
    public static void savePreferenceMode(KSAdvanceSettingModel settingsModel) {

        saveModeOfOperation(settingsModel.getModeOfOperation());
        saveWorkingDays(settingsModel.getWorkingDays());
        saveInTimeValues(settingsModel.getOfficeStartTime());
        saveOutTimeValues(settingsModel.getOfficeEndTime());
    }

    public static void saveSoundEnabled(boolean enabled) {
        KSSharedPrefsUtil.putBoolean("sound_enable", enabled);
    }

    public static void saveUnlockDoorDistance(int rssiValue) {
        KSSharedPrefsUtil.putInt("unlock_door_rssi", rssiValue);
    }

    public static void saveUserPreferences(KSUserSettingModel userSettingsModel) {
        saveSoundEnabled(userSettingsModel.getSoundEnable());
        saveVibrateEnabled(userSettingsModel.getVibrateEnable());
        saveUnlockDoorDistance(userSettingsModel.getUnlockDoorDistance());
    }

    public static void saveVibrateEnabled(boolean enabled) {
        KSSharedPrefsUtil.putBoolean("vibrate_enable", enabled);
    }

    public static void saveWorkingDays(int values) {
        KSSharedPrefsUtil.putInt("working_days", values);
    }

    public static void updateAppPreferences(KSUserPreferenceModel userPreferenceModel, KSServiceCallback serviceCallback) {
        KSUpdatePreferenceAPI updatePreferenceAPI = new KSUpdatePreferenceAPI(userPreferenceModel, serviceCallback);
        updatePreferenceAPI.executeRequest();
    }

    /**
     * get selected days integer value
     * @param weekList      selected days
     * @return      selected days integer value
     */
    public static int getWorkingDays(List<Integer> weekList) {

        // Values that are not single-day flags are ignored. A null list throws. Example: [1, 16,
        // 64] gives 81.
        int selectedDaysValue = 0;

        if (weekList.contains(1))
            selectedDaysValue = selectedDaysValue | 1;
        if (weekList.contains(2))
            selectedDaysValue = selectedDaysValue | 2;
        if (weekList.contains(4))
            selectedDaysValue = selectedDaysValue | 4;
        if (weekList.contains(8))
            selectedDaysValue = selectedDaysValue | 8;
        if (weekList.contains(16))
            selectedDaysValue = selectedDaysValue | 16;
        if (weekList.contains(32))
            selectedDaysValue = selectedDaysValue | 32;
        if (weekList.contains(64))
            selectedDaysValue = selectedDaysValue | 64;
        return selectedDaysValue;
    }

    /**
     * This method will request application user preference details.
     * @param requestedCallback callback of requester
     */
    public static void getAppPreferences(KSServiceCallback requestedCallback){
        KSGetAppPreferenceApi getAppPreferenceAPI = new KSGetAppPreferenceApi(requestedCallback);
        getAppPreferenceAPI.executeRequest();
    }

}
