package com.dallanex.kastlesdk.services.api;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSPreferenceSettingResponse;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceModel;

/**
 * Job service that pushes locally saved user preferences to the server and clears their dirty
 * state once the server accepts them.
 */
public class KSOfflinePreferenceService extends JobService {

    public static final String TAG = KSOfflinePreferenceService.class.getCanonicalName();
    public JobParameters mJobParameters = null;

    public static void scheduleUpdateUserPreferenceJob() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            JobScheduler jobSchedular = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (jobSchedular != null) {
                // Both schedule methods use job id 1007, so scheduling either one replaces any
                // pending job from the other rather than queueing a second run.
                JobInfo jobInfo = new JobInfo.Builder(1007,
                        new ComponentName(context, KSOfflinePreferenceService.class))
                        .setMinimumLatency(1L)
                        .setOverrideDeadline(1L)
                        .setPersisted(true)
                        .build();
                jobSchedular.schedule(jobInfo);
            }
        }
    }

    //Schedule Job Request When Network Avaliable
    public static void scheduleUpdateUserPreferenceJobOnNetworkAvailable() {

        Context context = DallanexManager.getInstance().getAppContext();

        if (context != null) {
            JobScheduler jobSchedular = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (jobSchedular != null) {
                // Same job id as the immediate variant, but this job waits until any network is
                // connected before it runs.
                JobInfo jobInfo = new JobInfo.Builder(1007,
                        new ComponentName(context, KSOfflinePreferenceService.class))
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .setPersisted(true)
                        .build();
                jobSchedular.schedule(jobInfo);
            }
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // Kept in a field so the callback, which runs later on another thread, can call
        // jobFinished for this run.
        mJobParameters = params;
        // Work moves off the main thread, where onStartJob is called; returning true keeps the job
        // alive until jobFinished is called.
        new Thread(new Runnable() {
            @Override
            public void run() {
                KSLogger.i(null, TAG, "Request to update offline saved user preference data");
                KSUserPreferenceModel userPreferenceModel = KSOfflineUserPreferenceManager.getAppPreferences();
                if (userPreferenceModel != null) {
                    KSOfflineUserPreferenceManager.updateAppPreferences(userPreferenceModel, mUpdatePreferenceServiceCallback);
                } else {
                    // With nothing saved to upload the job ends at once, and false means it is not
                    // rescheduled.
                    if (mJobParameters != null) {
                        jobFinished(mJobParameters, false);
                    }
                }
            }
        }).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means a job stopped by the system is not retried.
        return false;
    }

    public KSServiceCallback mUpdatePreferenceServiceCallback = new KSServiceCallback() {
        @Override
        public void onResponse(final KSServiceResponse response) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Any other response type skips both branches but still finishes the job
                    // below.
                    if (response instanceof KSPreferenceSettingResponse) {
                        KSPreferenceSettingResponse preferenceSettingResponse = (KSPreferenceSettingResponse) response;
                        if (response.getError() == null) {
                            KSLogger.i(null, TAG, "Offline Preference Mode : " + preferenceSettingResponse.getData().getSuccessMessage());
                            // The dirty state is cleared only on a successful response; on error
                            // it stays set so a later run can upload it again.
                            KSOfflineUserPreferenceManager.clearPreferenceDirtyState();
                            KSLogger.i(null, TAG, "Offline Preference Mode :  Cleared Preference Dirty State");
                        } else {
                            KSError error = preferenceSettingResponse.getError();
                            int code = error.getCode();
                            KSLogger.i(null, TAG, "Error Offline Preference Mode : " + error.getDescription() + " Error Code: " + code);
                            KSLogger.i(null, TAG, "Offline Preference Mode : Not cleared : Preference Dirty State");
                        }
                    }
                    if (mJobParameters != null) {
                        jobFinished(mJobParameters, false);
                    }
                }
            }).start();
        }
    };
}
