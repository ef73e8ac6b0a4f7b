package com.dallanex.kastlesdk.telmetia;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.telmetia.accesssdk.enums.AlPayloadType;
import com.telmetia.accesssdk.models.AlPayload;
import com.telmetia.accesssdk.models.AlRight;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

/**
 * Job service that enrolls the device if needed, then fetches rights, then fetches the payload for
 * the first BLE_Platinum right. Every path ends the job with jobFinished(..., false), so the job
 * is never rescheduled.
 */
public class KSTelmetiaDataService extends JobService {
    public static final String TAG = KSTelmetiaDataService.class.getCanonicalName();
    public JobParameters mJobParameters = null;
    public KSOfflineLockPresenter mPresenter;

    /**
     * Enrollment result. On success, rights are pulled next; on failure, the job ends here.
     */
    public KSTelmetiaInitCallback mInitCallback = new KSTelmetiaInitCallback() {
        @Override
        public void onSuccess(boolean success) {
            KSLogger.i(null, TAG, "Enrollment - " + (success ? "Success" : "Failed"));
            if (success) {
                mPresenter.pullRights(true, mRightCallback);
            } else {
                if (mJobParameters != null) {
                    jobFinished(mJobParameters, false);
                }
            }
        }
    };

    public KSRightCallback mRightCallback = new KSRightCallback() {
        @Override
        public void onError(Throwable e) {
            KSLogger.e(null, TAG, "Error in fetching Telmetia Rights : " + e.getMessage());

            if (mJobParameters != null) {
                jobFinished(mJobParameters, false);
            }
        }

        @Override
        public void onSuccess(AlRight[] alRights) {
            // A null or empty rights array is treated as a fetch error and ends the job.
            if (alRights != null && alRights.length > 0) {
                KSLogger.i(null, TAG, "Successfully fetched Telmetia Rights");
                AlRight telmetiaRight = null;

                for (AlRight alRight : alRights) {
                    if (alRight != null) {
                        AlPayloadType[] alPayloadTypes = alRight.getPayloadTypes();

                        // This break only leaves the inner loop. The outer loop keeps going, so
                        // the last right carrying BLE_Platinum wins, not the first.
                        for (AlPayloadType payloadType : alPayloadTypes) {
                            if (payloadType == AlPayloadType.BLE_Platinum) {
                                telmetiaRight = alRight;
                                break;
                            }
                        }
                    }
                }

                // No BLE_Platinum right means no payload is requested, and the job ends.
                if (telmetiaRight != null) {

                    mPresenter.pullPayload(telmetiaRight, true, mPayloadCallback);
                } else {
                    KSLogger.e(null, TAG, "Not find in appropriate rights in response");

                    if (mJobParameters != null) {
                        jobFinished(mJobParameters, false);
                    }
                }
            } else {
                KSLogger.e(null, TAG, "Error in fetching Telmetia Rights");

                if (mJobParameters != null) {
                    jobFinished(mJobParameters, false);
                }
            }
        }
    };

    public KSPayloadCallback mPayloadCallback = new KSPayloadCallback() {
        @Override
        public void onError(Throwable e) {
            KSLogger.e(null, TAG, "Error in fetching Telmetia Payloads : " + e.getMessage());

            if (mJobParameters != null) {
                jobFinished(mJobParameters, false);
            }
        }

        @Override
        public void onSuccess(AlPayload[] alPayloads) {
            // The payload content is only logged here. The job ends whether the array is empty or
            // not.
            if (alPayloads != null && alPayloads.length > 0) {
                KSLogger.i(null, TAG, "Successfully fetched Telmetia Payloads");
            } else {
                KSLogger.e(null, TAG, "Error in fetching Telmetia Payloads");
            }

            if (mJobParameters != null) {
                jobFinished(mJobParameters, false);
            }
        }
    };

    /**
     * Does nothing if the app context or the JobScheduler is unavailable. Job id 1005 must stay
     * distinct from the init service's 1006, or scheduling one would replace the other.
     */
    public static void scheduleTelmetiaDataService() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);

            if (jobScheduler != null) {
                ComponentName serviceName = new ComponentName(context, KSTelmetiaDataService.class);
                // A minimum latency and override deadline of 1 ms make the job run almost
                // immediately, with no other constraints.
                jobScheduler.schedule(new JobInfo.Builder(1005, serviceName)
                        .setMinimumLatency(1)
                        .setOverrideDeadline(1)
                        .build());
            }
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // Kept so the asynchronous callbacks can call jobFinished once their chain ends.
        mJobParameters = params;

        // The presenter calls run on a separate thread so they do not block the main thread, where
        // onStartJob is invoked.
        Thread dataPullThread = new Thread(new Runnable() {
            @Override
            public void run() {
                mPresenter = new KSOfflineLockPresenter();

                // Enrollment runs only while the stored flag is unset; otherwise it goes straight
                // to fetching rights.
                if (!KSAppPreference.isTelmetiaEnrollmentFlag()) {
                    KSLogger.i(null, TAG, "Request to do enrollment for Telmetia Lock Support");
                    mPresenter.enrollDevice(mInitCallback);
                } else {
                    KSLogger.i(null, TAG, "Request to fetch Telmetia Rights");
                    mPresenter.pullRights(true, mRightCallback);
                }
            }
        });
        dataPullThread.start();

        // Returning true keeps the job alive until one of the callbacks calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means the job is not retried if the system stops it.
        return false;
    }
}
