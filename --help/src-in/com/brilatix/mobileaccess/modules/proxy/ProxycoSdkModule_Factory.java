package com.brilatix.mobileaccess.modules.proxy;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.LocalLoggerListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ProxycoSdkModule, so nothing is cached here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProxycoSdkModule_Factory implements Factory<ProxycoSdkModule> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public ProxycoSdkModule_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
  }

  // Each provider is queried on every call, so scoping is decided by the providers, not by this
  // factory.
  @Override
  public ProxycoSdkModule get() {
    // The argument order must match the ProxycoSdkModule constructor: context, preferences,
    // logger.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), localLoggerListenerProvider.get());
  }

  // Static entry point used by generated components to wrap the three providers.
  public static ProxycoSdkModule_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    return new ProxycoSdkModule_Factory(contextProvider, sharedPreferencesProvider, localLoggerListenerProvider);
  }

  // Builds an instance directly from resolved values, skipping providers.
  public static ProxycoSdkModule newInstance(Context context,
      SharedPreferences sharedPreferences, LocalLoggerListener localLoggerListener) {
    return new ProxycoSdkModule(context, sharedPreferences, localLoggerListener);
  }
}
