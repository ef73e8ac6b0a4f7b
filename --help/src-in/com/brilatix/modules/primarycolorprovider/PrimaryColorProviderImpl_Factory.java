package com.brilatix.modules.primarycolorprovider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Stateless factory shared through a holder; each get() still returns a new provider object.
 */
@DaggerGenerated
public final class PrimaryColorProviderImpl_Factory implements Factory<PrimaryColorProviderImpl> {
  @Override
  public PrimaryColorProviderImpl get() {
    return newInstance();
  }

  public static PrimaryColorProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrimaryColorProviderImpl newInstance() {
    return new PrimaryColorProviderImpl();
  }

  /**
   * Created on first use and kept for the life of the class loader.
   */
  public static final class InstanceHolder {
    public static final PrimaryColorProviderImpl_Factory INSTANCE = new PrimaryColorProviderImpl_Factory();
  }
}
