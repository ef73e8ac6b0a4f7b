package com.dallanex.kastlesdk.services.api;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSUpdatePKOCCredentialsRequest;
import com.dallanex.kastlesdk.services.api.model.response.KSUpdatePKOCCredentialsResponse;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * Job that makes sure a PKOC key pair exists and uploads its public key; the pending flag stays
 * set until the server accepts it.
 */
public class KSUpdatePKOCCredentialsService extends JobService {

    public static final String TAG = KSUpdatePKOCCredentialsService.class.getCanonicalName();

    public JobParameters mJobParameters = null;

    public KSServiceCallback mUpdatePKOCCredentialsCallback = new KSServiceCallback() {

        @Override
        public void onResponse(KSServiceResponse response) {

            // Work moves to a new thread so the job is finished off the callback's thread;
            // jobFinished with false means no reschedule on failure.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (response instanceof KSUpdatePKOCCredentialsResponse) {
                        KSUpdatePKOCCredentialsResponse updatePKOCCredentialsResponse = (KSUpdatePKOCCredentialsResponse) response;

                        if (updatePKOCCredentialsResponse.isSuccess()) {
                            KSLogger.i(null, TAG, "PKOC Credentials Updated Successfully");
                            KSAppPreference.setPKOCKeySyncingPending(false);
                        } else {
                            KSError error = updatePKOCCredentialsResponse.getError();
                            // A failed response always carries an error from
                            // prepareAndSendResponse, so getError is not null here.
                            int code = error.getCode();
                            KSLogger.i(null, TAG, "PKOC Credentials Updated Request : " + error.getDescription() + " Error Code: " + code);
                        }
                    }
                    if (null != mJobParameters) {
                        jobFinished(mJobParameters, false);
                    }
                }
            }).start();
        }
    };

    /**
     * Schedules only when a sync is pending or no key exists yet; despite its name the flag is
     * true when work is needed.
     */
    public static void scheduleSUpdatePKOCCredentialsJob() {
        boolean isPKOCKeySyncNotPending = false;
        try {
            isPKOCKeySyncNotPending = KSAppPreference.isPKOCKeySyncingPending() || !KSPKOCCredentialsManager.getInstance().isKeyExists();
        } catch (Exception e) {
            KSLogger.exception(null, TAG, e);
        }

        if (isPKOCKeySyncNotPending) {
            Context context = DallanexManager.getInstance().getAppContext();
            if (context != null) {
                JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (null != scheduler) {
                    // Job id 1008 is fixed, so scheduling again replaces the pending job instead
                    // of adding one.
                    JobInfo schedulerInfo = new JobInfo.Builder(1008, new ComponentName(context, KSUpdatePKOCCredentialsService.class))
                            .setMinimumLatency(1)
                            .setOverrideDeadline(1)
                            .setPersisted(true)
                            .build();
                    scheduler.schedule(schedulerInfo);
                }
            }
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        this.mJobParameters = params;
        new Thread(new Runnable() {
            @Override
            public void run() {
                KSLogger.i(null, TAG, "Request to update PKOC Credentials");
                String pkocCredentialData = null;
                KSUpdatePKOCCredentialsRequest request = new KSUpdatePKOCCredentialsRequest();
                try {
                    if (KSPKOCCredentialsManager.getInstance().isKeyExists() == false) {
                        boolean keyPairCreated = Utils.generatePKOCKeyPairIfNotExists();
                        // The pending flag is set only when a new pair was really created, so a
                        // later failed upload makes the next schedule call try again.
                        if (keyPairCreated){
                            KSAppPreference.setPKOCKeySyncingPending(true);
                        }
                        KSLogger.i(null, TAG, "Generated PKOC Key Pair : " + keyPairCreated);
                    }

                    pkocCredentialData = Utils.getPKOCPublicKeyHexString();

                } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                    KSLogger.e(null, TAG, e .getMessage());
                    KSLogger.exception(null, TAG, e);
                }

                // A null key, from any keystore error, ends the job with no request and no
                // reschedule.
                if (pkocCredentialData != null) {
                    request.setPKOCCredentials(pkocCredentialData);
                    KSUpdatePKOCCredentialsAPI updatePKOCCredentialsAPI = new KSUpdatePKOCCredentialsAPI(request, mUpdatePKOCCredentialsCallback);
                    updatePKOCCredentialsAPI.executeRequest();
                } else {
                    if (null != mJobParameters) {
                        jobFinished(mJobParameters, false);
                    }
                }
            }
        }).start();

        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // False: a stopped job is not rescheduled by the system.
        return false;
    }
}
