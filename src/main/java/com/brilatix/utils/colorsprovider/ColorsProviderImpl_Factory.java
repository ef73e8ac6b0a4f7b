package com.brilatix.utils.colorsprovider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates ColorsProviderImpl instances for Dagger from its dependency providers.
 */
@DaggerGenerated
public final class ColorsProviderImpl_Factory implements Factory<ColorsProviderImpl> {
  public final Provider<Context> contextProvider;

  public ColorsProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorsProviderImpl get() {
    // Resolves the providers on every call, so each get() builds a new instance.
    return newInstance(contextProvider.get());
  }

  public static ColorsProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new ColorsProviderImpl_Factory(contextProvider);
  }

  public static ColorsProviderImpl newInstance(Context context) {
    return new ColorsProviderImpl(context);
  }
}
