package com.dallanex.kastlesdk.storage.preference;

import com.dallanex.kastlesdk.KSUserPreferenceInteractor;

/**
 * Instance-based twin of KSUserPreferenceUtil that uses the same keys and defaults. Keep both in
 * step when a key or default changes, or the two will read different values.
 */
@Deprecated
public class KSUserPreferenceImplementor implements KSUserPreferenceInteractor {

    @Override
    public KSUserPreferenceModel getAppPreferences() {

        // Builds a snapshot of stored values. Hours, minutes, the working-day list and the
        // available modes are left unset here.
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

    @Override
    public int getInTimeValues() {
        // Stored as minutes since midnight: the default 480 is 8 * 60, i.e. 08:00.
        return KSSharedPrefsUtil.getInt("in_time_value", 480);
    }

    @Override
    public int getModeOfOperation() {
        // The enterprise mode caps the user's choice. Enterprise 4 forces 4. Enterprise 2 turns a
        // user choice of 1 into 2, but keeps 2 or 4. Otherwise the user's value is returned as
        // stored.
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

    @Override
    public int getOutTimeValues() {
        // Minutes since midnight: the default 1020 is 17 * 60, i.e. 17:00.
        return KSSharedPrefsUtil.getInt("out_time_value", 1020);
    }

    @Override
    public boolean getSoundEnabled() {
        return KSSharedPrefsUtil.getBoolean("sound_enable", false);

    }

    @Override
    public int getUnlockDoorDistance() {
        // A default of 0 sits in the middle of the -4..4 range that isValidReaderUnlockDistance
        // accepts.
        return KSSharedPrefsUtil.getInt("unlock_door_rssi", 0);
    }

    @Override
    public boolean getVibrateEnabled() {
        return KSSharedPrefsUtil.getBoolean("vibrate_enable", false);
    }

    @Override
    public int getWorkingDays() {
        // Bit mask of days with Monday = 1 and Sunday = 64. The default 31 (1+2+4+8+16) means
        // Monday to Friday.
        return KSSharedPrefsUtil.getInt("working_days", 31);
    }

    /**
     * Raw stored value, without the enterprise override that getModeOfOperation applies.
     */
    public int getUserModeOfOperation() {
        return KSSharedPrefsUtil.getInt("mode_of_operation", 1);
    }

    @Override
    public void saveInTimeValues(int inTimeValues) {
        KSSharedPrefsUtil.putInt("in_time_value", inTimeValues);

    }

    @Override
    public void saveModeOfOperation(int modeOfOperation) {
        KSSharedPrefsUtil.putInt("mode_of_operation", modeOfOperation);
    }


    @Override
    public void saveOutTimeValues(int outTimeValues) {
        KSSharedPrefsUtil.putInt("out_time_value", outTimeValues);
    }


    @Override
    public void savePreferenceMode(KSAdvanceSettingModel settingsModel) {

        // Values are stored as given with no checks, so validate them first with the
        // KSUserPreferenceUtil isValid methods.
        saveModeOfOperation(settingsModel.getModeOfOperation());
        saveWorkingDays(settingsModel.getWorkingDays());
        saveInTimeValues(settingsModel.getOfficeStartTime());
        saveOutTimeValues(settingsModel.getOfficeEndTime());
    }


    @Override
    public void saveSoundEnabled(boolean enabled) {
        KSSharedPrefsUtil.putBoolean("sound_enable", enabled);
    }

    @Override
    public void saveUnlockDoorDistance(int rssiValue) {
        KSSharedPrefsUtil.putInt("unlock_door_rssi", rssiValue);
    }

    @Override
    public void saveUserPreferences(KSUserSettingModel userSettingsModel) {
        saveSoundEnabled(userSettingsModel.getSoundEnable());
        saveVibrateEnabled(userSettingsModel.getVibrateEnable());
        saveUnlockDoorDistance(userSettingsModel.getUnlockDoorDistance());
    }

    @Override
    public void saveVibrateEnabled(boolean enabled) {
        KSSharedPrefsUtil.putBoolean("vibrate_enable", enabled);
    }

    @Override
    public void saveWorkingDays(int values) {
        KSSharedPrefsUtil.putInt("working_days", values);
    }

}
