package com.dallanex.kastlesdk.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.KSUpdateReadersDataService;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Receives the office start and stop alarms and starts or stops BLE scanning in background.
 */
public class KSMorningAlarmReceiver extends BroadcastReceiver {
    public static final String ARG_PENDING_INTENT_ID = "alarm_pending_intent_id";
    public static final String START_ALARM_ACTION = "start_alarm";
    public static final String STOP_ALARM_ACTION = "stop_alarm";

    public static final String TAG = KSMorningAlarmReceiver.class.getCanonicalName();

    public KSMorningAlarmPresenter mPresenter;
    public Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        KSLogger.d(null, TAG, "onReceive alarm event");

        // The fired id is removed from storage; an intent without the extra reads as 0 and is
        // skipped.
        int alarmRequestId = intent.getIntExtra(ARG_PENDING_INTENT_ID, 0);
        if (alarmRequestId != 0) {
            KSAppPreference.removeMorningAlarmId(alarmRequestId + "");
        }

        mContext = context;

        // Foreground access mode ignores every alarm.
        if(KSUserPreferenceUtil.isForegroundAccessMode()){
            return;
        }

        boolean isRegisteredUser = KSAppPreference.isRegisterUser();
        boolean isPinSet = KSAppPreference.isPinSet();
        if(isRegisteredUser && isPinSet) {
            if (KSAppPreference.isBLEServiceForceStoped()) {
                return;
            }
            mPresenter = new KSMorningAlarmPresenter();

            // This is int arithmetic: 604,800,000 fits in an int, so there is no overflow.
            long oneWeekInMillis = 7 * 24 * 60 * 60 * 1000;

            // If data is not refreshed in a week. Force refresh readers data.
            if (KSBLEUtil.hasDatePassed(KSAppPreference.getReadersRefreshTime(), oneWeekInMillis)) {
                KSLogger.i(null, "com.dallanex.kastlesdk.alarm.KSMorningAlarmPresenter", "Morning alarm: Readers data refresh");
                Intent fetchIntent = new Intent("FETCH_READERS_DATA");
                KSUpdateReadersDataService.enqueueWork(DallanexManager.getInstance().getAppContext(), fetchIntent);
            }

            String workerActionType = intent.getAction();
            // An intent without an action throws here.
            switch (Objects.requireNonNull(workerActionType)) {

                case STOP_ALARM_ACTION:
                    // Only act on working days.
                    if (mPresenter != null && KSUserPreferenceUtil.isWorkingDay()) {
                        long currentTime = Calendar.getInstance().getTimeInMillis();
                        long lastReaderScanTime = KSBLEServiceDataModel.getInstance().getLastReaderScanTime();
                        // The user counts as in the office if a reader was scanned within the last
                        // hour.
                        boolean isUserInOffice = ((lastReaderScanTime + (60 * 60 * 1000)) >= currentTime);

                        if (isUserInOffice) { // A reader was seen within the last hour; keep the service and check again in an hour.
                            KSLogger.i(null, TAG, "Office End Alarm : Rescheduling Alarm for next hour to stop BLE Service");

                            Intent officeStopIntent = new Intent(mContext, KSMorningAlarmReceiver.class);
                            officeStopIntent.setAction(STOP_ALARM_ACTION);

                            KSMorningAlarmManager morningAlarmManager = new KSMorningAlarmManager();
                            int alarmId = morningAlarmManager.scheduleAlarm(mPresenter.getRescheduledOfficeStopTime(), 200000000, STOP_ALARM_ACTION);

                            Set<String> newAlarmIds = new HashSet<>();
                            newAlarmIds.add("" + alarmId);
                            // This replaces the whole stored set with just the new stop alarm id,
                            // so alarms set earlier are no longer tracked for cancellation.
                            KSAppPreference.saveOrUpdateMorningAlarmIds(newAlarmIds);

                        } else {
                            // Stop ble service
                            KSLogger.i(null, TAG, "Office End Alarm : Stopping BLE Service as user is not in office premises");
                            KSBLEManager.getInstance().stopBLEService();
                        }
                    }

                    break;

                case START_ALARM_ACTION:
                    if (mPresenter != null && KSUserPreferenceUtil.isWorkingDay()){
                        KSLogger.i(null, TAG, "Office Start Alarm: Starting BLE Service");

                        KSBLEManager.getInstance().startBLEService(2, true);
                        // The break sits inside the if, so on a non-working day control falls out
                        // at the end of the switch.
                        break;
                    }
            }
        }
    }

}
