package com.brilatix.modules.localloggerinfo.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.localloggerdetails.utils.ExportLogsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the info presenter from a localization provider and an export helper provider.
 */
@DaggerGenerated
public final class LocalLoggerInfoPresenter_Factory implements Factory<LocalLoggerInfoPresenter> {
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<ExportLogsHelper> exportLogsHelperProvider;

  public LocalLoggerInfoPresenter_Factory(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<ExportLogsHelper> exportLogsHelperProvider) {
    this.localizationProvider = localizationProvider;
    this.exportLogsHelperProvider = exportLogsHelperProvider;
  }

  /**
   * Each call resolves both providers again, so a new presenter and possibly a new helper result.
   */
  @Override
  public LocalLoggerInfoPresenter get() {
    return newInstance(localizationProvider.get(), exportLogsHelperProvider.get());
  }

  public static LocalLoggerInfoPresenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<ExportLogsHelper> exportLogsHelperProvider) {
    return new LocalLoggerInfoPresenter_Factory(localizationProvider, exportLogsHelperProvider);
  }

  /**
   * Constructor order is localization first, then the export helper; keep that order if either
   * changes.
   */
  public static LocalLoggerInfoPresenter newInstance(LocalizedStringsProvider localizationProvider,
      ExportLogsHelper exportLogsHelper) {
    return new LocalLoggerInfoPresenter(localizationProvider, exportLogsHelper);
  }
}
