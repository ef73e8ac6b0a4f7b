package co.rallaro.sdk.tasks.di

import co.rallaro.sdk.dimodules.SdkScheduledTasksDependenciesModule
import co.rallaro.sdk.tasks.advertiserguard.AdvertiserReStarter

import dagger.Component

/**
 * Builds the dependencies a scheduled worker needs to get an AdvertiserReStarter outside the app's
 * main graph.
 */
@Component(modules = [SdkScheduledTasksDependenciesModule::class])
public interface SdkScheduledTasksWorkComponent {
    public fun advertiserReStarter(): AdvertiserReStarter
}
