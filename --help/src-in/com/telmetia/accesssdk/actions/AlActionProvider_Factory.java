package com.telmetia.accesssdk.actions;

import dagger.internal.Factory;

/**
 * Stateless factory; create() always returns the one shared instance, while get() builds a new
 * provider each time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlActionProvider_Factory implements Factory<AlActionProvider> {
  @Override
  public AlActionProvider get() {
    return newInstance();
  }

  public static AlActionProvider_Factory create() {
    // Lazy holder idiom: INSTANCE is built on first access to InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static AlActionProvider newInstance() {
    return new AlActionProvider();
  }

  public static final class InstanceHolder {
    public static final AlActionProvider_Factory INSTANCE = new AlActionProvider_Factory();
  }
}
