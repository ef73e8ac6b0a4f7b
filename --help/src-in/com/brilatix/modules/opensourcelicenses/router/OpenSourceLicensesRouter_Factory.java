package com.brilatix.modules.opensourcelicenses.router;

import com.brilatix.modules.opensourcelicenses.view.OpenSourceLicensesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the router; each get() makes a new router bound to whatever fragment the
 * provider currently returns.
 */
@DaggerGenerated
public final class OpenSourceLicensesRouter_Factory implements Factory<OpenSourceLicensesRouter> {
  public final Provider<OpenSourceLicensesFragment> fragmentProvider;

  public OpenSourceLicensesRouter_Factory(Provider<OpenSourceLicensesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OpenSourceLicensesRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static OpenSourceLicensesRouter_Factory create(
      Provider<OpenSourceLicensesFragment> fragmentProvider) {
    return new OpenSourceLicensesRouter_Factory(fragmentProvider);
  }

  /**
   * Creates a router around the given fragment without any provider indirection.
   */
  public static OpenSourceLicensesRouter newInstance(OpenSourceLicensesFragment fragment) {
    return new OpenSourceLicensesRouter(fragment);
  }
}
