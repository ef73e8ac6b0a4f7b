package co.rallaro.geofence.di

import android.content.Context
import co.rallaro.geofence.GeoFencesManager
import co.rallaro.geofence.core.GeoFenceWorker
import co.rallaro.geofence.receiver.GeoFenceTransitionsBroadcastReceiver
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Component(modules = [GeoFenceModule::class])
@Singleton
interface GeoFenceComponent {

    @Singleton
    fun geoFenceManager(): GeoFencesManager

    @Singleton
    fun inject(geoFenceWorker: GeoFenceWorker)

    @Singleton
    fun inject(geoFenceTransitionsBroadcastReceiver: GeoFenceTransitionsBroadcastReceiver)

    /**
     * The caller supplies the Context, which the module uses to open the Room database.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context
        ): GeoFenceComponent
    }
}
