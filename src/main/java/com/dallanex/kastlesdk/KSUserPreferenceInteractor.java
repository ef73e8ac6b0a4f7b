package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.storage.preference.KSAdvanceSettingModel;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceModel;
import com.dallanex.kastlesdk.storage.preference.KSUserSettingModel;

/**
 * Dallanex's user preference methods.
 */
@Deprecated
public interface KSUserPreferenceInteractor {

    KSUserPreferenceModel getAppPreferences();

    int getInTimeValues();

    int getModeOfOperation();

    int getOutTimeValues();

    boolean getSoundEnabled();

    int getUnlockDoorDistance();

    boolean getVibrateEnabled();

    int getWorkingDays();

    void saveInTimeValues(int inTimeValues);

    void saveModeOfOperation(int modeOfOperation);

    void saveOutTimeValues(int outTimeValues);

    void savePreferenceMode(KSAdvanceSettingModel settingsModel);

    void saveSoundEnabled(boolean enabled);

    void saveUnlockDoorDistance(int rssiValue);

    void saveUserPreferences(KSUserSettingModel userSettingsModel);

    void saveVibrateEnabled(boolean enabled);

    void saveWorkingDays(int values);
}
