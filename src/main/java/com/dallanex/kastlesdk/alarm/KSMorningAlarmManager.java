/*
 * Schedules and cancels the exact wake-up alarms that start BLE scanning before the user's office
 * start time and stop it after the end time. scheduleOfficeAlarms first cancels every stored
 * alarm, then sets one start and one stop alarm for each of the next three days and saves their
 * request ids in KSAppPreference. cancelOfficeAlarm rebuilds matching PendingIntents from those
 * stored ids. Each alarm fires KSMorningAlarmReceiver with START_ALARM_ACTION or
 * STOP_ALARM_ACTION. Residential enterprises only get their alarms cancelled, and every method
 * does nothing without DallanexManager's app context.
 */
package com.dallanex.kastlesdk.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.DallanexConstants;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSAdvanceSettingModel;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

public class KSMorningAlarmManager {
    public static final String TAG = com.dallanex.kastlesdk.alarm.KSMorningAlarmManager.class.getCanonicalName();

    /**
     * Start searching readers 30 min before in time
     */
    public static final int START_TIME_MARGIN_IN_MIN = 30;

    /**
     * Stop searching readers 60 min later in time
     */
    public static final int STOP_TIME_MARGIN_IN_MIN = 60;

    // Helpers
    public static void scheduleMorningAlarmJob() {
        // For a residential enterprise, existing alarms are cleared and nothing new is scheduled.
        if(KSAppPreference.isEnterpriseTypeResidential()) {
            new KSMorningAlarmManager().cancelOfficeAlarm();
            KSLogger.i(null, TAG,"ScheduleMorningAlarmJob - Enterprise Mode Residential, Skipping Scheduling Alarm");
        } else {
            // Preferences are read on a new thread, so this method returns before any alarm is
            // set. Alarms are scheduled only for a registered user with a PIN set; otherwise the
            // previous alarms stay as they are.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    boolean isRegisteredUser = KSAppPreference.isRegisterUser();
                    boolean isPinSet = KSAppPreference.isPinSet();
                    if(isRegisteredUser && isPinSet) {
                        int inTime = KSUserPreferenceUtil.getInTimeValues();
                        int outTime = KSUserPreferenceUtil.getOutTimeValues();

                        KSLogger.d(null, TAG, "scheduleMorningAlarmJob");
                        new KSMorningAlarmManager().scheduleOfficeAlarms(inTime, outTime);
                    }
                }
            });
            thread.start();
        }
    }

    /**
     * Returns null when there is no app context, and callers check for null before use.
     */
    public final AlarmManager getAlarmManager() {
        AlarmManager alarmManager = null;
        Context context = DallanexManager.getInstance().getAppContext();
        if(context != null) {
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        }
        return alarmManager;
    }

    /**
     * Builds an explicit intent to KSMorningAlarmReceiver carrying the action. It is null without
     * a context, and scheduleAlarm(Intent, ...) then skips it.
     */
    public final Intent getMorningAlarmIntent(String action) {
        // Create an Intent broadcast.
        Intent intent = null;
        Context context = DallanexManager.getInstance().getAppContext();
        if(context != null) {
            intent = new Intent(context, KSMorningAlarmReceiver.class);
            intent.setAction(action);
        }
        return intent;
    }

    /**
     * Schedules at an absolute time. The request id is the date of that time plus the prefix, and
     * it is returned so the caller can store it for later cancellation.
     */
    public int scheduleAlarm(long timeInMills, int prefixJobAction, String action) {
        KSLogger.d(null, TAG, "scheduleAlarm: prefixActionType: " + prefixJobAction + " , timeInMills: " + timeInMills + " , currentTime: " + Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + ":" + Calendar.getInstance().get(Calendar.MINUTE));
        int pendingIntentId = generatePendingIntentId(prefixJobAction, timeInMills);
        scheduleAlarm(getMorningAlarmIntent(action), pendingIntentId, timeInMills);
        return pendingIntentId;
    }

    /**
     * day is an offset from today. For example, day 1 with hours 8 and minutes 30 gives tomorrow
     * at 08:30:00 local time, with the current milliseconds kept.
     */
    public final int scheduleAlarm(int day, int hours, int minutes, int prefixJobAction, String action) {
        KSLogger.d(null, TAG, "scheduleAlarm: prefixActionType: " + prefixJobAction + " , day: " + day + " , scheduled time: " + hours + ":" + minutes);

        Calendar calendar = Calendar.getInstance();

        // The date is advanced before the clock fields are set, so the target is that day at the
        // given time even when that time is earlier than now.
        calendar.add(Calendar.DATE, day);
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, minutes);

        long timeInMillis = calendar.getTimeInMillis();
        int pendingIntentId = generatePendingIntentId(prefixJobAction, timeInMillis);
        scheduleAlarm(getMorningAlarmIntent(action), pendingIntentId, timeInMillis);
        return pendingIntentId;
    }

    public void cancelOfficeAlarm(){

        KSLogger.i(null, TAG, "Cancelling Schedule Morning Alarm.");

        Set<String> alarmIDSet = KSAppPreference.getMorningAlarmIds();
        Context context = DallanexManager.getInstance().getAppContext();
        // With no context or no stored ids nothing is cancelled, but the stored id set is still
        // cleared below.
        if(context != null && alarmIDSet != null && alarmIDSet.size() > 0) {
            for (String id: alarmIDSet) {
                try {
                    int alarmRequestIntentId = Integer.parseInt(id);
                    // The action must match the one used when scheduling, because PendingIntent
                    // matching compares the intent action. Ids at or above 200000000 carry the
                    // stop prefix; lower ids carry the start prefix.
                    String action = alarmRequestIntentId >= 200000000 ? KSMorningAlarmReceiver.STOP_ALARM_ACTION : KSMorningAlarmReceiver.START_ALARM_ACTION;
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmRequestIntentId, getMorningAlarmIntent(action), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    AlarmManager alarmManager = getAlarmManager();
                    if(alarmManager != null) {
                        alarmManager.cancel(pendingIntent);
                    }
                    // Cancels the PendingIntent itself as well as the alarm that used it.
                    pendingIntent.cancel();
                } catch (NumberFormatException e) {
                    // A stored id that is not a number is logged and skipped, so the remaining ids
                    // are still cancelled.
                    KSLogger.exception(null, TAG, e);
                }
            }
        }
        // Clearing the stored set keeps it in step with the alarms just cancelled.
        KSAppPreference.saveOrUpdateMorningAlarmIds(null);
    }

    /**
     * Formats the alarm time as a yyyyMMdd number in the default time zone and adds the prefix. An
     * eight-digit day number stays below 100000000, so start ids fall between 100000000 and
     * 199999999 and stop ids are 200000000 or more. A start alarm and a stop alarm on the same day
     * therefore get different ids, while two alarms with the same prefix on the same day share one
     * id.
     */
    public final int generatePendingIntentId(int preFixJobId, long alarmScheduleTime) {
        String inDate = "yyyyMMdd";
        SimpleDateFormat sdf = new SimpleDateFormat(inDate);

        KSLogger.d(null, TAG, "generatePendingIntentId: preFixJobId: " + preFixJobId + " , alarmScheduleTime: " + alarmScheduleTime);

        // The id combines the alarm date with the job prefix.
        return Integer.parseInt(sdf.format(alarmScheduleTime)) + preFixJobId;
    }

    public void rescheduleTimer(KSAdvanceSettingModel advanceSettingModel) {
        if(KSAppPreference.isEnterpriseTypeResidential()) {
            cancelOfficeAlarm();
            KSLogger.i(null, TAG,"RescheduleTimer - Enterprise Mode Residential, Skipping Scheduling Alarm");
        } else {
            KSLogger.d(null, TAG, "rescheduleTimer");

            // Foreground mode uses no timed alarms, so all of them are cancelled.
            if(advanceSettingModel.getModeOfOperation() == DallanexConstants.KSModeOfOperations.FOREGROUND_MODE) {
                cancelOfficeAlarm();
            } else {
                int oldWeekSchedule = KSUserPreferenceUtil.getWorkingDays();
                int oldStartTimeInMinutes = KSUserPreferenceUtil.getInTimeValues();
                int oldEndTimeInMinutes = KSUserPreferenceUtil.getOutTimeValues();

                int newWeekSchedule = advanceSettingModel.getWorkingDays();
                int newStartTime = advanceSettingModel.getOfficeStartTime();
                int newEndTime = advanceSettingModel.getOfficeEndTime();

                // Alarms are rebuilt when the working days or the start or end time change, or when no alarms are stored.
                Set<String> storedAlarmIds = KSAppPreference.getMorningAlarmIds();
                boolean isAlarmRescheduleNeeded = (oldWeekSchedule != newWeekSchedule || oldStartTimeInMinutes != newStartTime || oldEndTimeInMinutes != newEndTime
                        || storedAlarmIds == null || storedAlarmIds.isEmpty());
                if (isAlarmRescheduleNeeded) {
                    scheduleOfficeAlarms(newStartTime, newEndTime);
                }
            }
        }
    }

    /**
     * Times are given in minutes since midnight. For example, start 540 and end 1080 give a start
     * alarm at 08:30 (510 minutes) and a stop alarm at 19:00 (1140 minutes).
     */
    public final void scheduleOfficeAlarms(int startTime, int endTime) {


        // Always reschedule morning alarm
        cancelOfficeAlarm();

        // Office Start time - 30 min
        int totalStartTimeInMin = (startTime - START_TIME_MARGIN_IN_MIN);

        // Office End time + 60 min
        int totalEndTimeInMin = (endTime + STOP_TIME_MARGIN_IN_MIN);

        int startTimeHr = totalStartTimeInMin/60;
        int startTimeMin = totalStartTimeInMin%60;

        int endTimeHr = totalEndTimeInMin/60;
        int endTimeMin = totalEndTimeInMin%60;

        // Start and end times are first placed on today's date and compared with now, to decide
        // whether today's alarms are already past.
        Calendar calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();

        KSLogger.d(null, TAG, "InTime: " + startTime + " , OutTime: " + endTime + " , currentTime: " + currentTime);

        calendar.set(Calendar.HOUR_OF_DAY, startTimeHr);
        calendar.set(Calendar.MINUTE, startTimeMin);
        long startTimeInMillis = calendar.getTimeInMillis();

        calendar.set(Calendar.HOUR_OF_DAY, endTimeHr);
        calendar.set(Calendar.MINUTE, endTimeMin);
        long endTimeInMillis = calendar.getTimeInMillis();

        Set<String> newAlarmIds = new HashSet<>();

        // The alarms do not repeat, so three rounds schedule three days' worth of start and stop
        // alarms.
        for(int i = 0; i < 3; i++) {

            int dayCount = i;
            // If today's start time has passed, every start alarm moves one day later. At 10:00
            // with an 08:30 start, rounds 0 to 2 target days 1 to 3 instead of days 0 to 2.
            if(currentTime > startTimeInMillis) {
                dayCount += 1;
            }

            int endDayCount = i;

            // If today's stop time has passed, stop alarms shift by one day as well. Round 0 also
            // adds a stop alarm one hour from now, so scanning started earlier still ends; at
            // 20:00 with a 19:00 stop, that alarm fires at 21:00.
            if(currentTime > endTimeInMillis) {
                if(i == 0) {
                    // Schedule an alarm to stop searching one hour from now.
                    KSLogger.d(null, TAG, "scheduleOfficeAlarms schedule for 1 hr after current time");

                    Calendar calendarDummy = Calendar.getInstance();
                    // Setting the hour past 23 rolls the calendar into the next day, because
                    // Calendar is lenient by default.
                    calendarDummy.set(Calendar.HOUR_OF_DAY, calendarDummy.get(Calendar.HOUR_OF_DAY) + 1);
                    calendarDummy.set(Calendar.SECOND, 0);
                    int alarmId = scheduleAlarm(calendarDummy.getTimeInMillis(), 200000000, KSMorningAlarmReceiver.STOP_ALARM_ACTION);
                    newAlarmIds.add("" + alarmId);
                }
                endDayCount += 1;
            }

            // Prefix 100000000 marks start alarms, 200000000 marks stop alarms.
            int startAlarmId = scheduleAlarm(dayCount, startTimeHr, startTimeMin, 100000000, KSMorningAlarmReceiver.START_ALARM_ACTION);
            newAlarmIds.add("" + startAlarmId);

            int endAlarmId = scheduleAlarm(endDayCount, endTimeHr, endTimeMin, 200000000, KSMorningAlarmReceiver.STOP_ALARM_ACTION);
            newAlarmIds.add("" + endAlarmId);
        }
        if(newAlarmIds.size() > 0) {
            KSAppPreference.saveOrUpdateMorningAlarmIds(newAlarmIds);
        }
    }

    /**
     * Stores the request id in the intent, so the receiver can drop it from the stored set when
     * the alarm fires. FLAG_UPDATE_CURRENT with the same id and action replaces any alarm already
     * set under that id.
     */
    public final void scheduleAlarm(Intent intent, int pendingIntentId, long alarmScheduleTime) {
        KSLogger.d(null, TAG, "scheduleAlarm: requestCode: " + pendingIntentId + " , alarmTime: " + alarmScheduleTime);
        Context context = DallanexManager.getInstance().getAppContext();

        // Only schedule alarm if context is available
        if(context != null) {
            if (intent != null) {
                intent.putExtra(KSMorningAlarmReceiver.ARG_PENDING_INTENT_ID, pendingIntentId);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, pendingIntentId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                AlarmManager alarmManager = getAlarmManager();
                if (alarmManager != null) {
                    // RTC_WAKEUP with setExactAndAllowWhileIdle fires at the given wall-clock time
                    // and wakes the device, even while it is idle.
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmScheduleTime, pendingIntent);
                }
            }
        }
    }
}
