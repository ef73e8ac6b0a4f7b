package co.rallaro.sdk.tasks

import android.content.Context

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.multiprocess.RemoteWorkManager

import co.rallaro.sdk.tasks.advertiserguard.AdvertiserReStarterWorker

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

internal class TasksSchedulerImpl @Inject constructor(
    private val remoteWorkManager: RemoteWorkManager
) : TasksScheduler {

    override fun schedulePeriodicAdvertiserGuard(context: Context) {
        Timber.d("Scheduling the advertiser guard.")

        // Init an initial delay for 6 am of the next day
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        // HOUR_OF_DAY is 0..23, so the delay runs from 7 to 30 whole hours, e.g. at 15:xx it is 15
        // hours, landing at 6:xx the next day with the minutes kept.
        val initialDelay = (24 - hour) + 6

        val workRequest = PeriodicWorkRequest
            // Set it to run every 12 hours
            .Builder(AdvertiserReStarterWorker::class.java, 12L, TimeUnit.HOURS)
            // Delay the initial scheduling to 6 am the next day
            .setInitialDelay(initialDelay.toLong(), TimeUnit.HOURS)
            .build()

        // KEEP leaves an already enqueued guard under this name untouched, so calling this on
        // every start neither resets the initial delay nor stacks duplicates.
        remoteWorkManager.enqueueUniquePeriodicWork(
            SCHEDULED_PERIODIC_ADVERTISER_GUARD,
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )
    }

    override fun scheduleSingleShotAdvertiserRestart(context: Context, delayMillis: Long) {
        // Integer division truncates, so 90,000 ms logs as 1 minute and 0 hours; only the log is
        // affected, the request uses delayMillis.
        val seconds = delayMillis / 1000
        val minutes = seconds / 60
        val hours = minutes / 60

        Timber.d(
            "Scheduling the advertiser single shot re-starter to run in %s minutes (~%s hours).",
            minutes,
            hours
        )

        val workRequest = OneTimeWorkRequest
            // Set it to run after the requested delay
            .Builder(AdvertiserReStarterWorker::class.java)
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .build()

        // REPLACE cancels any pending restart under this name, so only the latest requested delay
        // ever fires.
        remoteWorkManager.enqueueUniqueWork(
            SCHEDULED_SINGLE_SHOT_ADVERTISER_RESTART,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

    private companion object {
        private const val SCHEDULED_SINGLE_SHOT_ADVERTISER_RESTART = "AdvertiserSingleShotRestart"
        private const val SCHEDULED_PERIODIC_ADVERTISER_GUARD = "AdvertiserGuard"
    }
}
