package com.dallanex.kastlesdk.storage.preference;

import java.util.List;

/**
 * Plain data holder. Minute totals, the days mask and the enterprise mode come from storage. The
 * hour/minute split, the day list and the available modes are filled in by
 * processUserPreferenceModel.
 */
public class KSUserPreferenceModel {
    public boolean mIsSoundEnable;
    public boolean mIsVibrateEnable;
    public int mUnlockDoorDistance;
    public int mModeOfOperation;
    public int mWorkingDays;
    /**
     * Start and end times are minutes since midnight, e.g. 1020 is 17:00.
     */
    public int mOfficeStartTime;
    public int mOfficeEndTime;
    /**
     * These split fields are derived values: start hours = start time / 60 and start minutes =
     * start time % 60.
     */
    public int mOfficeStartHours;
    public int mOfficeStartMinutes;
    public int mOfficeEndHours;
    public int mOfficeEndMinutes;
    public int mEnterpriseModeOfOperation;
    /**
     * Lists are held by reference and not copied, and they stay null until
     * processUserPreferenceModel sets them.
     */
    public List<Integer> mAvailableModeOfOperations;
    public List<Integer> mWorkingDaysList;

    public List<Integer> getAvailableModeOfOperations() {
        return mAvailableModeOfOperations;
    }

    @Deprecated
    public int getEnterpriseModeOfOperation() {
        return mEnterpriseModeOfOperation;
    }

    public int getModeOfOperation() {
        return mModeOfOperation;
    }

    public int getOfficeEndHours() {
        return mOfficeEndHours;
    }

    public int getOfficeEndMinutes() {
        return mOfficeEndMinutes;
    }

    @Deprecated
    public int getOfficeEndTime() {
        return mOfficeEndTime;
    }

    public int getOfficeStartHours() {
        return mOfficeStartHours;
    }

    public int getOfficeStartMinutes() {
        return mOfficeStartMinutes;
    }

    @Deprecated
    public int getOfficeStartTime() {
        return mOfficeStartTime;
    }

    public int getUnlockDoorDistance() {
        return mUnlockDoorDistance;
    }

    @Deprecated
    public int getWorkingDays() {
        return mWorkingDays;
    }

    public List<Integer> getWorkingDaysList() {
        return mWorkingDaysList;
    }

    public boolean isSoundEnable() {
        return mIsSoundEnable;
    }

    public boolean isVibrateEnable() {
        return mIsVibrateEnable;
    }

    public void setAvailableModeOfOperations(List<Integer> mAvailableModeOfOperations) {
        this.mAvailableModeOfOperations = mAvailableModeOfOperations;
    }

    @Deprecated
    public void setEnterpriseModeOfOperation(int mEnterpriseModeOfOperation) {
        this.mEnterpriseModeOfOperation = mEnterpriseModeOfOperation;
    }

    public void setModeOfOperation(int mModeOfOperation) {
        this.mModeOfOperation = mModeOfOperation;
    }

    public void setOfficeEndHours(int mOfficeEndHours) {
        this.mOfficeEndHours = mOfficeEndHours;
    }

    public void setOfficeEndMinutes(int mOfficeEndMinutes) {
        this.mOfficeEndMinutes = mOfficeEndMinutes;
    }

    @Deprecated
    public void setOfficeEndTime(int mOfficeEndTime) {
        this.mOfficeEndTime = mOfficeEndTime;
    }

    public void setOfficeStartHours(int mOfficeStartHours) {
        this.mOfficeStartHours = mOfficeStartHours;
    }

    public void setOfficeStartMinutes(int mOfficeStartMinutes) {
        this.mOfficeStartMinutes = mOfficeStartMinutes;
    }

    @Deprecated
    public void setOfficeStartTime(int mOfficeStartTime) {
        this.mOfficeStartTime = mOfficeStartTime;
    }

    public void setSoundEnable(boolean mIsSoundEnable) {
        this.mIsSoundEnable = mIsSoundEnable;
    }

    public void setUnlockDoorDistance(int mUnlockDoorDistance) {
        this.mUnlockDoorDistance = mUnlockDoorDistance;
    }

    public void setVibrateEnable(boolean mIsVibrateEnable) {
        this.mIsVibrateEnable = mIsVibrateEnable;
    }

    @Deprecated
    public void setWorkingDays(int mWorkingDays) {
        this.mWorkingDays = mWorkingDays;
    }

    public void setWorkingDaysList(List<Integer> workingDaysList) {
        this.mWorkingDaysList = workingDaysList;
    }
}
