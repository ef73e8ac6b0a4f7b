package com.brilatix.modules.localloggerswitch.view;

import com.brilatix.core.services.FontsProvider;
import com.brilatix.modules.localloggerswitch.presenter.LocalLoggerSwitchDialogPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the presenter and fonts provider fields of the switch dialog fragment.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalLoggerSwitchDialogFragment_MembersInjector implements MembersInjector<LocalLoggerSwitchDialogFragment> {
  public final Provider<LocalLoggerSwitchDialogPresenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public LocalLoggerSwitchDialogFragment_MembersInjector(
      Provider<LocalLoggerSwitchDialogPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
  }

  public static MembersInjector<LocalLoggerSwitchDialogFragment> create(
      Provider<LocalLoggerSwitchDialogPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider) {
    return new LocalLoggerSwitchDialogFragment_MembersInjector(presenterProvider, fontsProvider);
  }

  @Override
  public void injectMembers(LocalLoggerSwitchDialogFragment instance) {
    // Presenter is set before fonts; each call asks the providers again, so repeated injection can
    // replace earlier instances.
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
  }

  // The annotation names the target field, so a rename of that field must be mirrored here.
  @InjectedFieldSignature("com.brilatix.modules.localloggerswitch.view.LocalLoggerSwitchDialogFragment.presenter")
  public static void injectPresenter(LocalLoggerSwitchDialogFragment instance,
      LocalLoggerSwitchDialogPresenter presenter) {
    // Direct field write, so the field must not be private in the fragment.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.modules.localloggerswitch.view.LocalLoggerSwitchDialogFragment.fontsProvider")
  public static void injectFontsProvider(LocalLoggerSwitchDialogFragment instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }
}
