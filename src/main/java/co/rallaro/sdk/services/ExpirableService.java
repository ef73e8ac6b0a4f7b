/*
 * A scheduled job that checks cached expiring presences and refreshes whichever need it. onCreate
 * initialises the SDK, and then onStartJob starts a new HandlerThread and posts an
 * ExecuteJobRunnable built from the SDK component's caches and managers. The runnable reads the
 * "expirables" map, loads each presence again from the presence cache, and either refreshes the
 * self presence, refreshes grants or fetches tokens. It then ends the job and reschedules for the
 * soonest positive expiry. The job stays open between onStartJob and the runnable's jobFinished
 * call.
 */
package co.rallaro.sdk.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.api.ExpirableManager;
import co.rallaro.sdk.api.Presence;
import co.rallaro.sdk.api.PresenceManager;

import com.vincentbrison.openlibraries.android.dualcache.DualCache;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * JobService that refreshes the self presence, grants and tokens of expiring presences when the scheduled job runs
 */
public class ExpirableService extends JobService {

    /**
     * Replaced on every onStartJob; onDestroy quits only the most recent thread.
     */
    private HandlerThread handlerThread;
    private Handler handler;

    @Override
    public void onCreate() {
        Timber.i("ExpirableService created");
        super.onCreate();
        // The SDK must be initialised here because onStartJob reads ProxySDK.getComponent().
        ProxySDK.init(this);
    }

    @Override
    public void onDestroy() {
        Timber.i("ExpirableService destroyed");
        if (handlerThread != null) {
            handlerThread.quit();
        }
        super.onDestroy();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Timber.i("Starting job (id=%s, deadlineExpired=%b)", params.getJobId(), params.isOverrideDeadlineExpired());
        try {
            // JobService callbacks run on the main thread, so the cache reads and refresh calls
            // run on this dedicated thread.
            handlerThread = new HandlerThread("ExpirableServiceHandlerThread");
            handlerThread.start();
            Looper looper = handlerThread.getLooper();
            handler = new Handler(looper);
            handler.post(new ExecuteJobRunnable(params,
                    ProxySDK.getComponent().expirablesCache(),
                    ProxySDK.getComponent().presenceCache(),
                    ProxySDK.getComponent().presenceManager(),
                    ProxySDK.getComponent().expirableManager()));
            // Returning true keeps the job open until the runnable calls jobFinished.
            return true; // means work still going
        }
        catch (Exception e) {
            Timber.e(new Exception(e), "Exception while starting job: %s", e.toString());
            // On a start failure the job ends without a retry request and is not rescheduled here.
            jobFinished(params, false);
            return true;
        }
    }

    @Override
    public boolean onStopJob(final JobParameters params) {
        // Returning false asks the system not to retry a job that it stops early.
        return false;
    }

    public class ExecuteJobRunnable implements Runnable {

        private JobParameters params;
        private DualCache<Map<String,Presence>> expirablesCache;
        private DualCache<Presence> presenceCache;
        private PresenceManager presenceManager;
        private ExpirableManager expirableManager;

        public ExecuteJobRunnable(JobParameters params, DualCache<Map<String,Presence>> expirablesCache, DualCache<Presence> presenceCache,
                                  PresenceManager presenceManager, ExpirableManager expirableManager) {
            this.params = params;
            this.expirablesCache = expirablesCache;
            this.presenceCache = presenceCache;
            this.expirableManager = expirableManager;
            this.presenceManager = presenceManager;
        }

