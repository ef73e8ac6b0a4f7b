/*
 * Posts device health reports to the API and schedules a recurring background job that runs
 * HealthService. postHealth enqueues a Retrofit call and maps its outcome onto the caller's
 * ApiCallback, turning error bodies into exceptions through the injected converter. schedule uses
 * JobScheduler with the fixed job id 5. It stores the creation time in the job extras so that
 * later calls can tell whether a pending job still has time left.
 */
package co.rallaro.sdk.api;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import androidx.annotation.NonNull;

import co.rallaro.sdk.api.http.ApiCallback;
import co.rallaro.sdk.services.HealthService;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

import timber.log.Timber;

public class HealthManager {
    /**
     * Minimum delay before a health run; the deadline allows one extra hour on top of it.
     */
    private static final int DURATION_HOURS = 4;

    private Context context;
    private Api api;
    private Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter;

    public HealthManager(Context context, Api api,
                         Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter) {
        this.context = context;
        this.api = api;
        this.apiErrorConverter = apiErrorConverter;
    }

    /**
     * Returns at once; the outcome arrives later through the callback.
     */
    public void postHealth(final String presenceId, HealthRequest request,
                           final ApiCallback<HealthResponse> callback) {
        Call<HealthResponse> call = api.postHealth(presenceId, request);
        call.enqueue(new Callback<HealthResponse>() {
            @Override
            public void onResponse(@NonNull Call<HealthResponse> call, @NonNull Response<HealthResponse> response) {
                if (!response.isSuccessful()) {
                    try {
                        // A 404 becomes NotFound without reading the converted error. Any other
                        // code reads error.error, so a null conversion result ends in the catch
                        // below.
                        co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("Failed to post health: %s, code=%d", error, response.code());
                        if (response.code() == 404) {
                            callback.onFailure(new NotFound());
                        } else {
                            callback.onFailure(new Exception(error.error));
                        }
                    } catch (Exception e) {
                        // If the error body cannot be converted, the exception is logged and
                        // passed to the callback.
                        Timber.e(new Exception(e), "Failed to post health: message=%s, code=%d", response.message(), response.code());
                        callback.onFailure(e);
                    }
                } else {
                    Timber.i("Health posted successfully for presence id=%s", presenceId);
                    HealthResponse res = response.body();
                    callback.onSuccess(res);
                }
            }

            @Override
            public void onFailure(@NonNull Call<HealthResponse> call, @NonNull Throwable t) {
                // Transport failures such as lost connectivity or timeouts arrive here rather than
                // as HTTP error codes.
                Timber.e(new Exception(t), "Failed: %s", t.getMessage());
                callback.onFailure(t);
            }

        });
    }

    /**
     * With restart false, a pending job 5 whose wait has not run out is kept and the method
     * returns early. Otherwise a new job is scheduled under the same id, which replaces any
     * pending one.
     */
    public void schedule(boolean restart) {
        JobScheduler jobScheduler = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler == null) {
            Timber.e(new NullPointerException("JobScheduler is not available on this device"));
            return;
        }
        if (!restart) {
            List<JobInfo> jobInfos = jobScheduler.getAllPendingJobs();
            if (jobInfos != null && jobInfos.size() > 0) {
                for (JobInfo job : jobInfos) {
                    if (job.getId() == 5) {
                        PersistableBundle bundle = job.getExtras();
                        // A job without this extra reads 0, so its remaining time comes out
                        // negative and a new job is scheduled.
                        long createdAt = bundle.getLong("co.rallaro.util.createdAt", 0);
                        // Example: a job created at T with a 4-hour minimum latency and checked at
                        // T plus 1 hour has 3 hours remaining, so nothing new is scheduled.
                        long fromNowMs = (createdAt + job.getMinLatencyMillis() - System.currentTimeMillis());
                        if (fromNowMs > 0) {
                            Timber.i("Job already scheduled in ~%d min, no need to reschedule this one, id=%d",
                                    Math.round(fromNowMs/(60*1000)), 5);
                            return;
                        }
                    }
                }
            }
        }

        ComponentName serviceComponent = new ComponentName(context, HealthService.class);
        PersistableBundle extras = new PersistableBundle();
        // Read back by the pending-job check on later calls.
        extras.putLong("co.rallaro.util.createdAt", System.currentTimeMillis());

        JobInfo.Builder builder = new JobInfo.Builder(5, serviceComponent);
        // Sets a 14,400,000 ms minimum latency and a 5-hour override deadline. The job waits for
        // an unmetered network, and setPersisted keeps it across device reboots.
        builder
                .setMinimumLatency(DURATION_HOURS * 60 * 60 * 1000)
                .setOverrideDeadline((DURATION_HOURS + 1) * 60 * 60 * 1000)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                .setPersisted(true)
                .setExtras(extras);
        JobInfo jobInfo = builder.build();

        int result = jobScheduler.schedule(jobInfo);
        if (result == JobScheduler.RESULT_SUCCESS) {
            Timber.i("Scheduled job id=%d (health) in ~%d min", 5, Math.round(DURATION_HOURS * 60));
        } else {
            Timber.w("Failed to schedule job id=%d: result code %d", 5, result);
        }
    }


}
