package co.rallaro.sdk.util;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.ProxySDKConstants;

import java.util.List;

import timber.log.Timber;

/**
 * Checks the SDK's scheduled jobs from the advertiser's periodic task.
 */
public final class JobUtil {

    private JobUtil() {
    }

    public static void logJobsSummary(Context context) {
        List<JobInfo> jobs = pendingJobs(context);
        Timber.i("Pending jobs: %d", jobs.size());
        for (JobInfo job : jobs) {
            Timber.i("  job id=%d service=%s", job.getId(), job.getService().getClassName());
        }
    }

    /**
     * Schedules again the health and scanner guard jobs when they are missing.
     */
    public static void verifyJobsScheduling(Context context) {
        if (ProxySDK.getComponent() == null) {
            return;
        }
        boolean health = false;
        boolean guard = false;
        for (JobInfo job : pendingJobs(context)) {
            health |= job.getId() == ProxySDKConstants.HEALTH_JOB_ID;
            guard |= job.getId() == ProxySDKConstants.SCANNER_GUARD_JOB_ID;
        }
        if (!health) {
            Timber.w("Health job missing, scheduling");
            ProxySDK.getComponent().healthManager().schedule(false);
        }
        if (!guard && ProxySDK.getComponent().signalEnabledSetting().get()) {
            Timber.w("Scanner guard job missing, scheduling");
            ProxySDK.getComponent().scannerGuardManager().schedule(false);
        }
    }

    private static List<JobInfo> pendingJobs(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        return jobScheduler == null ? java.util.Collections.<JobInfo>emptyList() : jobScheduler.getAllPendingJobs();
    }
}
