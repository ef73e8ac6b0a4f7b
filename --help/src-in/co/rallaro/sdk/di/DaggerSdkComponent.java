package co.rallaro.sdk.di;

import android.content.Context;

import androidx.work.multiprocess.RemoteWorkManager;

import co.rallaro.radar.model.Radar;
import co.rallaro.radar.model.RadarResultParser_Factory;
import co.rallaro.radar.model.Radar_Factory;
import co.rallaro.sdk.dimodules.SdkWorkManagerModule;
import co.rallaro.sdk.dimodules.SdkWorkManagerModule_ProvideRemoteWorkManagerFactory;
import co.rallaro.sdk.tasks.TasksScheduler;
import co.rallaro.sdk.tasks.di.SdkScheduledTasksWorkModule;
import co.rallaro.sdk.tasks.di.SdkScheduledTasksWorkModule_ProvideTaskSchedulerFactory;
import co.rallaro.telemetry.core.ClearAllUseCase;
import co.rallaro.telemetry.core.CollectPendingEventsUseCase;
import co.rallaro.telemetry.core.DispatcherProviderImp;
import co.rallaro.telemetry.core.FixProcessingEventsUseCase;
import co.rallaro.telemetry.core.LogEventUseCase;
import co.rallaro.telemetry.core.PurgeEventsUseCase;
import co.rallaro.telemetry.core.PxTelemetry;
import co.rallaro.telemetry.core.PxTelemetryImpl;
import co.rallaro.telemetry.core.QueueWorkUseCase;
import co.rallaro.telemetry.core.RegisterCollectorUseCase;
import co.rallaro.telemetry.core.ResetCollectorsUseCase;
import co.rallaro.telemetry.core.TelemetryClassLoaderImpl;
import co.rallaro.telemetry.data.TelemetryDatabase;
import co.rallaro.telemetry.data.TelemetryRepositoryImpl;
import co.rallaro.telemetry.di.TelemetryModule;
import co.rallaro.telemetry.di.TelemetryModule_ProvideTelemetryDatabase$PxTelemetry_Core_productionWorldReleaseFactory;
import co.rallaro.telemetry.di.TelemetryModule_ProvideTelemetryScope$PxTelemetry_Core_productionWorldReleaseFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only radar is held for the component's lifetime; every other object here is rebuilt on each
 * request.
 */
@DaggerGenerated
public final class DaggerSdkComponent implements SdkComponent {
  private Provider<Radar> radarProvider;

  /**
   * Self-reference kept in the generated layout; nothing shown reads it.
   */
  private final DaggerSdkComponent sdkComponent = this;

  private final SdkScheduledTasksWorkModule sdkScheduledTasksWorkModule;

  private final SdkWorkManagerModule sdkWorkManagerModule;

  private final TelemetryModule telemetryModule;

  private final Context context;

  private DaggerSdkComponent(SdkWorkManagerModule sdkWorkManagerModuleParam,
      SdkScheduledTasksWorkModule sdkScheduledTasksWorkModuleParam,
      TelemetryModule telemetryModuleParam, Context contextParam) {
    this.sdkScheduledTasksWorkModule = sdkScheduledTasksWorkModuleParam;
    this.sdkWorkManagerModule = sdkWorkManagerModuleParam;
    this.context = contextParam;
    this.telemetryModule = telemetryModuleParam;
    // Module fields must be set before initialize runs, because providers built there may read
    // them.
    initialize(sdkWorkManagerModuleParam, sdkScheduledTasksWorkModuleParam, telemetryModuleParam, contextParam);

  }

  private ClearAllUseCase clearAllUseCase() {
    return new ClearAllUseCase(telemetryRepositoryImpl());
  }

  private CollectPendingEventsUseCase collectPendingEventsUseCase() {
    return new CollectPendingEventsUseCase(telemetryRepositoryImpl(), telemetryClassLoaderImpl());
  }

  public static SdkComponent.Factory factory() {
    return new Factory();
  }

  private FixProcessingEventsUseCase fixProcessingEventsUseCase() {
    return new FixProcessingEventsUseCase(telemetryRepositoryImpl());
  }

