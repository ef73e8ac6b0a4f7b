package com.brilatix.mobileaccess.modules.credentialaddeddilog.router;

import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-generated factory: edits are overwritten on rebuild.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CredentialAddedRouter_Factory implements Factory<CredentialAddedRouter> {
  // Supplies the dialog bound through CredentialAddedComponent.Factory.create.
  public final Provider<CredentialAddedDialog> fragmentProvider;

  public CredentialAddedRouter_Factory(Provider<CredentialAddedDialog> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CredentialAddedRouter get() {
    // A new router per call, wrapping the same dialog the component was created for.
    return newInstance(fragmentProvider.get());
  }

  public static CredentialAddedRouter_Factory create(
      Provider<CredentialAddedDialog> fragmentProvider) {
    return new CredentialAddedRouter_Factory(fragmentProvider);
  }

  // The router keeps the dialog it is given, so its lifetime is tied to that dialog.
  public static CredentialAddedRouter newInstance(CredentialAddedDialog fragment) {
    return new CredentialAddedRouter(fragment);
  }
}
