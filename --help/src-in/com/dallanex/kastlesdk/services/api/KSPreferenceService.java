package com.dallanex.kastlesdk.services.api;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSGetAppPreferenceResponse;
import com.dallanex.kastlesdk.storage.preference.KSAdvanceSettingModel;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceModel;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

/**
 * Job service that fetches the server preferences and, for a narrow device case, switches the BLE
 * mode before refreshing reader data.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class KSPreferenceService extends JobService {

    public static final String TAG = KSPreferenceService.class.getCanonicalName();
    public JobParameters mJobParameters = null;

    public static void scheduleFetchUserPreferenceJob() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            JobScheduler jobSchedular = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (jobSchedular != null) {
                // Job id 1004, distinct from the offline upload job, so the two do not replace
                // each other; not persisted, so a pending fetch is lost on reboot.
                JobInfo jobInfo = new JobInfo.Builder(1004,
                        new ComponentName(context, KSPreferenceService.class))
                        .setMinimumLatency(1L)
                        .setOverrideDeadline(1L)
                        .build();
                jobSchedular.schedule(jobInfo);
            }
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // Kept so whichever callback finishes last can call jobFinished.
        mJobParameters = params;
        new Thread(new Runnable() {
            @Override
            public void run() {
                KSLogger.i(null, TAG, "Request to update default BLE Service Model");
                KSUserPreferenceUtil.getAppPreferences(mGetPreferenceServiceCallback);
            }
        }).start();
        // True keeps the job running until one of the callbacks calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    public KSServiceCallback mGetPreferenceServiceCallback = new KSServiceCallback() {
        @Override
        public void onResponse(final KSServiceResponse response) {
            new Thread(new Runnable() {
                @Override
                public void run() {

                    boolean isDefaultModeUpdated = false;
                    if (response != null && response.getError() == null) {
                        // The cast assumes a successful response to this request is always a
                        // KSGetAppPreferenceResponse; any other type would throw here.
                        KSUserPreferenceModel responseData = ((KSGetAppPreferenceResponse) response).getData();

                        // Only non-residential Samsung Nougat devices in mode 1 are moved to mode
                        // 2; the office hours and working days are copied unchanged so only the
                        // mode differs.
                        if (!KSAppPreference.isEnterpriseTypeResidential()
                                && responseData != null
                                && KSBLEUtil.isSamsungNougatDevice()
                                && responseData.getModeOfOperation() == 1) {

                            KSLogger.i(null, TAG, "Request to update Default BLE Service Mode - LPM for Samsung Nougat Device");

                            KSAdvanceSettingModel ksAdvanceSettingModel = new KSAdvanceSettingModel();
                            ksAdvanceSettingModel.setOfficeStartTime(responseData.getOfficeStartTime());
                            ksAdvanceSettingModel.setOfficeEndTime(responseData.getOfficeEndTime());
                            ksAdvanceSettingModel.setWorkingDays(responseData.getWorkingDays());
                            ksAdvanceSettingModel.setModeOfOperation(2);

                            DallanexManager.getInstance().fetchServiceManagerInteractor().saveAdvanceSetting(ksAdvanceSettingModel, mSetDefaultModeServiceCallback);

                            // When set, this callback does not finish the job;
                            // mSetDefaultModeServiceCallback does the reader refresh and
                            // jobFinished instead.
                            isDefaultModeUpdated = true;
                        }
                    }

                    // Runs for errors, null responses and every case not switched, so the reader
                    // refresh happens exactly once per run either way.
                    if (!isDefaultModeUpdated) {
                        Intent refreshKSReaders = new Intent("FETCH_READERS_DATA");
                        KSUpdateReadersDataService.enqueueWork(DallanexManager.getInstance().getAppContext(), refreshKSReaders);
                        if (mJobParameters != null) {
                            jobFinished(mJobParameters, false);
                        }
                    }
                }
            }).start();
        }
    };

    public KSServiceCallback mSetDefaultModeServiceCallback = new KSServiceCallback() {
        @Override
        public void onResponse(final KSServiceResponse response) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (response != null && response.getError() == null) {
                        KSLogger.i(null, TAG, "Default BLE Service Mode updated successfully");
                        Context context = getApplicationContext();
                        if (context != null) {
                            // The notification is shown only when the save succeeded, but the
                            // reader refresh below runs whether or not it did.
                            KSBLEUtil.sendNotificationOnDrawer(context, context.getString(R.string.notification_msg_upgrade_ble_mode_lpm), 1005);
                        }
                    }
                    Intent refreshKSReaders = new Intent("FETCH_READERS_DATA");
                    KSUpdateReadersDataService.enqueueWork(DallanexManager.getInstance().getAppContext(), refreshKSReaders);
                    if (mJobParameters != null) {
                        jobFinished(mJobParameters, false);
                    }
                }
            }).start();
        }
    };
}
