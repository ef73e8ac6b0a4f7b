package com.brilatix.modules.localloggerdetails.router;

import com.brilatix.modules.localloggerdetails.view.LocalLoggerDetailsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a router bound to the fragment supplied by the provider on each get().
 */
@DaggerGenerated
public final class LocalLoggerDetailsRouter_Factory implements Factory<LocalLoggerDetailsRouter> {
  public final Provider<LocalLoggerDetailsFragment> fragmentProvider;

  public LocalLoggerDetailsRouter_Factory(Provider<LocalLoggerDetailsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LocalLoggerDetailsRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static LocalLoggerDetailsRouter_Factory create(
      Provider<LocalLoggerDetailsFragment> fragmentProvider) {
    return new LocalLoggerDetailsRouter_Factory(fragmentProvider);
  }

  /**
   * The router keeps the fragment it is given, so it must not outlive that fragment.
   */
  public static LocalLoggerDetailsRouter newInstance(LocalLoggerDetailsFragment fragment) {
    return new LocalLoggerDetailsRouter(fragment);
  }
}
