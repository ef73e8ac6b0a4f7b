package co.rallaro.sdk.tasks

import android.content.Context

public interface TasksScheduler {

    /**
     * Runs AdvertiserReStarterWorker repeatedly; repeat calls are meant to be harmless.
     */
    public fun schedulePeriodicAdvertiserGuard(context: Context)

    /**
     * A new call supersedes any restart still pending from an earlier call.
     */
    public fun scheduleSingleShotAdvertiserRestart(context: Context, delayMillis: Long)
}
