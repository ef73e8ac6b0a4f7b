package com.brilatix.livesafe.modules.reportincident.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Stateless factory; get() never reuses a router.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportIncidentRouter_Factory implements Factory<ReportIncidentRouter> {
  @Override
  public ReportIncidentRouter get() {
    return newInstance();
  }

  public static ReportIncidentRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportIncidentRouter newInstance() {
    return new ReportIncidentRouter();
  }

  // Lazy singleton holder for the factory.
  public static final class InstanceHolder {
    public static final ReportIncidentRouter_Factory INSTANCE = new ReportIncidentRouter_Factory();
  }
}
