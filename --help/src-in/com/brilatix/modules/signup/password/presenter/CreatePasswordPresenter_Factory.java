package com.brilatix.modules.signup.password.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.password.contract.CreatePasswordContract;
import com.brilatix.services.AuthRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the presenter from individual providers; the component builds the presenter directly
 * and does not use this class.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CreatePasswordPresenter_Factory implements Factory<CreatePasswordPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CreatePasswordContract.Router> routerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<LocalizedStringsProvider> localizedStringsProvider;

  public CreatePasswordPresenter_Factory(Provider<Context> contextProvider,
      Provider<CreatePasswordContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<LocalizedStringsProvider> localizedStringsProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenProvider = tokenProvider;
    this.localizedStringsProvider = localizedStringsProvider;
  }

  @Override
  public CreatePasswordPresenter get() {
    // Each get() pulls fresh values from every provider and returns a new presenter; caching, if
    // any, lives in the providers.
    return newInstance(contextProvider.get(), routerProvider.get(), authRepositoryProvider.get(), defaultModuleCustomizationsProvider.get(), sharedPreferencesProvider.get(), tokenProvider.get(), localizedStringsProvider.get());
  }

  public static CreatePasswordPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CreatePasswordContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<LocalizedStringsProvider> localizedStringsProvider) {
    return new CreatePasswordPresenter_Factory(contextProvider, routerProvider, authRepositoryProvider, defaultModuleCustomizationsProvider, sharedPreferencesProvider, tokenProvider, localizedStringsProvider);
  }

  // Argument order must match the presenter constructor; swapping two same-typed providers would
  // compile only where types differ.
  public static CreatePasswordPresenter newInstance(Context context,
      CreatePasswordContract.Router router, AuthRepository authRepository,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider,
      SharedPreferences sharedPreferences, TokenProvider tokenProvider,
      LocalizedStringsProvider localizedStringsProvider) {
    return new CreatePasswordPresenter(context, router, authRepository, defaultModuleCustomizationsProvider, sharedPreferences, tokenProvider, localizedStringsProvider);
  }
}
