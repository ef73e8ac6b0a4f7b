package com.brilatix.modules.locallogger.presenter;

import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LocalLoggerPresenter; every get builds a new presenter from the localization
 * and logger listener providers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalLoggerPresenter_Factory implements Factory<LocalLoggerPresenter> {
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public LocalLoggerPresenter_Factory(Provider<LocalizedStringsProvider> localizationProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    this.localizationProvider = localizationProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
  }

  @Override
  public LocalLoggerPresenter get() {
    // Both providers are resolved on each call, in constructor argument order.
    return newInstance(localizationProvider.get(), localLoggerListenerProvider.get());
  }

  public static LocalLoggerPresenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    return new LocalLoggerPresenter_Factory(localizationProvider, localLoggerListenerProvider);
  }

  // Builds the presenter from ready instances; the arguments must stay in the order the
  // constructor declares.
  public static LocalLoggerPresenter newInstance(LocalizedStringsProvider localizationProvider,
      LocalLoggerListener localLoggerListener) {
    return new LocalLoggerPresenter(localizationProvider, localLoggerListener);
  }
}
