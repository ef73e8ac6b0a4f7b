package com.brilatix.orderahead.modules.ssoauth.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.orderahead.modules.ssoauth.contract.SsoAuthContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-generated; Context and SharedPreferences must be bound in a parent graph.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SsoAuthPresenter_Factory implements Factory<SsoAuthPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<SsoAuthContract.Router> routerProvider;

  // Argument order mirrors SsoAuthPresenter's constructor.
  public SsoAuthPresenter_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SsoAuthContract.Router> routerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SsoAuthPresenter get() {
    // Resolves all three providers per call; nothing is cached here.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), routerProvider.get());
  }

  public static SsoAuthPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SsoAuthContract.Router> routerProvider) {
    return new SsoAuthPresenter_Factory(contextProvider, sharedPreferencesProvider, routerProvider);
  }

  // Builds directly from resolved instances.
  public static SsoAuthPresenter newInstance(Context context,
      SharedPreferences sharedPreferences, SsoAuthContract.Router router) {
    return new SsoAuthPresenter(context, sharedPreferences, router);
  }
}
