package com.dallanex.kastlesdk.telmetia;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;

/**
 * Job service that initializes the offline lock presenter and, once that completes, schedules the
 * data job (1005) to pull rights and payloads.
 */
public class KSTelmetiaInitService extends JobService implements KSTelmetiaInitCallback {
    public static final String TAG = KSTelmetiaInitService.class.getCanonicalName();
    public JobParameters mJobParameters = null;

    public static void scheduleTelmetiaInitService() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);

            if (jobScheduler != null) {
                ComponentName serviceName = new ComponentName(context, KSTelmetiaInitService.class);
                // Job id 1006 must differ from the data service's 1005. A 1 ms latency and
                // deadline run the job right away.
                jobScheduler.schedule(new JobInfo.Builder(1006, serviceName)
                        .setMinimumLatency(1)
                        .setOverrideDeadline(1)
                        .build());
            }
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        mJobParameters = params;

        // Initialization runs off the main thread, where onStartJob is invoked.
        Thread initThread = new Thread(new Runnable() {
            @Override
            public void run() {
                KSLogger.i(null, TAG, "Request to do enrollment for Telmetia Lock Support");

                KSOfflineLockPresenter offlineLockPresenter = new KSOfflineLockPresenter();
                offlineLockPresenter.initialize(KSTelmetiaInitService.this);
            }
        });
        initThread.start();

        // True keeps the job running until onSuccess calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    @Override
    public void onSuccess(boolean success) {
        KSLogger.i(null, TAG, "Enrollment - " + (success ? "Success" : "Failed"));

        // The data job is scheduled whether enrollment succeeded or failed. When it did not, the
        // data job retries enrollment itself, because the enrollment flag stays unset.
        KSTelmetiaDataService.scheduleTelmetiaDataService();

        if (mJobParameters != null) {
            jobFinished(mJobParameters, false);
        }
    }
}
