package com.dallanex.kastlesdk.storage.preference;

/**
 * Mutable holder for user preferences; fields are public, so callers may bypass the setters, and
 * no range check is applied to the unlock distance.
 */
public class KSUserSettingModel {

    public boolean mIsSoundEnable;
    public boolean mIsVibrateEnable;
    /**
     * Defaults to 0 until set.
     */
    public int mUnlockDoorDistance;

    public boolean getSoundEnable() {
        return mIsSoundEnable;
    }

    public int getUnlockDoorDistance() {
        return mUnlockDoorDistance;
    }

    public boolean getVibrateEnable() {
        return mIsVibrateEnable;
    }

    public void setSoundEnable(boolean isSoundEnable) {
        mIsSoundEnable = isSoundEnable;
    }

    public void setUnlockDoorDistance(int unlockDoorDistance) {
        mUnlockDoorDistance = unlockDoorDistance;
    }

    public void setVibrateEnable(boolean isVibrateEnable) {
        mIsVibrateEnable = isVibrateEnable;
    }
}
