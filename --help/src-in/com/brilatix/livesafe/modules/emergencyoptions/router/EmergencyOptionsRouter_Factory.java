package com.brilatix.livesafe.modules.emergencyoptions.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmergencyOptionsRouter_Factory implements Factory<EmergencyOptionsRouter> {
  // Each get() builds a separate router; no caching happens here.
  @Override
  public EmergencyOptionsRouter get() {
    return newInstance();
  }

  // Shares a single stateless factory instance across all callers.
  public static EmergencyOptionsRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmergencyOptionsRouter newInstance() {
    return new EmergencyOptionsRouter();
  }

  // Initialization-on-demand holder; the JVM guarantees it runs once and is thread-safe.
  public static final class InstanceHolder {
    public static final EmergencyOptionsRouter_Factory INSTANCE = new EmergencyOptionsRouter_Factory();
  }
}
