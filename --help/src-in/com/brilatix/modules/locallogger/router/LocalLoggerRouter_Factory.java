package com.brilatix.modules.locallogger.router;

import com.brilatix.modules.locallogger.view.LocalLoggerFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LocalLoggerRouter; every get builds a new router for the fragment the
 * provider returns.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalLoggerRouter_Factory implements Factory<LocalLoggerRouter> {
  public final Provider<LocalLoggerFragment> fragmentProvider;

  public LocalLoggerRouter_Factory(Provider<LocalLoggerFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LocalLoggerRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static LocalLoggerRouter_Factory create(
      Provider<LocalLoggerFragment> fragmentProvider) {
    return new LocalLoggerRouter_Factory(fragmentProvider);
  }

  // Builds a router for an already resolved fragment.
  public static LocalLoggerRouter newInstance(LocalLoggerFragment fragment) {
    return new LocalLoggerRouter(fragment);
  }
}
