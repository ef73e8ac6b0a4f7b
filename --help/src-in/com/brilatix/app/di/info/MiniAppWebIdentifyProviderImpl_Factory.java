package com.brilatix.app.di.info;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.PaymentsRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.WebIdentityRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger factory that builds a new MiniAppWebIdentifyProviderImpl on every get() call; it keeps no
 * instance itself, so any single-instance behaviour must come from a scoped provider wrapped
 * around it.
 */
@DaggerGenerated
public final class MiniAppWebIdentifyProviderImpl_Factory implements Factory<MiniAppWebIdentifyProviderImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<ThemeRepository> themeRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<WebIdentityRepository> webIdentityRepositoryProvider;

  public final Provider<CompaniesRepository> companiesRepositoryProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  /**
   * Parameter order must match the constructor of MiniAppWebIdentifyProviderImpl exactly; several
   * parameters share no type, but a swap among providers of the same type would still compile and
   * wire the wrong object.
   */
  public MiniAppWebIdentifyProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WebIdentityRepository> webIdentityRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.webIdentityRepositoryProvider = webIdentityRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public MiniAppWebIdentifyProviderImpl get() {
    // Each provider is asked in argument order at the moment of construction, so a provider that
    // creates objects lazily is only triggered here, and an exception from any one of them aborts
    // the whole build.
    return newInstance(contextProvider.get(), userInfoRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), themeRepositoryProvider.get(), sharedPreferencesProvider.get(), webIdentityRepositoryProvider.get(), companiesRepositoryProvider.get(), tokenProvider.get(), paymentsRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  /**
   * Static entry point used by generated component code; it only stores the providers and resolves
   * none of them.
   */
  public static MiniAppWebIdentifyProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WebIdentityRepository> webIdentityRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new MiniAppWebIdentifyProviderImpl_Factory(contextProvider, userInfoRepositoryProvider, buildingsPublicRepositoryProvider, themeRepositoryProvider, sharedPreferencesProvider, webIdentityRepositoryProvider, companiesRepositoryProvider, tokenProvider, paymentsRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  /**
   * Builds the instance directly from ready values, bypassing providers, so callers and tests can
   * pass their own objects in the same eleven-argument order.
   */
  public static MiniAppWebIdentifyProviderImpl newInstance(Context context,
      UserInfoRepository userInfoRepository, BuildingsPublicRepository buildingsPublicRepository,
      ThemeRepository themeRepository, SharedPreferences sharedPreferences,
      WebIdentityRepository webIdentityRepository, CompaniesRepository companiesRepository,
      TokenProvider tokenProvider, PaymentsRepository paymentsRepository,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new MiniAppWebIdentifyProviderImpl(context, userInfoRepository, buildingsPublicRepository, themeRepository, sharedPreferences, webIdentityRepository, companiesRepository, tokenProvider, paymentsRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
