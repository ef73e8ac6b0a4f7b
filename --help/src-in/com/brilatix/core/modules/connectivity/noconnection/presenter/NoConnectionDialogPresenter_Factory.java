package com.brilatix.core.modules.connectivity.noconnection.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-generated; changing the presenter's constructor regenerates this file.
 */
@DaggerGenerated
public final class NoConnectionDialogPresenter_Factory implements Factory<NoConnectionDialogPresenter> {
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public NoConnectionDialogPresenter_Factory(
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  @Override
  public NoConnectionDialogPresenter get() {
    // The provider is read on every get, and since this factory does no caching each call builds a
    // new presenter.
    return newInstance(localizationProvider.get());
  }

  public static NoConnectionDialogPresenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new NoConnectionDialogPresenter_Factory(localizationProvider);
  }

  /**
   * Builds a presenter directly, for callers that already hold a strings provider.
   */
  public static NoConnectionDialogPresenter newInstance(
      LocalizedStringsProvider localizationProvider) {
    return new NoConnectionDialogPresenter(localizationProvider);
  }
}
