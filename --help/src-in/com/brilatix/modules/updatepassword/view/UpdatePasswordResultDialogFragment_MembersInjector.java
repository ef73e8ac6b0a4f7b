package com.brilatix.modules.updatepassword.view;

import com.brilatix.core.services.FontsProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Writes the fontsProvider field of an UpdatePasswordResultDialogFragment from a Provider, so the
 * fragment gets its FontsProvider after construction rather than through its constructor.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatePasswordResultDialogFragment_MembersInjector implements MembersInjector<UpdatePasswordResultDialogFragment> {
  public final Provider<FontsProvider> fontsProvider;

  public UpdatePasswordResultDialogFragment_MembersInjector(Provider<FontsProvider> fontsProvider) {
    this.fontsProvider = fontsProvider;
  }

  public static MembersInjector<UpdatePasswordResultDialogFragment> create(
      Provider<FontsProvider> fontsProvider) {
    return new UpdatePasswordResultDialogFragment_MembersInjector(fontsProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordResultDialogFragment instance) {
    // A fresh get() runs on every injection; whether the same FontsProvider comes back each time
    // depends on how the Provider is scoped.
    injectFontsProvider(instance, fontsProvider.get());
  }

  @InjectedFieldSignature("com.brilatix.modules.updatepassword.view.UpdatePasswordResultDialogFragment.fontsProvider")
  public static void injectFontsProvider(UpdatePasswordResultDialogFragment instance,
      FontsProvider fontsProvider) {
    // Direct field write, so the field must stay non-private and keep this name, matching the
    // signature annotated above.
    instance.fontsProvider = fontsProvider;
  }
}
