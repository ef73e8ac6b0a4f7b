package com.brilatix.core.utils.connectivity;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates ConnectionMonitorImpl instances for Dagger from a Context provider.
 */
@DaggerGenerated
public final class ConnectionMonitorImpl_Factory implements Factory<ConnectionMonitorImpl> {
  public final Provider<Context> contextProvider;

  public ConnectionMonitorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionMonitorImpl get() {
    // Resolves the provider on every call, so each get() builds a new instance.
    return newInstance(contextProvider.get());
  }

  public static ConnectionMonitorImpl_Factory create(Provider<Context> contextProvider) {
    return new ConnectionMonitorImpl_Factory(contextProvider);
  }

  /**
   * Builds an instance directly from an already resolved Context, bypassing the provider.
   */
  public static ConnectionMonitorImpl newInstance(Context context) {
    return new ConnectionMonitorImpl(context);
  }
}
