package com.brilatix.mobileaccess.modules.bottomsheetdialog.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Generated factory; it must match the presenter constructor, which takes only a localized strings
 * provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogBottomSheetPresenter_Factory implements Factory<DialogBottomSheetPresenter> {
  public final Provider<LocalizedStringsProvider> localizationProvider;

  // Holds the provider without resolving it until get runs.
  public DialogBottomSheetPresenter_Factory(Provider<LocalizedStringsProvider> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  @Override
  public DialogBottomSheetPresenter get() {
    // Unscoped: each call creates a separate presenter.
    return newInstance(localizationProvider.get());
  }

  public static DialogBottomSheetPresenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new DialogBottomSheetPresenter_Factory(localizationProvider);
  }

  // Direct construction when the dependency is already resolved.
  public static DialogBottomSheetPresenter newInstance(LocalizedStringsProvider localizationProvider) {
    return new DialogBottomSheetPresenter(localizationProvider);
  }
}
