package co.rallaro.sdk.api;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import co.rallaro.sdk.services.ExpirableService;

import com.vincentbrison.openlibraries.android.dualcache.DualCache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ExpirableManager {
    private DualCache<Map<String, Presence>> expirablesCache;
    private Context context;

    /**
     * 15 min of slack beyond the minimum latency before the job is forced to run.
     */
    private static final int deadlineToAdd = 15 * 60 * 1000;

    public ExpirableManager(Context context, DualCache<Map<String, Presence>> expirablesCache) {
        this.context = context;
        this.expirablesCache = expirablesCache;
    }

    /**
     * Returns ms until expiry, with 0 for no expiry. Read failures start an empty map, so an
     * unreadable cache is overwritten.
     */
    public synchronized long add(Presence expirable, String mapKey) {
        Map<String, Presence> expirables;
        try {
            expirables = expirablesCache.get("expirables");
        } catch (Exception e) {
            Timber.e(new Exception(e), "Failed: %s", e.getMessage());
            expirables = null;
        }
        if (expirables == null) expirables = new HashMap<>();
        // Any key other than "self" is replaced by the presence id, so a caller's own key is
        // ignored.
        if ("self".equals(mapKey)) mapKey = "self"; else mapKey = expirable.id;
        Presence removedExpirable = expirables.remove(mapKey);
        expirables.put(mapKey, expirable);
        // Long.MAX_VALUE (no expiry) maps to 0 so the log and the return value stay finite.
        long expirableExpiresIn = expirable.expiresIn() < Long.MAX_VALUE ? expirable.expiresIn() : 0L;
        if (removedExpirable == null) {
            Timber.d("Added expirable (id=%s, mapKey=%s, expiresAt=%s ms (~%s min), expired=%b)", expirable.getId(), mapKey, expirable.expiresAt(), Math.round(expirableExpiresIn / (60 * 1000)), expirable.isExpired());
        } else {
            Timber.d("Updated expirable (id=%s, mapKey=%s, expiresAt=%s ms (~%s min), expired=%b)", expirable.getId(), mapKey, expirable.expiresAt(), Math.round(expirableExpiresIn / (60 * 1000)), expirable.isExpired());
        }
        try {
            expirablesCache.put("expirables", expirables);
        } catch (IllegalArgumentException e) {
            Timber.e(new Exception(e), "Failed: %s", e.getMessage());
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }
        return expirableExpiresIn;
    }

    public synchronized void remove(String id) {
        Map<String, Presence> expirables;
        try {
            expirables = expirablesCache.get("expirables");
        } catch (Exception e) {
            Timber.e(new Exception(e), "Failed: %s", e.getMessage());
            expirables = null;
        }
        try {
            // The cache is written only when something was actually removed.
            if (expirables != null && expirables.remove(id) != null)
                expirablesCache.put("expirables", expirables);
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }
    }

    /**
     * One fixed job id, so each schedule replaces the previous job. With recreate false, the new
     * job is skipped when an earlier one is still pending.
     */
    public void reschedule(long deadlineToRun, boolean recreate) {
        JobScheduler jobScheduler = (JobScheduler)context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler == null) {
            Timber.e(new NullPointerException("JobScheduler is not available on this device"));
            return;
        }

        long jobId = 1L; // a job with the same ID replaces itself

        PersistableBundle extras = new PersistableBundle();
        extras.putLong("co.rallaro.util.createdAt", System.currentTimeMillis());

        JobInfo upcomingJob = new JobInfo.Builder((int)jobId, new ComponentName(context, ExpirableService.class))
                .setMinimumLatency(deadlineToRun) // (ms) not running this job earlier than the given deadline
                .setOverrideDeadline(deadlineToRun + deadlineToAdd) // (ms) maximum delay beyond which it will be forced to run
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true) // i.e. survive reboot (requires permission)
                .setExtras(extras)
                .build();

        if (!recreate) {
            List<JobInfo> allPendingJobs = jobScheduler.getAllPendingJobs();
            for (JobInfo scheduledJob : allPendingJobs) {
                if (scheduledJob.getId() != jobId) continue;
                // The run time is estimated from the createdAt extra; a job without it gives 0, a
                // past time, so it is rescheduled.
                long scheduledJobCreatedAt = scheduledJob.getExtras().getLong("co.rallaro.util.createdAt", 0L);
                long scheduledAt = scheduledJobCreatedAt + scheduledJob.getMinLatencyMillis();
                long scheduledIn = scheduledAt - System.currentTimeMillis();
                // A deadline of 0 never pulls forward a job that is still pending.
                if (deadlineToRun == 0L && scheduledIn > 0L) {
                    Timber.i("Job already scheduled in ~%d min, no need to reschedule this one, id=%d", Math.round(scheduledIn / (60 * 1000)), jobId);
                    return;
                }
                if (deadlineToRun > scheduledIn && scheduledIn > 0L) {
                    Timber.i("Earlier job scheduled in ~%d min, no need to reschedule this one, id=%d", Math.round(scheduledIn / (60 * 1000)), jobId);
                    return;
                }
            }
        }

        int result = jobScheduler.schedule(upcomingJob);

        if (result == JobScheduler.RESULT_SUCCESS) {
            Timber.i("Scheduled job id=%d (expirables) in ~%d min", jobId, Math.round(deadlineToRun / (60 * 1000)));
        } else {
            Timber.w("Failed to schedule job id=%d: result code %d", jobId, result);
        }
    }
}
