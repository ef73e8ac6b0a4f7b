package com.brilatix.mobileaccess.data.proxysdkmanager;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.LocalLoggerListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ProxySdkManager. It passes the context, the preferences and the logger in the
 * constructor's order.
 */
@DaggerGenerated
public final class ProxySdkManager_Factory implements Factory<ProxySdkManager> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public ProxySdkManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
  }

  @Override
  public ProxySdkManager get() {
    // The providers are resolved on every call, so there is no caching here.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), localLoggerListenerProvider.get());
  }

  public static ProxySdkManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    return new ProxySdkManager_Factory(contextProvider, sharedPreferencesProvider, localLoggerListenerProvider);
  }

  public static ProxySdkManager newInstance(Context context,
      SharedPreferences sharedPreferences, LocalLoggerListener localLoggerListener) {
    return new ProxySdkManager(context, sharedPreferences, localLoggerListener);
  }
}
