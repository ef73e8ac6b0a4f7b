package com.brilatix.mobileaccess.modules.bottomsheetdialog.router;

import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Generated router factory; the field named fragmentProvider supplies a
 * ConfirmationBottomSheetDialog.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogBottomSheetRouter_Factory implements Factory<DialogBottomSheetRouter> {
  public final Provider<ConfirmationBottomSheetDialog> fragmentProvider;

  // Stores the provider lazily; the dialog is fetched only on get.
  public DialogBottomSheetRouter_Factory(Provider<ConfirmationBottomSheetDialog> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DialogBottomSheetRouter get() {
    // Returns a fresh router wrapping the dialog from the provider on each call.
    return newInstance(fragmentProvider.get());
  }

  public static DialogBottomSheetRouter_Factory create(
      Provider<ConfirmationBottomSheetDialog> fragmentProvider) {
    return new DialogBottomSheetRouter_Factory(fragmentProvider);
  }

  // Constructs the router straight from a dialog instance.
  public static DialogBottomSheetRouter newInstance(ConfirmationBottomSheetDialog fragment) {
    return new DialogBottomSheetRouter(fragment);
  }
}
