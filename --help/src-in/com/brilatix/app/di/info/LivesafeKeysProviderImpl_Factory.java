package com.brilatix.app.di.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LivesafeKeysProviderImpl_Factory implements Factory<LivesafeKeysProviderImpl> {
  @Override
  public LivesafeKeysProviderImpl get() {
    return newInstance();
  }

  public static LivesafeKeysProviderImpl_Factory create() {
    // Every call returns the same factory object, but get() still creates a new provider each
    // time.
    return InstanceHolder.INSTANCE;
  }

  public static LivesafeKeysProviderImpl newInstance() {
    return new LivesafeKeysProviderImpl();
  }

  /**
   * The holder class initialises its instance only when create() first touches it.
   */
  public static final class InstanceHolder {
    public static final LivesafeKeysProviderImpl_Factory INSTANCE = new LivesafeKeysProviderImpl_Factory();
  }
}
