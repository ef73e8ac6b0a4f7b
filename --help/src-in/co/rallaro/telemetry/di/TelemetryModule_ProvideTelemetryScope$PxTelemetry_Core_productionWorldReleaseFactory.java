package co.rallaro.telemetry.di;

import co.rallaro.telemetry.core.TelemetryScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the scope binding; the module is the only input, and no instance is kept between
 * calls.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TelemetryModule_ProvideTelemetryScope$PxTelemetry_Core_productionWorldReleaseFactory implements Factory<TelemetryScope> {
  public final TelemetryModule module;

  public TelemetryModule_ProvideTelemetryScope$PxTelemetry_Core_productionWorldReleaseFactory(
      TelemetryModule module) {
    this.module = module;
  }

  @Override
  public TelemetryScope get() {
    return provideTelemetryScope$PxTelemetry_Core_productionWorldRelease(module);
  }

  public static TelemetryModule_ProvideTelemetryScope$PxTelemetry_Core_productionWorldReleaseFactory create(
      TelemetryModule module) {
    return new TelemetryModule_ProvideTelemetryScope$PxTelemetry_Core_productionWorldReleaseFactory(module);
  }

  public static TelemetryScope provideTelemetryScope$PxTelemetry_Core_productionWorldRelease(
      TelemetryModule instance) {
    // Throws if the module returns null instead of passing a null scope on.
    return Preconditions.checkNotNullFromProvides(instance.provideTelemetryScope$PxTelemetry_Core_productionWorldRelease());
  }
}
