package com.telmetia.accesssdk.actions;

import dagger.internal.Factory;

/**
 * Has no dependencies, so one shared factory instance serves all callers.
 */
public final class AlStorageService_Factory implements Factory<AlStorageService> {
  @Override
  public AlStorageService get() {
    // Every get returns a new AlStorageService; the factory itself is shared.
    return newInstance();
  }

  public static AlStorageService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlStorageService newInstance() {
    return new AlStorageService();
  }

  /**
   * Holder class delays creating the shared factory until create is first called.
   */
  public static final class InstanceHolder {
    public static final AlStorageService_Factory INSTANCE = new AlStorageService_Factory();
  }
}
