package com.brilatix.modules.localloggerinfo.view;

import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.modules.localloggerinfo.presenter.LocalLoggerInfoPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the presenter, fonts provider and colors provider fields of a fragment from the providers
 * given at construction.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalLoggerInfoFragment_MembersInjector implements MembersInjector<LocalLoggerInfoFragment> {
  public final Provider<LocalLoggerInfoPresenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public LocalLoggerInfoFragment_MembersInjector(Provider<LocalLoggerInfoPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<LocalLoggerInfoFragment> create(
      Provider<LocalLoggerInfoPresenter> presenterProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider) {
    return new LocalLoggerInfoFragment_MembersInjector(presenterProvider, fontsProvider, colorsProvider);
  }

  @Override
  public void injectMembers(LocalLoggerInfoFragment instance) {
    // Each provider is asked once per call, so injecting twice may hand the fragment fresh
    // instances unless the provider itself caches.
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
  }

  // The annotation names the target field, so a rename of that field in the fragment must be
  // mirrored here.
  @InjectedFieldSignature("com.brilatix.modules.localloggerinfo.view.LocalLoggerInfoFragment.presenter")
  public static void injectPresenter(LocalLoggerInfoFragment instance,
      LocalLoggerInfoPresenter presenter) {
    // Direct field write, so the field must not be private in the fragment.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.modules.localloggerinfo.view.LocalLoggerInfoFragment.fontsProvider")
  public static void injectFontsProvider(LocalLoggerInfoFragment instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  @InjectedFieldSignature("com.brilatix.modules.localloggerinfo.view.LocalLoggerInfoFragment.colorsProvider")
  public static void injectColorsProvider(LocalLoggerInfoFragment instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }
}
