package co.rallaro.telemetry.di;

import android.content.Context;

import co.rallaro.telemetry.data.TelemetryDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the database binding; it caches nothing, so each get() asks the module again.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TelemetryModule_ProvideTelemetryDatabase$PxTelemetry_Core_productionWorldReleaseFactory implements Factory<TelemetryDatabase> {
  public final TelemetryModule module;

  public final Provider<Context> contextProvider;

  public TelemetryModule_ProvideTelemetryDatabase$PxTelemetry_Core_productionWorldReleaseFactory(
      TelemetryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelemetryDatabase get() {
    // The context is pulled from its provider on every get(), not captured once.
    return provideTelemetryDatabase$PxTelemetry_Core_productionWorldRelease(module, contextProvider.get());
  }

  public static TelemetryModule_ProvideTelemetryDatabase$PxTelemetry_Core_productionWorldReleaseFactory create(
      TelemetryModule module, Provider<Context> contextProvider) {
    return new TelemetryModule_ProvideTelemetryDatabase$PxTelemetry_Core_productionWorldReleaseFactory(module, contextProvider);
  }

  public static TelemetryDatabase provideTelemetryDatabase$PxTelemetry_Core_productionWorldRelease(
      TelemetryModule instance, Context context) {
    // Throws if the module's provides method returns null, so callers never receive a null
    // database.
    return Preconditions.checkNotNullFromProvides(instance.provideTelemetryDatabase$PxTelemetry_Core_productionWorldRelease(context));
  }
}
