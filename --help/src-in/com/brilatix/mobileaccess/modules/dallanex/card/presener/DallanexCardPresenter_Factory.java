package com.brilatix.mobileaccess.modules.dallanex.card.presener;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.dallanex.kastlecontroller.DallanexSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DallanexCardPresenter on each get(); nothing here caches it, so any scoping is
 * decided by whoever wraps this factory.
 */
@DaggerGenerated
public final class DallanexCardPresenter_Factory implements Factory<DallanexCardPresenter> {
  public final Provider<DallanexSdk> dallanexSdkProvider;

  public final Provider<Context> contextProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  public DallanexCardPresenter_Factory(Provider<DallanexSdk> dallanexSdkProvider,
      Provider<Context> contextProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider) {
    this.dallanexSdkProvider = dallanexSdkProvider;
    this.contextProvider = contextProvider;
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.defaultBuildingUuidProvider = defaultBuildingUuidProvider;
  }

  @Override
  public DallanexCardPresenter get() {
    // Providers are resolved in constructor order on every call, so each presenter gets whatever
    // instance each provider hands out at that moment.
    return newInstance(dallanexSdkProvider.get(), contextProvider.get(), localizationProvider.get(), sharedPreferencesProvider.get(), localLoggerListenerProvider.get(), defaultBuildingUuidProvider.get());
  }

  /**
   * Static entry point for the component; it only stores the providers and resolves none of them
   * until get() runs.
   */
  public static DallanexCardPresenter_Factory create(
      Provider<DallanexSdk> dallanexSdkProvider, Provider<Context> contextProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider) {
    return new DallanexCardPresenter_Factory(dallanexSdkProvider, contextProvider, localizationProvider, sharedPreferencesProvider, localLoggerListenerProvider, defaultBuildingUuidProvider);
  }

  /**
   * Direct construction path; argument order must match the DallanexCardPresenter constructor, with
   * the SDK first and the context second.
   */
  public static DallanexCardPresenter newInstance(DallanexSdk dallanexSdk, Context context,
      LocalizedStringsProvider localizationProvider, SharedPreferences sharedPreferences,
      LocalLoggerListener localLoggerListener,
      DefaultBuildingUuidProvider defaultBuildingUuidProvider) {
    return new DallanexCardPresenter(dallanexSdk, context, localizationProvider, sharedPreferences, localLoggerListener, defaultBuildingUuidProvider);
  }
}
