package com.brilatix.orderahead.modules.countrypicker.view;

import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.orderahead.modules.countrypicker.presenter.CountryPickerPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects the presenter, fonts and colors into an existing bottom sheet; the fields are
 * package-visible because the sheet is created by the platform, not by a constructor.
 */
@DaggerGenerated
public final class CountryPickerBottomSheet_MembersInjector implements MembersInjector<CountryPickerBottomSheet> {
  public final Provider<CountryPickerPresenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public CountryPickerBottomSheet_MembersInjector(Provider<CountryPickerPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<CountryPickerBottomSheet> create(
      Provider<CountryPickerPresenter> presenterProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider) {
    return new CountryPickerBottomSheet_MembersInjector(presenterProvider, fontsProvider, colorsProvider);
  }

  @Override
  public void injectMembers(CountryPickerBottomSheet instance) {
    // Each provider is asked afresh on every call, so whether two sheets share a presenter depends
    // on the binding's scope, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
  }

  /**
   * The annotation names the target field; renaming or moving that field in the sheet means this
   * injector must be regenerated.
   */
  @InjectedFieldSignature("com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet.presenter")
  public static void injectPresenter(CountryPickerBottomSheet instance,
      CountryPickerPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet.fontsProvider")
  public static void injectFontsProvider(CountryPickerBottomSheet instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  @InjectedFieldSignature("com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet.colorsProvider")
  public static void injectColorsProvider(CountryPickerBottomSheet instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }
}
