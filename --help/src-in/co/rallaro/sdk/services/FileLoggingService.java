package co.rallaro.sdk.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.logging.uploads.LogFilesUploader;
import co.rallaro.sdk.util.FileUtil;
import co.rallaro.sdk.util.SharedPreferencesUtil;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Job service that uploads pending log files from the cache directory on a worker thread and
 * reschedules itself through the file logging manager when done.
 */
public class FileLoggingService extends JobService {
    public class ExecuteJobRunnable implements Runnable {
        private JobParameters params;
        private FileLoggingManager fileLoggingManager;

        public ExecuteJobRunnable(JobParameters params, FileLoggingManager fileLoggingManager) {
            this.params  = params;
            this.fileLoggingManager = fileLoggingManager;
        }

        /**
         * Upload is allowed when auto log reporting is on, when the org whitelist setting is true,
         * or when the stored email domain or email appears in the configured lists; null values or
         * lists never match.
         */
        private boolean isUserWhiteListed(Context context) {
            Map<String, ?> settings = SharedPreferencesUtil.getAppSharedPreferences(context);

            String userEmail = (String) settings.get("co.rallaro.sdk.PREFERENCE_USER_INFO_EMAIL");
            String userEmailDomain = (String) settings.get("co.rallaro.sdk.PREFERENCE_USER_EMAIL_DOMAIN");
            boolean autoLogReporting = (boolean) ProxySDK.getAutoLogReportingSetting().get();

            if(autoLogReporting) {
                return true;
            } else if((boolean)ProxySDK.getComponent().fileUploadingOrgWhiteListedSetting().get()){
                return true;
            } else {
                List<String> fileLogUploadingDomains = ProxySDK.getComponent().fileLogUploadingDomainsSetting();
                List<String> fileLogUploadingUsers = ProxySDK.getComponent().fileLogUploadingUsersSetting();

                if(userEmailDomain != null && fileLogUploadingDomains != null && fileLogUploadingDomains.contains(userEmailDomain)) {
                    return true;
                } else return userEmail != null && fileLogUploadingUsers != null && fileLogUploadingUsers.contains(userEmail);
            }
        }

        @Override
        public void run() {
            if(fileLoggingManager == null) {
                // The job is finished before rescheduling so the scheduler does not keep this run
                // open while a new one is queued.
                Timber.w(new NullPointerException("fileLoggingManager is null in ExecuteJobRunnable.run(), re-scheduling job"));
                jobFinished(params, false);
                // The manager is looked up again here because it may have been null only at job
                // start; if it is still null, nothing is rescheduled.
                fileLoggingManager = ProxySDK.getComponent().fileLoggingManager();
                if(fileLoggingManager != null) {
                    fileLoggingManager.schedule(true);
                }
                return;
            }

            // The callback is the only place this path finishes the job, so the job stays open
            // until the uploader invokes it.
            LogFilesUploader.uploadPendingFiles(
                    FileUtil.getCacheDirPath(FileLoggingService.this),
                    isUserWhiteListed(FileLoggingService.this),
                    ProxySDK.getComponent().connectivityManager(),
                    ProxySDK.getComponent().logsApi(),
                    ProxySDK.getComponent().apiErrorConverter(),
                    () -> {
                        FileLoggingService.this.jobFinished(params, false);
                        fileLoggingManager.schedule(true);
                    });
        }
    }//ExecuteJobRunnable

    public FileLoggingService() {
        super();
    }

    @Override
    public void onCreate() {
        Timber.i("FileLoggingService created");
        super.onCreate();
        // Init runs on every service creation because the job may start in a fresh process where
        // the SDK component graph does not exist yet.
        ProxySDK.init(this);
    }

    @Override
    public void onDestroy() {
        Timber.i("FileLoggingService destroyed");
        super.onDestroy();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Timber.i("Starting job (id=%s, deadlineExpired=%b)", params.getJobId(), params.isOverrideDeadlineExpired());
        try {
            // Work runs off the main thread; returning true tells the scheduler the job continues
            // until jobFinished is called.
            new Thread(new ExecuteJobRunnable(params, ProxySDK.getComponent().fileLoggingManager())).start();
            return true;
        } catch (Exception e) {
            Timber.e(new Exception(e), "Exception while starting job: %s", e.toString());
            // Even after a failed start the job is marked finished and true is returned, so the
            // scheduler is not left waiting and does not retry the run.
            jobFinished(params, false);
            return true;
        }
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks the scheduler not to reschedule this stopped run; rescheduling is
        // left to the manager.
        LogFilesUploader.stop();
        return false;
    }
}
