package co.rallaro.geofence.di

import android.content.Context
import androidx.room.Room
import co.rallaro.geofence.GeoFenceBroadcastHandlerImpl
import co.rallaro.geofence.GeoFencesManager
import co.rallaro.geofence.core.GeoFenceHandler
import co.rallaro.geofence.core.GeoFenceHandlerImpl
import co.rallaro.geofence.core.GeoFenceScope
import co.rallaro.geofence.core.GeoFencesManagerImpl
import co.rallaro.geofence.data.GeoFenceDatabase
import co.rallaro.geofence.data.GeoFenceInfoDao
import co.rallaro.geofence.data.GeoFenceRepository
import co.rallaro.geofence.data.GeoFenceRepositoryImpl
import co.rallaro.geofence.receiver.GeoFenceBroadcastHandler
import co.rallaro.sdk.dimodules.SdkWorkManagerModule
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [GeoFenceModule.BindsModule::class, SdkWorkManagerModule::class])
internal class GeoFenceModule {

    /**
     * Room databases are costly to open, so one instance is kept per component.
     */
    @Singleton
    @Provides
    @JvmName("provideGenFenceDatabase\$sdk_geofence_productionWorldRelease")
    internal fun provideGenFenceDatabase(
        context: Context
    ) : GeoFenceDatabase {
        // Destructive fallback drops the stored data on any version change with no migration
        // defined. Multi-instance invalidation keeps observers current when another process writes
        // to the same file.
        return Room.databaseBuilder(
            context,
            GeoFenceDatabase::class.java, GeoFenceDatabase.DATABASE_NAME
        ).fallbackToDestructiveMigration()
            .enableMultiInstanceInvalidation()
            .build()
    }

    @Singleton
    @Provides
    @JvmName("provideGenFenceDao\$sdk_geofence_productionWorldRelease")
    internal fun provideGenFenceDao(
        db: GeoFenceDatabase
    ) : GeoFenceInfoDao {
        return db.getGeoFenceDao()
    }

    /**
     * Always hands back the shared GeoFenceScope.INSTANCE, so every injection point uses one scope
     * object.
     */
    @Singleton
    @Provides
    @JvmName("provideGeoFenceScopeScope\$sdk_geofence_productionWorldRelease")
    internal fun provideGeoFenceScopeScope(): GeoFenceScope {
        return GeoFenceScope.INSTANCE
    }

    /**
     * Binds maps each interface to its injectable implementation without writing a provider body.
     */
    @Module
    interface BindsModule {

        @Binds
        fun bindGeoFenceManager(implementation: GeoFencesManagerImpl): GeoFencesManager

        @Binds
        fun bindGeoFenceRepository(implementation: GeoFenceRepositoryImpl): GeoFenceRepository

        @Binds
        fun bindGeoFenceHandler(implementation: GeoFenceHandlerImpl): GeoFenceHandler

        @Binds
        fun bindGeoFenceBroadcastHandler(implementation: GeoFenceBroadcastHandlerImpl): GeoFenceBroadcastHandler
    }
}
