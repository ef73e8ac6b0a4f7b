package com.brilatix.livesafe.modules.reports.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Stateless factory; each get() returns a new router.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportsRouter_Factory implements Factory<ReportsRouter> {
  @Override
  public ReportsRouter get() {
    return newInstance();
  }

  public static ReportsRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportsRouter newInstance() {
    return new ReportsRouter();
  }

  // Lazily created single factory instance.
  public static final class InstanceHolder {
    public static final ReportsRouter_Factory INSTANCE = new ReportsRouter_Factory();
  }
}
