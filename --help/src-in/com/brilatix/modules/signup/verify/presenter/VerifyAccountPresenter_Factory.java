package com.brilatix.modules.signup.verify.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for VerifyAccountPresenter. It resolves all four providers on each get() call, so
 * it returns a new presenter every time.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifyAccountPresenter_Factory implements Factory<VerifyAccountPresenter> {
  // The router provider may be scoped elsewhere. This factory does not cache it, so it only reuses
  // a router if the provider itself does.
  public final Provider<VerifyAccountContract.Router> routerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public VerifyAccountPresenter_Factory(Provider<VerifyAccountContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public VerifyAccountPresenter get() {
    // The argument order must match the VerifyAccountPresenter constructor: router, localization,
    // token, preferences. Changing that constructor means updating this call, create and
    // newInstance together.
    return newInstance(routerProvider.get(), localizationProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get());
  }

  // Wraps the providers without calling any of them. Nothing is built until get() runs.
  public static VerifyAccountPresenter_Factory create(
      Provider<VerifyAccountContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new VerifyAccountPresenter_Factory(routerProvider, localizationProvider, tokenProvider, sharedPreferencesProvider);
  }

  // Builds a presenter from already-resolved values, so generated components can construct it
  // inline without creating a factory.
  public static VerifyAccountPresenter newInstance(VerifyAccountContract.Router router,
      LocalizedStringsProvider localizationProvider, TokenProvider tokenProvider,
      SharedPreferences sharedPreferences) {
    return new VerifyAccountPresenter(router, localizationProvider, tokenProvider, sharedPreferences);
  }
}
