package co.rallaro.sdk.services;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import java.util.List;

import timber.log.Timber;

/**
 * Schedules BleScannerGuardService (job 4), which restarts the scanner if it has stopped.
 */
public class BleScannerGuardManager {

    public static final int JOB_ID = 4;
    private static final long INTERVAL_MS = 15 * 60 * 1000L;

    private final Context context;

    public BleScannerGuardManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Pass restart=false to keep a pending guard job; true replaces it.
     */
    public void schedule(boolean restart) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler == null) {
            Timber.e(new NullPointerException("JobScheduler is not available on this device"));
            return;
        }
        if (!restart) {
            List<JobInfo> jobs = jobScheduler.getAllPendingJobs();
            if (jobs != null) {
                for (JobInfo job : jobs) {
                    if (job.getId() == JOB_ID) {
                        Timber.i("Scanner guard already scheduled");
                        return;
                    }
                }
            }
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putLong("co.rallaro.util.createdAt", System.currentTimeMillis());
        JobInfo jobInfo = new JobInfo.Builder(JOB_ID, new ComponentName(context, BleScannerGuardService.class))
                .setMinimumLatency(INTERVAL_MS)
                .setOverrideDeadline(2 * INTERVAL_MS)
                .setPersisted(true)
                .setExtras(extras)
                .build();
        int result = jobScheduler.schedule(jobInfo);
        if (result == JobScheduler.RESULT_SUCCESS) {
            Timber.i("Scheduled job id=%d (scanner guard)", JOB_ID);
        } else {
            Timber.w("Failed to schedule job id=%d: result code %d", JOB_ID, result);
        }
    }

    public void cancel() {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            jobScheduler.cancel(JOB_ID);
        }
    }
}
