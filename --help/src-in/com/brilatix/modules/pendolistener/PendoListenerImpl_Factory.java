package com.brilatix.modules.pendolistener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Has no dependencies, so one shared factory instance is enough, and every get() still builds a
 * fresh listener.
 */
@DaggerGenerated
public final class PendoListenerImpl_Factory implements Factory<PendoListenerImpl> {
  @Override
  public PendoListenerImpl get() {
    return newInstance();
  }

  public static PendoListenerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PendoListenerImpl newInstance() {
    return new PendoListenerImpl();
  }

  /**
   * Holder class keeps the shared factory lazily created on first create() call and thread-safe
   * through class initialization.
   */
  public static final class InstanceHolder {
    public static final PendoListenerImpl_Factory INSTANCE = new PendoListenerImpl_Factory();
  }
}
