package com.brilatix.livesafe.modules.emergencyoptions.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmergencyOptionsPresenter_Factory implements Factory<EmergencyOptionsPresenter> {
  // Unscoped, so each request yields a fresh presenter.
  @Override
  public EmergencyOptionsPresenter get() {
    return newInstance();
  }

  // No state is held, so one factory object is reused for every create() call.
  public static EmergencyOptionsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmergencyOptionsPresenter newInstance() {
    return new EmergencyOptionsPresenter();
  }

  // The singleton is created on first use through class initialization, with no explicit locking.
  public static final class InstanceHolder {
    public static final EmergencyOptionsPresenter_Factory INSTANCE = new EmergencyOptionsPresenter_Factory();
  }
}
