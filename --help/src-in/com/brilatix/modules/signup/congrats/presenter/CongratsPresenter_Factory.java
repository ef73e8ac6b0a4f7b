package com.brilatix.modules.signup.congrats.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.congrats.contract.CongratsContract;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped: every get() builds a new presenter and resolves all four providers again.
 */
@DaggerGenerated
public final class CongratsPresenter_Factory implements Factory<CongratsPresenter> {
  public final Provider<CongratsContract.Router> routerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<TokenProvider> tokenProvider;

  /**
   * Parameter order must match the CongratsPresenter constructor; the providers are stored without
   * being resolved.
   */
  public CongratsPresenter_Factory(Provider<CongratsContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public CongratsPresenter get() {
    return newInstance(routerProvider.get(), localizationProvider.get(), sharedPreferencesProvider.get(), tokenProvider.get());
  }

  public static CongratsPresenter_Factory create(Provider<CongratsContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider) {
    return new CongratsPresenter_Factory(routerProvider, localizationProvider, sharedPreferencesProvider, tokenProvider);
  }

  /**
   * Static path used when the dependencies are already in hand; the arguments go straight to the
   * constructor in the same order.
   */
  public static CongratsPresenter newInstance(CongratsContract.Router router,
      LocalizedStringsProvider localizationProvider, SharedPreferences sharedPreferences,
      TokenProvider tokenProvider) {
    return new CongratsPresenter(router, localizationProvider, sharedPreferences, tokenProvider);
  }
}
