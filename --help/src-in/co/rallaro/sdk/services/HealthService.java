package co.rallaro.sdk.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.api.ExpirableManager;
import co.rallaro.sdk.api.HealthManager;
import co.rallaro.sdk.api.HealthRequest;
import co.rallaro.sdk.api.HealthResponse;
import co.rallaro.sdk.api.NotFound;
import co.rallaro.sdk.api.Presence;
import co.rallaro.sdk.api.PresenceHealth;
import co.rallaro.sdk.api.PresenceManager;
import co.rallaro.sdk.api.http.ApiCallback;

import com.vincentbrison.openlibraries.android.dualcache.DualCache;

import java.util.Date;
import java.util.Map;

import timber.log.Timber;

/**
 * Job service that posts unposted health reports for cached presences to the API, one request for
 * each eligible presence.
 */
public class HealthService extends JobService {
    public class ExecuteJobRunnable implements Runnable {
        private JobParameters params;
        private HealthManager healthManager;
        private DualCache<Map<String, Presence>> expirablesCache;
        private final ExpirableManager expirableManager;
        private PresenceManager presenceManager;

        public ExecuteJobRunnable(JobParameters params,
                                  DualCache<Map<String, Presence>> expirablesCache,
                                  HealthManager healthManager,
                                  ExpirableManager expirableManager,
                                  PresenceManager presenceManager) {
            this.params = params;
            this.expirablesCache = expirablesCache;
            this.healthManager = healthManager;
            this.expirableManager = expirableManager;
            this.presenceManager = presenceManager;
        }

        @Override
        public void run() {
            if(healthManager == null) {
                Timber.w(new NullPointerException("HealthManager is null in ExecuteJobRunnable.run(), re-scheduling job"));
                // The job is finished before rescheduling; a manager still null after the lookup
                // means no new run is queued.
                jobFinished(params, false);
                healthManager = ProxySDK.getComponent().healthManager();
                if(healthManager != null) {
                    healthManager.schedule(true);
                }
                return;
            }

            Map<String, Presence> expirables = null;

            // Locks on the expirable manager so this read does not overlap other code that syncs
            // on the same object while updating the cache.
            synchronized(expirableManager) {
                try{
                    expirables = expirablesCache.get("expirables");
                } catch(Exception e) {
                    Timber.e(new Exception(e));
                }
            }

            if(expirables != null && expirables.size() != 0) {
                Timber.i("%d expirables in cache",
                        expirables.size());

                for (Map.Entry<String, Presence> expirable : expirables.entrySet()) {
                    // An empty key is used when the cache key cannot be read; lookup with it is
                    // expected to return null and the entry is skipped.
                    String key = "";

                    try {
                        key = expirable.getValue().cacheKey;
                    } catch (ArrayIndexOutOfBoundsException e) {
                        Timber.e(new Exception(e));
                    }

                    Presence presence = presenceManager.getImmediate(key);

                    // The "self" presence is never reported.
                    if(presence == null || ("self".equals(presence.cacheKey))) {
                        Timber.w("Presence null, not processing health report");
                        continue;
                    }

                    String presenceId = presence.id;
                    PresenceHealth presenceHealth = presence.health;

                    if (presenceHealth != null) {
                        if (!presenceHealth.posted) {
                            // Model and health text must both be present; a report missing either
                            // is skipped and stays unposted, so a later run tries it again.
                            if (TextUtils.isEmpty(presenceHealth.model)) {
                                Timber.e(new Exception(),
                                        "Not posting health, missing model for presence id=%s, name=%s", presenceId, presence.name());
                                continue;
                            }
                            if (TextUtils.isEmpty(presence.health.health)) {
                                Timber.e(new Exception(),
                                        "Not posting health, missing health for presence id=%s, name=%s", presenceId, presence.name());
                                continue;
                            }
                            Timber.i("Posting health for presence id=%s, name=%s", presenceId, presence.name());
                            // The request is sent asynchronously; the job is finished below
                            // without waiting for the callbacks.
                            healthManager.postHealth(presenceId,
                                    new HealthRequest(
                                            presenceHealth.bleName,
                                            presenceHealth.model,
                                            presenceHealth.health,
                                            presenceHealth.fw,
                                            presenceHealth.hw,
                                            presenceHealth.sw,
                                            null,
                                            new Date()),
                                    new ApiCallback<HealthResponse>() {
                                        @Override
                                        public void onFailure(Throwable throwable) {
                                            Timber.e(new Exception(throwable));

                                            // On NotFound, registering a null response records the
                                            // outcome so the report is not posted again; other
                                            // failures leave it to retry.
                                            if(throwable instanceof NotFound) {
                                                presenceManager.registerHealthResponse(presence, null);
                                            }
                                        }

                                        @Override
                                        public void onSuccess(HealthResponse healthResponse) {
                                            presenceManager.registerHealthResponse(presence, healthResponse);
                                        }
                                    }
                            );
                        } else {
                            Timber.w("Health already posted for presence id=%s, name=%s", presenceId, presence.name());
                        }
                    } else {
                        Timber.w("No health report to send for presence id=%s, name=%s", presenceId, presence.name());
                    }
                }
            } else {
                Timber.w("Expirables set is empty!");
            }

            jobFinished(params, false);
        }
    }//ExecuteJobRunnable

    public HealthService() {
        super();
    }

    @Override
    public void onCreate() {
        Timber.i("HealthService created");
        super.onCreate();
        ProxySDK.init(this);
    }

    @Override
    public void onDestroy() {
        Timber.i("HealthService destroyed");
        super.onDestroy();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Timber.i("Starting job (id=%s, deadlineExpired=%b)", params.getJobId(), params.isOverrideDeadlineExpired());
        try {
            // Posted to the main looper, so the cache read and loop run on the main thread, and
            // the job stays open until jobFinished.
            new Handler(Looper.getMainLooper()).post(new ExecuteJobRunnable(
                    params,
                    ProxySDK.getComponent().expirablesCache(),
                    ProxySDK.getComponent().healthManager(),
                    ProxySDK.getComponent().expirableManager(),
                    ProxySDK.getComponent().presenceManager()));
            return true;
        } catch (Exception e) {
            Timber.e(new Exception(e), "Exception while starting job: %s", e.toString());
            // Finishing the job and still returning true keeps the scheduler from waiting on work
            // that never started.
            jobFinished(params, false);
            return true;
        }
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
