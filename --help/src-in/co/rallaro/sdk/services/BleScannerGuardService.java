package co.rallaro.sdk.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.settings.Setting;
import co.rallaro.sdk.util.RuntimeUtil;

import com.polidea.rxandroidble2.RxBleClient;

import timber.log.Timber;

/**
 * Job that restarts the BLE scanner when signal is enabled and Bluetooth is ready,
 * then reschedules itself.
 */
public class BleScannerGuardService extends JobService {

    /**
     * Attempt to (re)start the BLE scanner
     */
    private void restartScanner() {
        Timber.i("Sending intent to restart scanner");
        if (RuntimeUtil.isBackgroundLocationGranted(getApplicationContext())) {
            ProxySDK.startBleScannerService(this.getApplicationContext(), false, true, null);
        }
    }

    @Override
    public void onCreate() {
        Timber.i("BleScannerGuardService created");
        super.onCreate();
        ProxySDK.init(this);
    }

    @Override
    public void onDestroy() {
        Timber.i("BleScannerGuardService destroyed");
        super.onDestroy();
    }

    /**
     * Work is posted to the main looper and the job stays active; true tells the system that
     * jobFinished will be called later.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        Timber.i("Starting job (id=%s, deadlineExpired=%b)", params.getJobId(), params.isOverrideDeadlineExpired());
        try {
            new Handler(Looper.getMainLooper())
                    .post(new ExecuteJobRunnable(params, ProxySDK.getComponent().scannerGuardManager(), ProxySDK.getComponent().signalEnabledSetting()));
            return true;

        } catch (Exception e) {
            // Any failure while posting ends the job without a system retry, yet true is still
            // returned.
            Timber.e(new Exception(e), "Exception while starting job: %s", e.toString());
            jobFinished(params, false);
        }

        return true;
    }

    /**
     * Returning false means a stopped job is not rescheduled by the system; rescheduling happens
     * only through schedule(true) in run().
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }


    public class ExecuteJobRunnable implements Runnable{

        private JobParameters params;
        private BleScannerGuardManager scannerGuardManager;
        private Setting<Boolean> signalEnabled;

        public ExecuteJobRunnable(JobParameters params, BleScannerGuardManager scannerGuardManager, Setting<Boolean> signalEnabled) {
            this.scannerGuardManager = scannerGuardManager;
            this.signalEnabled = signalEnabled;
            this.params = params;
        }


        @Override
        public void run() {
            // A missing manager ends this job and retries fetching it once; if it is still null,
            // nothing is rescheduled and the guard stops.
            if (scannerGuardManager == null) {
                Timber.w(new NullPointerException("scannerGuardManager is null in ExecuteJobRunnable.run(), re-scheduling job"));
                jobFinished(params, false);
                scannerGuardManager = ProxySDK.getComponent().scannerGuardManager();
                if (scannerGuardManager != null) scannerGuardManager.schedule(true);
            } else {
                // Scanner restarts only when signal is enabled and the BLE client reports READY;
                // the job is finished and rescheduled either way.
                if (signalEnabled.get() && ProxySDK.getComponent().rxBleClient().getState().equals(RxBleClient.State.READY)) {
                    restartScanner();
                }
                jobFinished(params, false);
                scannerGuardManager.schedule(true);
            }
        }
    }
}
