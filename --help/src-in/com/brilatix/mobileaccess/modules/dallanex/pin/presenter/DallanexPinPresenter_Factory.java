package com.brilatix.mobileaccess.modules.dallanex.pin.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.dallanex.kastlecontroller.DallanexSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new DallanexPinPresenter on each get() call; unlike the card presenter it takes no
 * logger or building provider.
 */
@DaggerGenerated
public final class DallanexPinPresenter_Factory implements Factory<DallanexPinPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<DallanexSdk> dallanexSdkProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public DallanexPinPresenter_Factory(Provider<Context> contextProvider,
      Provider<DallanexSdk> dallanexSdkProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.dallanexSdkProvider = dallanexSdkProvider;
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DallanexPinPresenter get() {
    // Context comes first here, unlike in the card presenter factory; the order must follow the
    // DallanexPinPresenter constructor.
    return newInstance(contextProvider.get(), dallanexSdkProvider.get(), localizationProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Only stores the providers; none is resolved until get() is called.
   */
  public static DallanexPinPresenter_Factory create(Provider<Context> contextProvider,
      Provider<DallanexSdk> dallanexSdkProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DallanexPinPresenter_Factory(contextProvider, dallanexSdkProvider, localizationProvider, sharedPreferencesProvider);
  }

  /**
   * Use this when the dependencies are already in hand and no Provider lookup is wanted.
   */
  public static DallanexPinPresenter newInstance(Context context, DallanexSdk dallanexSdk,
      LocalizedStringsProvider localizationProvider, SharedPreferences sharedPreferences) {
    return new DallanexPinPresenter(context, dallanexSdk, localizationProvider, sharedPreferences);
  }
}
