package co.rallaro.sdk.tasks.advertiserguard

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.rallaro.sdk.dimodules.SdkScheduledTasksDependenciesModule
import co.rallaro.sdk.tasks.di.DaggerSdkScheduledTasksWorkComponent

/**
 * Runs the advertiser re-starter on the schedule set by TasksScheduler.
 */
class AdvertiserReStarterWorker(
    appContext: Context,
    params: WorkerParameters
) : Worker(appContext, params) {

    override fun doWork(): Result {
        DaggerSdkScheduledTasksWorkComponent.builder()
            .sdkScheduledTasksDependenciesModule(SdkScheduledTasksDependenciesModule(AdvertiserReStarterImpl()))
            .build()
            .advertiserReStarter()
            .restart(applicationContext)
        return Result.success()
    }
}
