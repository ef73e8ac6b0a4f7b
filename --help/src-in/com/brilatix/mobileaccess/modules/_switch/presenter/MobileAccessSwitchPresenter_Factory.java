package com.brilatix.mobileaccess.modules._switch.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Generated factory; changing the presenter constructor changes this class on the next build.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileAccessSwitchPresenter_Factory implements Factory<MobileAccessSwitchPresenter> {
  public final Provider<LocalizedStringsProvider> localizationProvider;

  // The provider is stored unresolved; nothing is looked up until get is called.
  public MobileAccessSwitchPresenter_Factory(Provider<LocalizedStringsProvider> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  @Override
  public MobileAccessSwitchPresenter get() {
    // Each call builds a new presenter, since no scope caches it here.
    return newInstance(localizationProvider.get());
  }

  public static MobileAccessSwitchPresenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new MobileAccessSwitchPresenter_Factory(localizationProvider);
  }

  // Direct construction path used by generated components that already hold the dependency.
  public static MobileAccessSwitchPresenter newInstance(LocalizedStringsProvider localizationProvider) {
    return new MobileAccessSwitchPresenter(localizationProvider);
  }
}
