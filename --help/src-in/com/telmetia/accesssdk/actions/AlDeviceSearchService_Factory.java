package com.telmetia.accesssdk.actions;

import dagger.internal.Factory;

/**
 * Stateless factory; create() returns a shared singleton, while get() creates a new search service
 * each call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlDeviceSearchService_Factory implements Factory<AlDeviceSearchService> {
  @Override
  public AlDeviceSearchService get() {
    return newInstance();
  }

  public static AlDeviceSearchService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlDeviceSearchService newInstance() {
    return new AlDeviceSearchService();
  }

  public static final class InstanceHolder {
    /**
     * Built lazily on first access to InstanceHolder.
     */
    public static final AlDeviceSearchService_Factory INSTANCE = new AlDeviceSearchService_Factory();
  }
}
