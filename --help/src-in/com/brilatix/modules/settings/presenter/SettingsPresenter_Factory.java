package com.brilatix.modules.settings.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.macmanager.data.MACInterface;
import com.brilatix.mobileaccess.data.proxysdkmanager.ProxySdkManager;
import com.brilatix.modules.settings.contract.SettingsContract;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;
import com.dallanex.kastlecontroller.DallanexInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for SettingsPresenter that reads every dependency from a provider at the moment get() is
 * called.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  // Each provider may be scoped or unscoped; this class does not cache anything itself, so scoping
  // depends entirely on what is passed in.
  public final Provider<Context> contextProvider;

  public final Provider<SettingsContract.Router> routerProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<ProxySdkManager> proxySdkManagerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<MACInterface> macManagerProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<DallanexInterface> dallanexSdkProvider;

  public final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  // Argument order must match the presenter constructor exactly, since types alone do not separate
  // every position if two bindings share a type.
  public SettingsPresenter_Factory(Provider<Context> contextProvider,
      Provider<SettingsContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ProxySdkManager> proxySdkManagerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MACInterface> macManagerProvider, Provider<TokenProvider> tokenProvider,
      Provider<DallanexInterface> dallanexSdkProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.proxySdkManagerProvider = proxySdkManagerProvider;
    this.localizationProvider = localizationProvider;
    this.macManagerProvider = macManagerProvider;
    this.tokenProvider = tokenProvider;
    this.dallanexSdkProvider = dallanexSdkProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Calls get() on all eleven providers each time, so every unscoped dependency is rebuilt per
    // presenter.
    return newInstance(contextProvider.get(), routerProvider.get(), authRepositoryProvider.get(), userInfoRepositoryProvider.get(), sharedPreferencesProvider.get(), proxySdkManagerProvider.get(), localizationProvider.get(), macManagerProvider.get(), tokenProvider.get(), dallanexSdkProvider.get(), defaultModuleCustomizationsProvider.get());
  }

  // Static entry used by generated components; equivalent to the constructor.
  public static SettingsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SettingsContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ProxySdkManager> proxySdkManagerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MACInterface> macManagerProvider, Provider<TokenProvider> tokenProvider,
      Provider<DallanexInterface> dallanexSdkProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider) {
    return new SettingsPresenter_Factory(contextProvider, routerProvider, authRepositoryProvider, userInfoRepositoryProvider, sharedPreferencesProvider, proxySdkManagerProvider, localizationProvider, macManagerProvider, tokenProvider, dallanexSdkProvider, defaultModuleCustomizationsProvider);
  }

  // Builds directly from resolved values, letting callers bypass providers when they already hold
  // the instances.
  public static SettingsPresenter newInstance(Context context, SettingsContract.Router router,
      AuthRepository authRepository, UserInfoRepository userInfoRepository,
      SharedPreferences sharedPreferences, ProxySdkManager proxySdkManager,
      LocalizedStringsProvider localizationProvider, MACInterface macManager,
      TokenProvider tokenProvider, DallanexInterface dallanexSdk,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider) {
    return new SettingsPresenter(context, router, authRepository, userInfoRepository, sharedPreferences, proxySdkManager, localizationProvider, macManager, tokenProvider, dallanexSdk, defaultModuleCustomizationsProvider);
  }
}
