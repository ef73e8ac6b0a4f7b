package com.brilatix.modules.localloggerdetails.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces an export helper from whatever Context the provider yields on each call.
 */
@DaggerGenerated
public final class ExportLogsHelper_Factory implements Factory<ExportLogsHelper> {
  public final Provider<Context> contextProvider;

  public ExportLogsHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExportLogsHelper get() {
    return newInstance(contextProvider.get());
  }

  public static ExportLogsHelper_Factory create(Provider<Context> contextProvider) {
    return new ExportLogsHelper_Factory(contextProvider);
  }

  public static ExportLogsHelper newInstance(Context context) {
    return new ExportLogsHelper(context);
  }
}
