package com.brilatix.mobileaccess.modules.invitationcode.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a presenter from a strings provider and a MAC manager.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvitationCodePresenter_Factory implements Factory<InvitationCodePresenter> {
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<MACManager> macManagerProvider;

  public InvitationCodePresenter_Factory(Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MACManager> macManagerProvider) {
    this.localizationProvider = localizationProvider;
    this.macManagerProvider = macManagerProvider;
  }

  // A fresh presenter is constructed on every call; dependencies come from their providers each
  // time.
  @Override
  public InvitationCodePresenter get() {
    return newInstance(localizationProvider.get(), macManagerProvider.get());
  }

  public static InvitationCodePresenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MACManager> macManagerProvider) {
    return new InvitationCodePresenter_Factory(localizationProvider, macManagerProvider);
  }

  // Static path for building a presenter without providers; argument order must match the
  // constructor.
  public static InvitationCodePresenter newInstance(LocalizedStringsProvider localizationProvider,
      MACManager macManager) {
    return new InvitationCodePresenter(localizationProvider, macManager);
  }
}
