package co.rallaro.sdk.dimodules

import co.rallaro.sdk.tasks.advertiserguard.AdvertiserReStarter

import dagger.Module
import dagger.Provides

/**
 * Used to manage modules created from within the SDK for scheduled tasks dependencies
 *
 * Right now this is is only self-managed dependencies such as AdvertiserReStarter.
 */
@Module
class SdkScheduledTasksDependenciesModule(
    private val advertiserReStarter: AdvertiserReStarter,
) {

    /**
     * Supplies the constructor's instance as is, so every injection point gets the same
     * AdvertiserReStarter the SDK created.
     */
    @Provides
    fun provideAdvertiserReStarter(): AdvertiserReStarter = advertiserReStarter

}
