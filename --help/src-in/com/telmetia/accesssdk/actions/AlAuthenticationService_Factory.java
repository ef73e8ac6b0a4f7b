package com.telmetia.accesssdk.actions;

import dagger.internal.Factory;

/**
 * Stateless factory; create() hands out a shared singleton, while get() builds a new service on
 * every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlAuthenticationService_Factory implements Factory<AlAuthenticationService> {
  @Override
  public AlAuthenticationService get() {
    return newInstance();
  }

  public static AlAuthenticationService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlAuthenticationService newInstance() {
    return new AlAuthenticationService();
  }

  public static final class InstanceHolder {
    /**
     * Initialised on first access to the holder class, relying on class-loading guarantees.
     */
    public static final AlAuthenticationService_Factory INSTANCE = new AlAuthenticationService_Factory();
  }
}
