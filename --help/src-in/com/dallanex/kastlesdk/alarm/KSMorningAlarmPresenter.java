package com.dallanex.kastlesdk.alarm;

import java.util.Calendar;

public class KSMorningAlarmPresenter {

    /**
     * Returns the time one hour from now, with seconds cleared.
     */
    public long getRescheduledOfficeStopTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + 1);
        calendar.set(Calendar.SECOND, 0);
        long rescheduleStopTime = calendar.getTimeInMillis();

        return rescheduleStopTime;
    }

}
