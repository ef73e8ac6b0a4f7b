package com.brilatix.modules.nopermissions.view;

import com.brilatix.core.services.FontsProvider;
import com.brilatix.modules.nopermissions.presenter.MissingCredentialsDialogPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Field injector for the dialog fragment; the fields it writes must be reachable from this
 * package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissingCredentialsDialogFragment_MembersInjector implements MembersInjector<MissingCredentialsDialogFragment> {
  public final Provider<MissingCredentialsDialogPresenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public MissingCredentialsDialogFragment_MembersInjector(
      Provider<MissingCredentialsDialogPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
  }

  public static MembersInjector<MissingCredentialsDialogFragment> create(
      Provider<MissingCredentialsDialogPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider) {
    return new MissingCredentialsDialogFragment_MembersInjector(presenterProvider, fontsProvider);
  }

  // Presenter is set before fonts; each call pulls fresh values from the providers.
  @Override
  public void injectMembers(MissingCredentialsDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
  }

  // Static setters let the component inject values directly without building providers.
  @InjectedFieldSignature("com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment.presenter")
  public static void injectPresenter(MissingCredentialsDialogFragment instance,
      MissingCredentialsDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment.fontsProvider")
  public static void injectFontsProvider(MissingCredentialsDialogFragment instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }
}
