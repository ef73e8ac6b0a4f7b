package co.rallaro.telemetry.di;

import android.content.Context;

import co.rallaro.sdk.dimodules.SdkWorkManagerModule;
import co.rallaro.sdk.dimodules.SdkWorkManagerModule_ProvideRemoteWorkManagerFactory;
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
import co.rallaro.telemetry.data.TelemetryRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerTelemetryComponent implements TelemetryComponent {
  public final SdkWorkManagerModule sdkWorkManagerModule;

  public final Context context;

  public final TelemetryModule telemetryModule;

  public DaggerTelemetryComponent(TelemetryModule telemetryModuleParam,
      SdkWorkManagerModule sdkWorkManagerModuleParam, Context contextParam) {
    this.sdkWorkManagerModule = sdkWorkManagerModuleParam;
    this.context = contextParam;
    this.telemetryModule = telemetryModuleParam;
  }

  public static TelemetryComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public PxTelemetry telemetry() {
    // Each use case gets its own repository and database lookup, and two separate class loaders
    // are built; calling telemetry() twice yields two independent PxTelemetryImpl graphs.
    return new PxTelemetryImpl(new QueueWorkUseCase(SdkWorkManagerModule_ProvideRemoteWorkManagerFactory.provideRemoteWorkManager(sdkWorkManagerModule, context)), new LogEventUseCase(telemetryRepositoryImpl()), new ResetCollectorsUseCase(telemetryRepositoryImpl()), new PurgeEventsUseCase(telemetryRepositoryImpl()), new FixProcessingEventsUseCase(telemetryRepositoryImpl()), new CollectPendingEventsUseCase(telemetryRepositoryImpl(), new TelemetryClassLoaderImpl(context)), new RegisterCollectorUseCase(new TelemetryClassLoaderImpl(context), telemetryRepositoryImpl()), new ClearAllUseCase(telemetryRepositoryImpl()), new DispatcherProviderImp(), TelemetryModule_ProvideTelemetryScope$PxTelemetry_Core_productionWorldReleaseFactory.provideTelemetryScope$PxTelemetry_Core_productionWorldRelease(telemetryModule));
  }

  // Returns a new repository on every call, so repositories are never shared between use cases.
  public final TelemetryRepositoryImpl telemetryRepositoryImpl() {
    return new TelemetryRepositoryImpl(TelemetryModule_ProvideTelemetryDatabase$PxTelemetry_Core_productionWorldReleaseFactory.provideTelemetryDatabase$PxTelemetry_Core_productionWorldRelease(telemetryModule, context));
  }

  public static final class Factory implements TelemetryComponent.Factory {
    @Override
    public TelemetryComponent create(Context context) {
      // Rejects a null context at creation time rather than on first use inside a provider.
      Preconditions.checkNotNull(context);
      // Modules are created here with no arguments, so callers can supply only the context.
      return new DaggerTelemetryComponent(new TelemetryModule(), new SdkWorkManagerModule(), context);
    }
  }
}