  private void initialize(final SdkWorkManagerModule sdkWorkManagerModuleParam,
      final SdkScheduledTasksWorkModule sdkScheduledTasksWorkModuleParam,
      final TelemetryModule telemetryModuleParam, final Context contextParam) {
    // DoubleCheck makes radar a lazily built single instance, so repeated getRadar calls return
    // the same object, even across threads.
    this.radarProvider = DoubleCheck.provider(Radar_Factory.create(RadarResultParser_Factory.create()));
  }

  private LogEventUseCase logEventUseCase() {
    return new LogEventUseCase(telemetryRepositoryImpl());
  }

  private PurgeEventsUseCase purgeEventsUseCase() {
    return new PurgeEventsUseCase(telemetryRepositoryImpl());
  }

  /**
   * Each call builds a new telemetry graph, with fresh use cases, repository and database handles;
   * callers wanting one shared instance must keep the result themselves.
   */
  private PxTelemetryImpl pxTelemetryImpl() {
    return new PxTelemetryImpl(queueWorkUseCase(), logEventUseCase(), resetCollectorsUseCase(), purgeEventsUseCase(), fixProcessingEventsUseCase(), collectPendingEventsUseCase(), registerCollectorUseCase(), clearAllUseCase(), new DispatcherProviderImp(), TelemetryModule_ProvideTelemetryScope$PxTelemetry_Core_productionWorldReleaseFactory.provideTelemetryScope$PxTelemetry_Core_productionWorldRelease(telemetryModule));
  }

  private QueueWorkUseCase queueWorkUseCase() {
    return new QueueWorkUseCase(remoteWorkManager());
  }

  private RegisterCollectorUseCase registerCollectorUseCase() {
    return new RegisterCollectorUseCase(telemetryClassLoaderImpl(), telemetryRepositoryImpl());
  }

  /**
   * Not cached, so the queue-work use case and the task scheduler each get their own lookup from
   * the module.
   */
  private RemoteWorkManager remoteWorkManager() {
    return SdkWorkManagerModule_ProvideRemoteWorkManagerFactory.provideRemoteWorkManager(sdkWorkManagerModule, context);
  }

  private ResetCollectorsUseCase resetCollectorsUseCase() {
    return new ResetCollectorsUseCase(telemetryRepositoryImpl());
  }

  private TelemetryClassLoaderImpl telemetryClassLoaderImpl() {
    return new TelemetryClassLoaderImpl(context);
  }

  /**
   * Called once per repository, so one telemetry graph may ask the module for the database several
   * times; any sharing depends on the module.
   */
  private TelemetryDatabase telemetryDatabase() {
    return TelemetryModule_ProvideTelemetryDatabase$PxTelemetry_Core_productionWorldReleaseFactory.provideTelemetryDatabase$PxTelemetry_Core_productionWorldRelease(telemetryModule, context);
  }

  private TelemetryRepositoryImpl telemetryRepositoryImpl() {
    return new TelemetryRepositoryImpl(telemetryDatabase());
  }

  @Override
  public Context getApplicationContext() {
    return context;
  }

  @Override
  public Radar getRadar() {
    return radarProvider.get();
  }

  @Override
  public PxTelemetry getTelemetry() {
    // Unscoped despite the component's singleton annotation; only radar is cached.
    return pxTelemetryImpl();
  }

  @Override
  public TasksScheduler tasksScheduler() {
    // Scheduler and telemetry queueing both go through remote work manager lookups built from the
    // same context.
    return SdkScheduledTasksWorkModule_ProvideTaskSchedulerFactory.provideTaskScheduler(sdkScheduledTasksWorkModule, remoteWorkManager());
  }

  public static final class Factory implements SdkComponent.Factory {
    private Factory() {
    }

    @Override
    public SdkComponent create(Context context) {
      // Fails fast on a null context, before any module is created.
      Preconditions.checkNotNull(context);
      return new DaggerSdkComponent(new SdkWorkManagerModule(), new SdkScheduledTasksWorkModule(), new TelemetryModule(), context);
    }
  }
}
