package com.brilatix.livesafe.modules.parent.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Stateless factory; get() always returns a fresh router, never a cached one.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LivesafeParentRouter_Factory implements Factory<LivesafeParentRouter> {
  @Override
  public LivesafeParentRouter get() {
    return newInstance();
  }

  public static LivesafeParentRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LivesafeParentRouter newInstance() {
    return new LivesafeParentRouter();
  }

  // Lazily loaded singleton holder, initialised thread-safely by the class loader.
  public static final class InstanceHolder {
    public static final LivesafeParentRouter_Factory INSTANCE = new LivesafeParentRouter_Factory();
  }
}
