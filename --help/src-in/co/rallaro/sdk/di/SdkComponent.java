package co.rallaro.sdk.di;

import android.content.Context;

import co.rallaro.radar.model.Radar;
import co.rallaro.sdk.tasks.TasksScheduler;
import co.rallaro.sdk.tasks.di.SdkScheduledTasksWorkModule;
import co.rallaro.telemetry.core.PxTelemetry;
import co.rallaro.telemetry.di.TelemetryModule;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

/**
 * The graph is built from these three modules; only the bindings annotated as singletons are kept
 * for its lifetime.
 */
@Component(modules = {ProxySdkModule.class, SdkScheduledTasksWorkModule.class, TelemetryModule.class})
@Singleton
public interface SdkComponent {
    /**
     * An instance of Context, which is used within each sub-dependency.
     **/
    Context getApplicationContext();
    Radar getRadar();
    PxTelemetry getTelemetry();
    TasksScheduler tasksScheduler();

    /**
     * Ensures that an instance of Context is passed as a parameter whenever we are creating a Component.
     **/
    @Component.Factory
    interface Factory {
        /**
         * The bound context is returned unchanged by getApplicationContext, so callers should pass
         * the application context, not an activity.
         */
        SdkComponent create(@BindsInstance Context context);
    }
}
