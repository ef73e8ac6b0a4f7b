/*
 * Supplies the telemetry graph's concrete pieces: a Room database, the scope object and
 * interface-to-implementation bindings, so callers ask for core interfaces while Dagger builds the
 * data-layer classes.
 */
package co.rallaro.telemetry.di

import android.content.Context
import androidx.room.Room
import co.rallaro.telemetry.core.DispatcherProvider
import co.rallaro.telemetry.core.DispatcherProviderImp
import co.rallaro.telemetry.core.PxTelemetry
import co.rallaro.telemetry.core.PxTelemetryImpl
import co.rallaro.telemetry.core.TelemetryClassLoader
import co.rallaro.telemetry.core.TelemetryClassLoaderImpl
import co.rallaro.telemetry.core.TelemetryRepository
import co.rallaro.telemetry.core.TelemetryScope
import co.rallaro.telemetry.data.TelemetryDatabase
import co.rallaro.telemetry.data.TelemetryRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(includes = [TelemetryModule.BindsModule::class])
internal class TelemetryModule {

    @Provides
    @JvmName("provideTelemetryDatabase\$PxTelemetry_Core_productionWorldRelease")
    internal fun provideTelemetryDatabase(context: Context): TelemetryDatabase {
        // Opens the database file named PxTelemetry; on a schema version change without a
        // migration, Room drops and recreates the tables, losing stored telemetry, while
        // multi-instance invalidation lets instances in other processes see table changes.
        return Room.databaseBuilder(
            context,
            TelemetryDatabase::class.java, "PxTelemetry"
        ).fallbackToDestructiveMigration().enableMultiInstanceInvalidation()
            .build()
    }

    @Provides
    @JvmName("provideTelemetryScope\$PxTelemetry_Core_productionWorldRelease")
    internal fun provideTelemetryScope(): TelemetryScope = TelemetryScope.INSTANCE

    @Module
    interface BindsModule {

        @Binds
        fun bindTelemetryRepository(implementation: TelemetryRepositoryImpl): TelemetryRepository

        @Binds
        fun bindsTelemetry(implementation: PxTelemetryImpl): PxTelemetry

        @Binds
        fun bindDispatcherProvider(implementation: DispatcherProviderImp): DispatcherProvider

        @Binds
        fun bindClassLoader(implementation: TelemetryClassLoaderImpl): TelemetryClassLoader
    }
}
