package com.brilatix.mobileaccess.modules.bottomsheetdialog.view;

import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Generated injector for the dialog's fields; needed because a dialog is created by the framework,
 * not through a constructor Dagger controls.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmationBottomSheetDialog_MembersInjector implements MembersInjector<ConfirmationBottomSheetDialog> {
  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  // Both providers are kept unresolved until injectMembers runs.
  public ConfirmationBottomSheetDialog_MembersInjector(Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider) {
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<ConfirmationBottomSheetDialog> create(
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider) {
    return new ConfirmationBottomSheetDialog_MembersInjector(fontsProvider, colorsProvider);
  }

  @Override
  public void injectMembers(ConfirmationBottomSheetDialog instance) {
    // Fonts are assigned before colors; each get call may return a new object unless the bound
    // provider is scoped.
    injectFontsProvider(instance, fontsProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
  }

  // Writes the field directly, so ConfirmationBottomSheetDialog.fontsProvider must stay
  // non-private and non-final.
  @InjectedFieldSignature("com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog.fontsProvider")
  public static void injectFontsProvider(ConfirmationBottomSheetDialog instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  // Same field access rule applies to colorsProvider; renaming either field requires regenerating
  // this class.
  @InjectedFieldSignature("com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog.colorsProvider")
  public static void injectColorsProvider(ConfirmationBottomSheetDialog instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }
}
