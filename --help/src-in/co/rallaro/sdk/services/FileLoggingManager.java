package co.rallaro.sdk.services;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import timber.log.Timber;

public class FileLoggingManager {

    private Context context;

    public FileLoggingManager(Context context) {
        this.context = context;
    }

    /**
     * Schedule the file logging job to run in about 15 minutes, unless one is already pending and the call is not forced
     */
    public void schedule(boolean forced) {
        // Without a scheduler, nothing is scheduled and the call returns.
        JobScheduler jobScheduler = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler == null) {
            Timber.e(new NullPointerException("JobScheduler is not available on this device"));
            return;
        }
        boolean scheduledNeeded = true;
        if (!forced) {
            for (JobInfo info : jobScheduler.getAllPendingJobs()) {
                // Job id 3 identifies the file logging job, and scheduling and the check for a
                // pending job must use the same id.
                if (info.getId() == 3) {
                    scheduledNeeded = false;
                    break;
                }
            }
        }
        if (scheduledNeeded) {
            PersistableBundle bundle = new PersistableBundle();
            bundle.putLong("co.rallaro.util.createdAt", System.currentTimeMillis());

            // Runs after 15 minutes at the earliest and 45 at the latest, on an unmetered network.
            // Persisted jobs survive a reboot, though that needs the boot-completed permission. A
            // forced call replaces any pending job with id 3.
            int resultCode = jobScheduler.schedule(new JobInfo.Builder(3, new ComponentName(context, FileLoggingService.class))
                    .setMinimumLatency(15 * 60_000)
                    .setOverrideDeadline(15 * 60_000 * 3)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                    .setPersisted(true)
                    .setExtras(bundle)
                    .build());
            if (resultCode == JobScheduler.RESULT_SUCCESS) {
                Timber.i("Scheduled job id=%d (file) in ~%d min", 3, Math.round(15));
            }
            else {
                Timber.w("Failed to schedule job id=%d: result code %d", 3, resultCode);
            }
        }
        else {
            Timber.i("Already have a pending file logging job scheduled, not rescheduling");
        }

    }
}
