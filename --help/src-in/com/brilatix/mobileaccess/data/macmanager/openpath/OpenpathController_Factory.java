package com.brilatix.mobileaccess.data.macmanager.openpath;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.mobileaccess.data.macmanager.manager.OPItemsCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OpenpathController. It holds the providers for the five constructor arguments
 * and passes them through in the constructor's order.
 */
@DaggerGenerated
public final class OpenpathController_Factory implements Factory<OpenpathController> {
  public final Provider<Application> applicationProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<OPItemsCache> itemsCacheProvider;

  public OpenpathController_Factory(Provider<Application> applicationProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<OPItemsCache> itemsCacheProvider) {
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.itemsCacheProvider = itemsCacheProvider;
  }

  @Override
  public OpenpathController get() {
    // Every provider is asked on each call, so a new controller is built each time unless the
    // providers themselves cache their values.
    return newInstance(applicationProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), localLoggerListenerProvider.get(), itemsCacheProvider.get());
  }

  public static OpenpathController_Factory create(Provider<Application> applicationProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<OPItemsCache> itemsCacheProvider) {
    return new OpenpathController_Factory(applicationProvider, contextProvider, sharedPreferencesProvider, localLoggerListenerProvider, itemsCacheProvider);
  }

  /**
   * Builds the controller straight from already resolved values, so callers outside the graph can
   * construct it with the same argument order.
   */
  public static OpenpathController newInstance(Application application, Context context,
      SharedPreferences sharedPreferences, LocalLoggerListener localLoggerListener,
      OPItemsCache itemsCache) {
    return new OpenpathController(application, context, sharedPreferences, localLoggerListener, itemsCache);
  }
}
