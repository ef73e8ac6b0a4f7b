package com.brilatix.modules.password.router;

import com.brilatix.modules.password.view.PasswordFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("rawtypes")
public final class PasswordRouter_Factory implements Factory<PasswordRouter> {
  private final Provider<PasswordFragment> fragmentProvider;

  public PasswordRouter_Factory(Provider<PasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PasswordRouter get() {
    // Each call asks the fragment provider again and builds a new router, so this factory never
    // caches; scoping is left to whoever wraps it.
    return newInstance(fragmentProvider.get());
  }

  public static PasswordRouter_Factory create(Provider<PasswordFragment> fragmentProvider) {
    return new PasswordRouter_Factory(fragmentProvider);
  }

  /**
   * Builds the router directly from an existing fragment, without going through a provider.
   */
  public static PasswordRouter newInstance(PasswordFragment fragment) {
    return new PasswordRouter(fragment);
  }
}
