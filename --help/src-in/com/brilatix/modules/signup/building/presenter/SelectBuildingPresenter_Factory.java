package com.brilatix.modules.signup.building.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.building.contract.SelectBuildingContract;
import com.brilatix.services.AuthRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new SelectBuildingPresenter on every get() and never caches it; any scoping has to
 * come from the component that wraps this factory.
 */
@DaggerGenerated
public final class SelectBuildingPresenter_Factory implements Factory<SelectBuildingPresenter> {
  public final Provider<SelectBuildingContract.Router> routerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Holds the providers without resolving them, so no dependency is built until get() runs.
   */
  public SelectBuildingPresenter_Factory(Provider<SelectBuildingContract.Router> routerProvider,
      Provider<Context> contextProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.localizationProvider = localizationProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SelectBuildingPresenter get() {
    // Each provider is resolved once per call, in constructor-parameter order, so a failure in an
    // earlier provider stops later ones from being resolved.
    return newInstance(routerProvider.get(), contextProvider.get(), authRepositoryProvider.get(), defaultModuleCustomizationsProvider.get(), localizationProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static entry point for component code; returns the same thing as calling the constructor
   * directly.
   */
  public static SelectBuildingPresenter_Factory create(
      Provider<SelectBuildingContract.Router> routerProvider,
      Provider<Context> contextProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SelectBuildingPresenter_Factory(routerProvider, contextProvider, authRepositoryProvider, defaultModuleCustomizationsProvider, localizationProvider, tokenProvider, sharedPreferencesProvider);
  }

  /**
   * Bypasses the providers entirely, so callers must pass already-built dependencies in the same
   * order the presenter constructor expects.
   */
  public static SelectBuildingPresenter newInstance(SelectBuildingContract.Router router,
      Context context, AuthRepository authRepository,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider,
      LocalizedStringsProvider localizationProvider, TokenProvider tokenProvider,
      SharedPreferences sharedPreferences) {
    return new SelectBuildingPresenter(router, context, authRepository, defaultModuleCustomizationsProvider, localizationProvider, tokenProvider, sharedPreferences);
  }
}
