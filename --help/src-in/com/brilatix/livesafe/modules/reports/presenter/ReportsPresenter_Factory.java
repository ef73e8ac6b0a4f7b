package com.brilatix.livesafe.modules.reports.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Stateless factory; each get() returns a new presenter.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportsPresenter_Factory implements Factory<ReportsPresenter> {
  @Override
  public ReportsPresenter get() {
    return newInstance();
  }

  public static ReportsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportsPresenter newInstance() {
    return new ReportsPresenter();
  }

  // Lazily created single factory instance.
  public static final class InstanceHolder {
    public static final ReportsPresenter_Factory INSTANCE = new ReportsPresenter_Factory();
  }
}
