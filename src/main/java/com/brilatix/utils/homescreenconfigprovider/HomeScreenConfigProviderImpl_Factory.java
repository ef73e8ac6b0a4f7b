package com.brilatix.utils.homescreenconfigprovider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates HomeScreenConfigProviderImpl instances for Dagger from its dependency providers.
 */
@DaggerGenerated
public final class HomeScreenConfigProviderImpl_Factory implements Factory<HomeScreenConfigProviderImpl> {
  public final Provider<Context> contextProvider;

  public HomeScreenConfigProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeScreenConfigProviderImpl get() {
    // Resolves the providers on every call, so each get() builds a new instance.
    return newInstance(contextProvider.get());
  }

  public static HomeScreenConfigProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new HomeScreenConfigProviderImpl_Factory(contextProvider);
  }

  public static HomeScreenConfigProviderImpl newInstance(Context context) {
    return new HomeScreenConfigProviderImpl(context);
  }
}
