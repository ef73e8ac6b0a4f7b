package com.telmetia.accesssdk.actions;

import dagger.internal.Factory;

public final class AlEnrollmentService_Factory implements Factory<AlEnrollmentService> {
  @Override
  public AlEnrollmentService get() {
    // Each get() returns a new service instance; only the factory itself is shared.
    return newInstance();
  }

  public static AlEnrollmentService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlEnrollmentService newInstance() {
    return new AlEnrollmentService();
  }

  /**
   * The holder class is loaded on first use, so the shared factory is created lazily and once
   * only.
   */
  public static final class InstanceHolder {
    public static final AlEnrollmentService_Factory INSTANCE = new AlEnrollmentService_Factory();
  }
}
