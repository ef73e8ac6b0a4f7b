package com.brilatix.core.modules.connectivity.warning.presenter;

import com.brilatix.core.modules.connectivity.warning.contract.ConnectivityWarningDialogContract;
import com.brilatix.core.services.LocalizedStringsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory building the warning presenter from a router and localized strings.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectivityWarningDialogPresenter_Factory implements Factory<ConnectivityWarningDialogPresenter> {
  public final Provider<ConnectivityWarningDialogContract.Router> routerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public ConnectivityWarningDialogPresenter_Factory(
      Provider<ConnectivityWarningDialogContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public ConnectivityWarningDialogPresenter get() {
    // Both dependencies are pulled on each call; with a scoped router provider the same router
    // comes back for one component.
    return newInstance(routerProvider.get(), localizationProvider.get());
  }

  public static ConnectivityWarningDialogPresenter_Factory create(
      Provider<ConnectivityWarningDialogContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new ConnectivityWarningDialogPresenter_Factory(routerProvider, localizationProvider);
  }

  // Argument order must match the presenter constructor; swapping them here fails to compile
  // rather than misbinding.
  public static ConnectivityWarningDialogPresenter newInstance(
      ConnectivityWarningDialogContract.Router router, LocalizedStringsProvider localizationProvider) {
    return new ConnectivityWarningDialogPresenter(router, localizationProvider);
  }
}
