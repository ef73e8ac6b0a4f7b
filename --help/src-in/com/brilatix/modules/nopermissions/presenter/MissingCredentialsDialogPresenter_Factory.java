package com.brilatix.modules.nopermissions.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.nopermissions.contract.MissingCredentialsDialogContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Standalone presenter factory; the component shown constructs the presenter inline instead of
 * using it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissingCredentialsDialogPresenter_Factory implements Factory<MissingCredentialsDialogPresenter> {
  public final Provider<MissingCredentialsDialogContract.Router> routerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public MissingCredentialsDialogPresenter_Factory(
      Provider<MissingCredentialsDialogContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
  }

  // Each get() makes a new presenter, pulling the router and strings from their providers at call
  // time.
  @Override
  public MissingCredentialsDialogPresenter get() {
    return newInstance(routerProvider.get(), localizationProvider.get());
  }

  public static MissingCredentialsDialogPresenter_Factory create(
      Provider<MissingCredentialsDialogContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new MissingCredentialsDialogPresenter_Factory(routerProvider, localizationProvider);
  }

  // Direct constructor call, usable without providers.
  public static MissingCredentialsDialogPresenter newInstance(
      MissingCredentialsDialogContract.Router router,
      LocalizedStringsProvider localizationProvider) {
    return new MissingCredentialsDialogPresenter(router, localizationProvider);
  }
}
