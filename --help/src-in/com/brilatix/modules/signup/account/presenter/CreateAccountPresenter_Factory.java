package com.brilatix.modules.signup.account.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.account.contract.CreateAccountContract;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Generated provider for the presenter; each call to get builds a new presenter from the current
 * provider values.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAccountPresenter_Factory implements Factory<CreateAccountPresenter> {
  // Providers are read lazily, only when get is called, not when the factory is created.
  public final Provider<CreateAccountContract.Router> routerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<TokenProvider> tokenProvider;

  public CreateAccountPresenter_Factory(Provider<CreateAccountContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public CreateAccountPresenter get() {
    return newInstance(routerProvider.get(), localizationProvider.get(), sharedPreferencesProvider.get(), tokenProvider.get());
  }

  // Static creator used by generated components when wiring the graph.
  public static CreateAccountPresenter_Factory create(
      Provider<CreateAccountContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider) {
    return new CreateAccountPresenter_Factory(routerProvider, localizationProvider, sharedPreferencesProvider, tokenProvider);
  }

  // Builds the presenter directly from given values without going through providers.
  public static CreateAccountPresenter newInstance(CreateAccountContract.Router router,
      LocalizedStringsProvider localization, SharedPreferences sharedPreferences,
      TokenProvider tokenProvider) {
    return new CreateAccountPresenter(router, localization, sharedPreferences, tokenProvider);
  }
}
