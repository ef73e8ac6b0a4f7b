package com.brilatix.modules.localloggerdetails.presenter;

import android.content.Context;

import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.localloggerdetails.router.LocalLoggerDetailsRouter;
import com.brilatix.modules.localloggerdetails.utils.ExportLogsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a presenter from five providers; each get() pulls a fresh value from every provider, so
 * scoping is decided by whoever supplies the providers.
 */
@DaggerGenerated
public final class LocalLoggerDetailsPresenter_Factory implements Factory<LocalLoggerDetailsPresenter> {
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ExportLogsHelper> exportLogsHelperProvider;

  public final Provider<LocalLoggerDetailsRouter> routerProvider;

  public LocalLoggerDetailsPresenter_Factory(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<Context> contextProvider,
      Provider<ExportLogsHelper> exportLogsHelperProvider,
      Provider<LocalLoggerDetailsRouter> routerProvider) {
    this.localizationProvider = localizationProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.contextProvider = contextProvider;
    this.exportLogsHelperProvider = exportLogsHelperProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LocalLoggerDetailsPresenter get() {
    // Arguments are passed in constructor order; reordering the providers here would mismatch
    // parameters of equal type only at compile time, since all five types differ.
    return newInstance(localizationProvider.get(), localLoggerListenerProvider.get(), contextProvider.get(), exportLogsHelperProvider.get(), routerProvider.get());
  }

  /**
   * Static entry used by generated components to wrap providers without exposing the constructor
   * call.
   */
  public static LocalLoggerDetailsPresenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<Context> contextProvider,
      Provider<ExportLogsHelper> exportLogsHelperProvider,
      Provider<LocalLoggerDetailsRouter> routerProvider) {
    return new LocalLoggerDetailsPresenter_Factory(localizationProvider, localLoggerListenerProvider, contextProvider, exportLogsHelperProvider, routerProvider);
  }

  /**
   * Direct construction path used when the component already holds resolved instances rather than
   * providers.
   */
  public static LocalLoggerDetailsPresenter newInstance(
      LocalizedStringsProvider localizationProvider, LocalLoggerListener localLoggerListener,
      Context context, ExportLogsHelper exportLogsHelper, LocalLoggerDetailsRouter router) {
    return new LocalLoggerDetailsPresenter(localizationProvider, localLoggerListener, context, exportLogsHelper, router);
  }
}
