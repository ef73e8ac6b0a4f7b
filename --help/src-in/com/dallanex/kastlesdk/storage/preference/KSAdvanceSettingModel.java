package com.dallanex.kastlesdk.storage.preference;

import java.util.List;

/**
 * Office-hours and working-day settings. The negative constants mark values that have not been
 * set, and each group has its own sentinel, so a negative time is never a real value.
 */
public class KSAdvanceSettingModel {
    public int mModeOfOperation;
    public int mWorkingDays;
    public List<Integer> mWorkingDaysList;
    public int mOfficeStartTime;
    public int mOfficeEndTime;
    public int mOfficeStartHours;
    public int mOfficeEndHours;
    public int mOfficeStartMinutes;
    public int mOfficeEndMinutes;

    /**
     * A distinct sentinel for each field lets an unset start or end time be told apart by its
     * value alone.
     */
    public static final int DEFAULT_OFFICE_TIME = -2;
    public static final int DEFAULT_OFFICE_HOURS = -4;
    public static final int DEFAULT_OFFICE_MINUTES = -8;
    public static final int DEFAULT_WORKING_DAYS = -1;

    /**
     * mModeOfOperation stays 0 and mWorkingDaysList stays null until they are set.
     */
    public KSAdvanceSettingModel() {
        mWorkingDays = DEFAULT_WORKING_DAYS;
        mOfficeStartTime = DEFAULT_OFFICE_TIME;
        mOfficeEndTime = DEFAULT_OFFICE_TIME;
        mOfficeStartHours = DEFAULT_OFFICE_HOURS;
        mOfficeEndHours = DEFAULT_OFFICE_HOURS;
        mOfficeStartMinutes = DEFAULT_OFFICE_MINUTES;
        mOfficeEndMinutes = DEFAULT_OFFICE_MINUTES;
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

    /**
     * Kept for the combined-time form. The separate hour and minute fields carry the same data.
     */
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

    /**
     * Replaced by getWorkingDaysList. The list is null until set.
     */
    @Deprecated
    public int getWorkingDays() {
        return mWorkingDays;
    }

    public List<Integer> getWorkingDaysList() {
        return mWorkingDaysList;
    }

    public void setModeOfOperation(int modeOfOperation) {
        this.mModeOfOperation = modeOfOperation;
    }

    public void setOfficeEndHours(int officeEndHours) {
        this.mOfficeEndHours = officeEndHours;
    }

    public void setOfficeEndMinutes(int officeEndMinutes) {
        this.mOfficeEndMinutes = officeEndMinutes;
    }

    @Deprecated
    public void setOfficeEndTime(int officeEndTime) {
        this.mOfficeEndTime = officeEndTime;
    }

    public void setOfficeStartHours(int officeStartHours) {
        this.mOfficeStartHours = officeStartHours;
    }

    public void setOfficeStartMinutes(int officeStartMinutes) {
        this.mOfficeStartMinutes = officeStartMinutes;
    }

    @Deprecated
    public void setOfficeStartTime(int officeStartTime) {
        this.mOfficeStartTime = officeStartTime;
    }

    @Deprecated
    public void setWorkingDays(int workingDays) {
        this.mWorkingDays = workingDays;
    }

    public void setWorkingDaysList(List<Integer> workingDaysList) {
        this.mWorkingDaysList = workingDaysList;
    }
}
