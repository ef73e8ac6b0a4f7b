package com.brilatix.livesafe.modules.reportincident.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Stateless factory; each get() creates a new presenter instance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportIncidentPresenter_Factory implements Factory<ReportIncidentPresenter> {
  @Override
  public ReportIncidentPresenter get() {
    return newInstance();
  }

  public static ReportIncidentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportIncidentPresenter newInstance() {
    return new ReportIncidentPresenter();
  }

  // Holder idiom gives one lazily created, thread-safe factory instance.
  public static final class InstanceHolder {
    public static final ReportIncidentPresenter_Factory INSTANCE = new ReportIncidentPresenter_Factory();
  }
}
