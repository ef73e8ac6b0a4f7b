package co.rallaro.telemetry.di

import android.content.Context
import co.rallaro.sdk.dimodules.SdkWorkManagerModule
import co.rallaro.telemetry.core.PxTelemetry
import dagger.BindsInstance
import dagger.Component

@Component(modules = [TelemetryModule::class, SdkWorkManagerModule::class])
interface TelemetryComponent {

    fun telemetry(): PxTelemetry

    @Component.Factory
    interface Factory {
        /**
         * The caller supplies the context; Room needs it to build the telemetry database.
         */
        fun create(@BindsInstance context: Context): TelemetryComponent
    }
}
