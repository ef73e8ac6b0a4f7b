package com.brilatix.modules.localloggerinfo.router;

import com.brilatix.modules.localloggerinfo.view.LocalLoggerInfoFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the info router from the fragment provider on every get().
 */
@DaggerGenerated
public final class LocalLoggerInfoRouter_Factory implements Factory<LocalLoggerInfoRouter> {
  public final Provider<LocalLoggerInfoFragment> fragmentProvider;

  public LocalLoggerInfoRouter_Factory(Provider<LocalLoggerInfoFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LocalLoggerInfoRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static LocalLoggerInfoRouter_Factory create(
      Provider<LocalLoggerInfoFragment> fragmentProvider) {
    return new LocalLoggerInfoRouter_Factory(fragmentProvider);
  }

  /**
   * The router holds the given fragment, so its lifetime should not exceed the fragment's.
   */
  public static LocalLoggerInfoRouter newInstance(LocalLoggerInfoFragment fragment) {
    return new LocalLoggerInfoRouter(fragment);
  }
}
