package com.brilatix.modules.forcedarklylistener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Stateless factory with no dependencies, so one shared instance serves every request.
 */
@DaggerGenerated
public final class ForceDarklyListenerImpl_Factory implements Factory<ForceDarklyListenerImpl> {
  @Override
  public ForceDarklyListenerImpl get() {
    // Each call builds a new ForceDarklyListenerImpl; any reuse must come from scoping in the
    // component.
    return newInstance();
  }

  public static ForceDarklyListenerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForceDarklyListenerImpl newInstance() {
    return new ForceDarklyListenerImpl();
  }

  /**
   * The holder class creates INSTANCE on first access to create(), which the JVM's class
   * initialization makes thread-safe without locking.
   */
  public static final class InstanceHolder {
    public static final ForceDarklyListenerImpl_Factory INSTANCE = new ForceDarklyListenerImpl_Factory();
  }
}