        @Override
        public void run() {
            // With no manager the job ends at once. The manager is fetched again from the
            // component and, if available, the job is rescheduled one minute out.
            if (expirableManager == null) {
                Timber.w(new NullPointerException("expirableManager is null in ExecuteJobRunnable.run(), re-scheduling job"));
                jobFinished(params, false);
                expirableManager = ProxySDK.getComponent().expirableManager();
                if (expirableManager != null) {
                    expirableManager.reschedule(60_000, true); // one minute
                }
                return;
            }
            Map<String,Presence> cachedExpirables = null;
            // Reads the map while holding the manager's monitor, so the read cannot overlap any
            // other block that synchronizes on the same manager.
            synchronized(expirableManager) {
                try {
                    // A failed read leaves cachedExpirables null, which is then handled like an
                    // empty set.
                    cachedExpirables = expirablesCache.get("expirables");
                }
                catch (Exception e) {
                    Timber.e(new Exception(e), "Failed: %s", e.getMessage());
                }
            }
            // 0 means nothing has been found yet. The loop keeps the smallest positive expiresIn;
            // a presence that expires in 0 ms or less is not considered.
            long soonest = 0;
            if (cachedExpirables == null || cachedExpirables.size() == 0) {
                Timber.w("Expirables set is empty!");
            }
            else {
                Timber.i("%d expirables in cache",cachedExpirables.size());
                // A copy is walked: refreshing the self presence below writes to the cached map.
                for (Map.Entry<String,Presence> entry: new HashMap<>(cachedExpirables).entrySet()) {
                    Presence presence = null;
                    try {
                        presence = entry.getValue();
                        // The map entry is used only for its cacheKey; the current presence is
                        // loaded from the presence cache. A null entry throws here, is caught, and
                        // the entry is skipped.
                        presence = presenceCache.get(presence.cacheKey);
                    }
                    catch (Exception e) {
                        Timber.e(new Exception(e), "Failed: %s", e.getMessage());
                        presence = null;
                    }
                    if (presence != null) {
                        long expiresIn = presence.expiresIn();
                        Timber.i("Expirable (id=%s, cachekey=%s, expiresAt=%s ms (~%s min), expired=%b)", presence.getId(), presence.cacheKey, presence.expiresAt(), Math.round(expiresIn / 60_000), presence.isExpired());
                        // For expiresIn values of 300000, -5000 and 120000, the negative one is
                        // ignored and soonest ends as 120000.
                        if (expiresIn > 0 && (soonest == 0 || soonest > expiresIn)) { // we are looking for soonest expiring item in set
                            soonest = expiresIn;
                        }
                        // The self presence is refreshed only once it has expired, whatever its
                        // grant.
                        if ("self".equals(presence.cacheKey)) {
                            if (presence.isExpired()) {
                                Timber.i("Expiring, refreshing self presence (id=%s, expiresIn=%s ms (~%s min), expired=%b)",
                                        presence.getId(), expiresIn, Math.round(expiresIn / 60_000), presence.isExpired());
                                presenceManager.requestSelf();
                            }
                        }
                        else {
                            if (presence.getCurrentGrant() != null) {
                                // refresh when the grant expires within five hours
                                if (presence.getCurrentGrant().exp.getTime() - 18_000_000 <= System.currentTimeMillis()) {
                                    Timber.d("Grant expires in less than %d ms, refreshing presence (id=%s, expired=%b)", presence.getCurrentGrant().expireTimeRemaining(), presence.getCurrentGrant().id, presence.getCurrentGrant().isExpired());
                                    presenceManager.refreshGrants(presence);
                                }
                            }
                            else if (expiresIn < PresenceManager.MIN_TOKEN_THRESHOLD) {
                                Timber.i("Expires in less %d min, replenishing tokens (id=%s, expiresIn=%s ms (~%s min), expired=%b)",
                                        Math.round(PresenceManager.MIN_TOKEN_THRESHOLD/60_000),
                                        presence.getId(), expiresIn, Math.round(expiresIn / 60_000), presence.isExpired());
                                presenceManager.getTokens(presence);
                            }
                        }
                    }
                    else {
                        Timber.w("Presence not in cache!");
                    }
                }
            }
            // The job ends before the next one is booked. When soonest stays 0, because the set
            // was empty or everything had expired, nothing is rescheduled here.
            jobFinished(params, false);
            if (soonest > 0) {
                expirableManager.reschedule(soonest, true);
            }
        }
    }
}
