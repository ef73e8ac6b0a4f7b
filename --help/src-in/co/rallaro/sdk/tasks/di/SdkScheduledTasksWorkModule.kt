package co.rallaro.sdk.tasks.di

import androidx.work.multiprocess.RemoteWorkManager

import co.rallaro.sdk.tasks.TasksScheduler
import co.rallaro.sdk.tasks.TasksSchedulerImpl

import dagger.Module
import dagger.Provides

@Module
public class SdkScheduledTasksWorkModule {

    /**
     * Binds the interface to TasksSchedulerImpl so callers depend only on TasksScheduler.
     */
    @Provides
    public fun provideTaskScheduler(remoteWorkManager: RemoteWorkManager): TasksScheduler {
        return TasksSchedulerImpl(remoteWorkManager)
    }
}
