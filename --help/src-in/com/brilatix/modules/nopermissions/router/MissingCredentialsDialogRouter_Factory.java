package com.brilatix.modules.nopermissions.router;

import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped: each get() makes a new router for the current fragment; caching is the component's
 * job.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissingCredentialsDialogRouter_Factory implements Factory<MissingCredentialsDialogRouter> {
  public final Provider<MissingCredentialsDialogFragment> fragmentProvider;

  public MissingCredentialsDialogRouter_Factory(
      Provider<MissingCredentialsDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MissingCredentialsDialogRouter get() {
    // Reads the fragment at call time, so the router binds to whatever instance the provider
    // holds.
    return newInstance(fragmentProvider.get());
  }

  public static MissingCredentialsDialogRouter_Factory create(
      Provider<MissingCredentialsDialogFragment> fragmentProvider) {
    return new MissingCredentialsDialogRouter_Factory(fragmentProvider);
  }

  public static MissingCredentialsDialogRouter newInstance(
      MissingCredentialsDialogFragment fragment) {
    return new MissingCredentialsDialogRouter(fragment);
  }
}
