package com.brilatix.mobileaccess.modules.invitationcode.view;

import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.mobileaccess.modules.invitationcode.presenter.InvitationCodePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Wires the fragment's injected fields from three providers; each get() runs on every injection.
 */
@DaggerGenerated
public final class InvitationCodeFragment_MembersInjector implements MembersInjector<InvitationCodeFragment> {
  public final Provider<InvitationCodePresenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public InvitationCodeFragment_MembersInjector(
      Provider<InvitationCodePresenter> presenterProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<InvitationCodeFragment> create(
      Provider<InvitationCodePresenter> presenterProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider) {
    return new InvitationCodeFragment_MembersInjector(presenterProvider, fontsProvider, colorsProvider);
  }

  @Override
  public void injectMembers(InvitationCodeFragment instance) {
    // Order is presenter, fonts, colors; a provider that throws leaves later fields unset.
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
  }

  /**
   * The annotation names the target field; renaming that field requires regenerating this class.
   */
  @InjectedFieldSignature("com.brilatix.mobileaccess.modules.invitationcode.view.InvitationCodeFragment.presenter")
  public static void injectPresenter(InvitationCodeFragment instance,
      InvitationCodePresenter presenter) {
    // Writes the field directly, so it must stay non-private and in this package.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.mobileaccess.modules.invitationcode.view.InvitationCodeFragment.fontsProvider")
  public static void injectFontsProvider(InvitationCodeFragment instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  @InjectedFieldSignature("com.brilatix.mobileaccess.modules.invitationcode.view.InvitationCodeFragment.colorsProvider")
  public static void injectColorsProvider(InvitationCodeFragment instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }
}
