package com.brilatix.mobileaccess.modules.credentialaddeddilog.view;

import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.presenter.CredentialAddedPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Wires the dialog's injected fields from three providers; each get() runs on every injection, so
 * scoping decides whether instances are shared.
 */
@DaggerGenerated
public final class CredentialAddedDialog_MembersInjector implements MembersInjector<CredentialAddedDialog> {
  public final Provider<CredentialAddedPresenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public CredentialAddedDialog_MembersInjector(Provider<CredentialAddedPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<CredentialAddedDialog> create(
      Provider<CredentialAddedPresenter> presenterProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider) {
    return new CredentialAddedDialog_MembersInjector(presenterProvider, fontsProvider, colorsProvider);
  }

  @Override
  public void injectMembers(CredentialAddedDialog instance) {
    // Order is presenter, fonts, colors; a provider that throws leaves later fields unset.
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
  }

  /**
   * The annotation names the target field; renaming that field requires regenerating this class.
   */
  @InjectedFieldSignature("com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog.presenter")
  public static void injectPresenter(CredentialAddedDialog instance,
      CredentialAddedPresenter presenter) {
    // Writes the field directly, so it must stay non-private and in this package.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog.fontsProvider")
  public static void injectFontsProvider(CredentialAddedDialog instance, FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  @InjectedFieldSignature("com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog.colorsProvider")
  public static void injectColorsProvider(CredentialAddedDialog instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }
}
