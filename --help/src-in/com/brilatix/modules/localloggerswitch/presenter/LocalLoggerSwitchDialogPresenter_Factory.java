package com.brilatix.modules.localloggerswitch.presenter;

import android.content.SharedPreferences;

import com.brilatix.modules.localloggerswitch.contract.LocalLoggerSwitchDialogContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a switch dialog presenter from a router and shared preferences.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalLoggerSwitchDialogPresenter_Factory implements Factory<LocalLoggerSwitchDialogPresenter> {
  public final Provider<LocalLoggerSwitchDialogContract.Router> routerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalLoggerSwitchDialogPresenter_Factory(
      Provider<LocalLoggerSwitchDialogContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.routerProvider = routerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalLoggerSwitchDialogPresenter get() {
    // Both providers are asked on every call, so each call yields a new presenter; any caching
    // comes only from the providers passed in.
    return newInstance(routerProvider.get(), sharedPreferencesProvider.get());
  }

  public static LocalLoggerSwitchDialogPresenter_Factory create(
      Provider<LocalLoggerSwitchDialogContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalLoggerSwitchDialogPresenter_Factory(routerProvider, sharedPreferencesProvider);
  }

  // Lets callers build a presenter from ready values without providers.
  public static LocalLoggerSwitchDialogPresenter newInstance(
      LocalLoggerSwitchDialogContract.Router router, SharedPreferences sharedPreferences) {
    return new LocalLoggerSwitchDialogPresenter(router, sharedPreferences);
  }
}
